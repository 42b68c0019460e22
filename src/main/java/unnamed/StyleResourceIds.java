/*
 * Holds style resource ids as compile-time int constants. Being static final primitives, they are
 * inlined wherever they are referenced.
 */
package unnamed;

public final class StyleResourceIds {
    public static final int TextAppearance_Compat_Notification = 2131820923;
    public static final int TextAppearance_Compat_Notification_Info = 2131820924;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131820925;
    public static final int TextAppearance_Compat_Notification_Time = 2131820926;
    public static final int TextAppearance_Compat_Notification_Title = 2131820927;
    public static final int Widget_Compat_NotificationActionContainer = 2131821159;
    public static final int Widget_Compat_NotificationActionText = 2131821160;
    public static final int Widget_Support_CoordinatorLayout = 2131821276;
}
