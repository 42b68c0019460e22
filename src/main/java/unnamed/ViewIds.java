/*
 * Holds int ids as compile-time constants, so code can name a view or tag instead of writing a raw
 * number. Each field is static final with a constant initializer, so javac copies the value into
 * every class that reads it: a changed value takes effect in callers only after they are
 * recompiled. Every value shares the high half 0x7f0a, which leaves the sign bit clear, so all ids
 * are positive. The values rise in the same order as the field names sorted by character code.
 */
package unnamed;

/**
 * All members are static, so fields are read as ViewIds.NAME without creating an instance.
 */
public final class ViewIds {
	/**
	 * The four uppercase names sort first because 'B' (66) and 'T' (84) have lower codes than any
	 * lowercase letter. They therefore take the smallest values, 0x7f0a0001 through 0x7f0a001b.
	 */
	public static final int BOTTOM_END = 0x7f0a0001;
	public static final int BOTTOM_START = 0x7f0a0002;
	public static final int TOP_END = 0x7f0a001a;
	public static final int TOP_START = 0x7f0a001b;
	/**
	 * This name precedes the custom action ids because "action_" sorts before "custom_" at 'a'
	 * against 'c', giving it 0x7f0a0020.
	 */
	public static final int accessibility_action_clickable_span = 0x7f0a0020;
	/**
	 * The numbered ids follow string order, not numeric order. _0 is 0x7f0a0021 and _1 is
	 * 0x7f0a0022, then _10 through _19 take 0x7f0a0023 to 0x7f0a002c, and only then does _2 get
	 * 0x7f0a002d. The id for action N therefore cannot be computed as _0 plus N; look each one up
	 * by its field name.
	 */
	public static final int accessibility_custom_action_0 = 0x7f0a0021;
	public static final int accessibility_custom_action_1 = 0x7f0a0022;
	public static final int accessibility_custom_action_10 = 0x7f0a0023;
	public static final int accessibility_custom_action_11 = 0x7f0a0024;
	public static final int accessibility_custom_action_12 = 0x7f0a0025;
	public static final int accessibility_custom_action_13 = 0x7f0a0026;
	public static final int accessibility_custom_action_14 = 0x7f0a0027;
	public static final int accessibility_custom_action_15 = 0x7f0a0028;
	public static final int accessibility_custom_action_16 = 0x7f0a0029;
	public static final int accessibility_custom_action_17 = 0x7f0a002a;
	public static final int accessibility_custom_action_18 = 0x7f0a002b;
	public static final int accessibility_custom_action_19 = 0x7f0a002c;
	public static final int accessibility_custom_action_2 = 0x7f0a002d;
	public static final int accessibility_custom_action_20 = 0x7f0a002e;
	public static final int accessibility_custom_action_21 = 0x7f0a002f;
	public static final int accessibility_custom_action_22 = 0x7f0a0030;
	public static final int accessibility_custom_action_23 = 0x7f0a0031;
	public static final int accessibility_custom_action_24 = 0x7f0a0032;
	public static final int accessibility_custom_action_25 = 0x7f0a0033;
	public static final int accessibility_custom_action_26 = 0x7f0a0034;
	public static final int accessibility_custom_action_27 = 0x7f0a0035;
	public static final int accessibility_custom_action_28 = 0x7f0a0036;
	public static final int accessibility_custom_action_29 = 0x7f0a0037;
	public static final int accessibility_custom_action_3 = 0x7f0a0038;
	public static final int accessibility_custom_action_30 = 0x7f0a0039;
	public static final int accessibility_custom_action_31 = 0x7f0a003a;
	public static final int accessibility_custom_action_4 = 0x7f0a003b;
	public static final int accessibility_custom_action_5 = 0x7f0a003c;
	public static final int accessibility_custom_action_6 = 0x7f0a003d;
	public static final int accessibility_custom_action_7 = 0x7f0a003e;
	public static final int accessibility_custom_action_8 = 0x7f0a003f;
	/**
	 * The 32 fields _0 to _31 fill 0x7f0a0021 to 0x7f0a0040 without a gap (0x40 - 0x21 + 1 = 32).
	 * _31 sits at 0x7f0a003a, between _30 and _4, and _9 ends the run.
	 */
	public static final int accessibility_custom_action_9 = 0x7f0a0040;
	/**
	 * action_bar through action_divider run consecutively from 0x7f0a0041 to 0x7f0a004a, but
	 * action_image follows at 0x7f0a004c. Values are not always contiguous, so code must not step
	 * from one id to the next by adding 1.
	 */
	public static final int action_bar = 0x7f0a0041;
	public static final int action_bar_activity_content = 0x7f0a0042;
	public static final int action_bar_container = 0x7f0a0043;
	public static final int action_bar_root = 0x7f0a0044;
	public static final int action_bar_spinner = 0x7f0a0045;
	public static final int action_bar_subtitle = 0x7f0a0046;
	public static final int action_bar_title = 0x7f0a0047;
	public static final int action_container = 0x7f0a0048;
	public static final int action_context_bar = 0x7f0a0049;
	public static final int action_divider = 0x7f0a004a;
	public static final int action_image = 0x7f0a004c;
	public static final int action_menu_divider = 0x7f0a004d;
	public static final int action_menu_presenter = 0x7f0a004e;
	public static final int action_mode_bar = 0x7f0a004f;
	public static final int action_mode_bar_stub = 0x7f0a0050;
	public static final int action_mode_close_button = 0x7f0a0051;
	public static final int action_text = 0x7f0a0052;
	public static final int actions = 0x7f0a0053;
	public static final int activity_chooser_view_content = 0x7f0a0054;
	public static final int add = 0x7f0a005e;
	public static final int alertTitle = 0x7f0a0064;
	public static final int async = 0x7f0a0074;
	public static final int auto = 0x7f0a0075;
	public static final int blocking = 0x7f0a0080;
	public static final int bottom = 0x7f0a0081;
	public static final int buttonPanel = 0x7f0a009a;
	public static final int cancel_button = 0x7f0a00a3;
	public static final int center = 0x7f0a00ab;
	public static final int checkbox = 0x7f0a00b4;
	public static final int checked = 0x7f0a00b5;
	/**
	 * chip, chip1, chip2, chip3 and chip_group take 0x7f0a00b6 to 0x7f0a00ba in that order. A name
	 * sorts before every longer name it prefixes, and digits ('1' is 49) sort before '_' (95).
	 */
	public static final int chip = 0x7f0a00b6;
	public static final int chip1 = 0x7f0a00b7;
	public static final int chip2 = 0x7f0a00b8;
	public static final int chip3 = 0x7f0a00b9;
	public static final int chip_group = 0x7f0a00ba;
	public static final int chronometer = 0x7f0a00bc;
	public static final int clear_text = 0x7f0a00be;
	public static final int confirm_button = 0x7f0a00c3;
	public static final int container = 0x7f0a00c4;
	public static final int content = 0x7f0a00c5;
	/**
	 * contentPanel (0x7f0a00c6) follows content (0x7f0a00c5) because a prefix sorts first.
	 * coordinator comes after both since "con" sorts before "coo".
	 */
	public static final int contentPanel = 0x7f0a00c6;
	public static final int coordinator = 0x7f0a00c8;
	public static final int custom = 0x7f0a00cb;
	public static final int customPanel = 0x7f0a00cc;
	public static final int cut = 0x7f0a00cd;
	public static final int date_picker_actions = 0x7f0a00cf;
	public static final int decor_content_parent = 0x7f0a00d3;
	public static final int default_activity_button = 0x7f0a00d4;
	public static final int design_bottom_sheet = 0x7f0a00da;
	public static final int design_menu_item_action_area = 0x7f0a00db;
	public static final int design_menu_item_action_area_stub = 0x7f0a00dc;
	public static final int design_menu_item_text = 0x7f0a00dd;
	public static final int design_navigation_view = 0x7f0a00de;
	public static final int dialog_button = 0x7f0a00df;
	public static final int dropdown_menu = 0x7f0a00ee;
	public static final int edit_query = 0x7f0a00f4;
	public static final int end = 0x7f0a00f8;
	public static final int expand_activities_button = 0x7f0a0110;
	public static final int expanded_menu = 0x7f0a0111;
	public static final int fade = 0x7f0a0112;
	public static final int fill = 0x7f0a0113;
	public static final int filled = 0x7f0a0117;
	public static final int fixed = 0x7f0a011a;
	public static final int floating = 0x7f0a011e;
	public static final int forever = 0x7f0a0120;
	public static final int ghost_view = 0x7f0a0124;
	public static final int ghost_view_holder = 0x7f0a0125;
	public static final int gone = 0x7f0a0128;
	public static final int group_divider = 0x7f0a012f;
	public static final int home = 0x7f0a0134;
	public static final int icon = 0x7f0a013a;
	public static final int icon_group = 0x7f0a013b;
	public static final int image = 0x7f0a0140;
	public static final int info = 0x7f0a0155;
	public static final int italic = 0x7f0a0159;
	public static final int item_touch_helper_previous_elevation = 0x7f0a015a;
	public static final int labeled = 0x7f0a0166;
	public static final int largeLabel = 0x7f0a0167;
	public static final int left = 0x7f0a016d;
	/**
	 * line1 and line3 hold consecutive values, 0x7f0a0175 and 0x7f0a0176, so a digit in a name
	 * says nothing about how far its value is from a neighbour's.
	 */
	public static final int line1 = 0x7f0a0175;
	public static final int line3 = 0x7f0a0176;
	/**
	 * listMode (0x7f0a0179) precedes list_item (0x7f0a017a) because uppercase 'M' (77) sorts
	 * before '_' (95). A case-insensitive alphabetical order would swap this pair.
	 */
	public static final int listMode = 0x7f0a0179;
	public static final int list_item = 0x7f0a017a;
	public static final int masked = 0x7f0a0182;
	public static final int message = 0x7f0a019f;
	public static final int mini = 0x7f0a01a2;
	public static final int month_grid = 0x7f0a01a3;
	public static final int month_navigation_bar = 0x7f0a01a4;
	public static final int month_navigation_fragment_toggle = 0x7f0a01a5;
	public static final int month_navigation_next = 0x7f0a01a6;
	public static final int month_navigation_previous = 0x7f0a01a7;
	public static final int month_title = 0x7f0a01a8;
	/**
	 * The mtrl_ fields form one unbroken run of 21 values, 0x7f0a01ac to 0x7f0a01c0. Within it,
	 * "mtrl_cal" sorts before "mtrl_car" ('l' 108 against 'r' 114), and "mtrl_car" sorts before
	 * "mtrl_chi".
	 */
	public static final int mtrl_calendar_day_selector_frame = 0x7f0a01ac;
	public static final int mtrl_calendar_days_of_week = 0x7f0a01ad;
	public static final int mtrl_calendar_frame = 0x7f0a01ae;
	public static final int mtrl_calendar_main_pane = 0x7f0a01af;
	public static final int mtrl_calendar_months = 0x7f0a01b0;
	public static final int mtrl_calendar_selection_frame = 0x7f0a01b1;
	public static final int mtrl_calendar_text_input_frame = 0x7f0a01b2;
	public static final int mtrl_calendar_year_selector_frame = 0x7f0a01b3;
	public static final int mtrl_card_checked_layer_id = 0x7f0a01b4;
	public static final int mtrl_child_content_container = 0x7f0a01b5;
	public static final int mtrl_internal_children_alpha_tag = 0x7f0a01b6;
	public static final int mtrl_motion_snapshot_view = 0x7f0a01b7;
	public static final int mtrl_picker_fullscreen = 0x7f0a01b8;
	public static final int mtrl_picker_header = 0x7f0a01b9;
	public static final int mtrl_picker_header_selection_text = 0x7f0a01ba;
	public static final int mtrl_picker_header_title_and_selection = 0x7f0a01bb;
	public static final int mtrl_picker_header_toggle = 0x7f0a01bc;
	public static final int mtrl_picker_text_input_date = 0x7f0a01bd;
	/**
	 * range_end (0x7f0a01be) precedes range_start (0x7f0a01bf) only because 'e' sorts before 's',
	 * not because of any start-to-end relation.
	 */
	public static final int mtrl_picker_text_input_range_end = 0x7f0a01be;
	public static final int mtrl_picker_text_input_range_start = 0x7f0a01bf;
	public static final int mtrl_picker_title_text = 0x7f0a01c0;
	public static final int multiply = 0x7f0a01c1;
	public static final int navigation_header_container = 0x7f0a01cb;
	public static final int none = 0x7f0a01d2;
	public static final int normal = 0x7f0a01d3;
	public static final int notification_background = 0x7f0a01d4;
	public static final int notification_main_column = 0x7f0a01d5;
	public static final int notification_main_column_container = 0x7f0a01d6;
	public static final int off = 0x7f0a01d7;
	public static final int on = 0x7f0a01d8;
	public static final int outline = 0x7f0a01da;
	public static final int parallax = 0x7f0a01dd;
	public static final int parentPanel = 0x7f0a01df;
	public static final int parent_matrix = 0x7f0a01e1;
	public static final int password_toggle = 0x7f0a01e2;
	public static final int pin = 0x7f0a01ed;
	public static final int progress_circular = 0x7f0a01fd;
	public static final int progress_horizontal = 0x7f0a01fe;
	public static final int radio = 0x7f0a0201;
	public static final int right = 0x7f0a020c;
	public static final int right_icon = 0x7f0a020e;
	public static final int right_side = 0x7f0a020f;
	public static final int rounded = 0x7f0a0213;
	public static final int row_index_key = 0x7f0a0214;
	public static final int save_non_transition_alpha = 0x7f0a021d;
	public static final int save_overlay_view = 0x7f0a021e;
	public static final int scale = 0x7f0a0220;
	public static final int screen = 0x7f0a0221;
	/**
	 * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable run from 0x7f0a0223 to
	 * 0x7f0a0226. 'I' (73) and 'V' (86) sort before 'a' (97), so the camel-case names come before
	 * the all-lowercase one.
	 */
	public static final int scrollIndicatorDown = 0x7f0a0223;
	public static final int scrollIndicatorUp = 0x7f0a0224;
	public static final int scrollView = 0x7f0a0225;
	public static final int scrollable = 0x7f0a0226;
	/**
	 * The ten search_ fields run without a gap from 0x7f0a0227 to 0x7f0a0230 (0x230 - 0x227 + 1 =
	 * 10), ordered by the text after the shared prefix.
	 */
	public static final int search_badge = 0x7f0a0227;
	public static final int search_bar = 0x7f0a0228;
	public static final int search_button = 0x7f0a0229;
	public static final int search_close_btn = 0x7f0a022a;
	public static final int search_edit_frame = 0x7f0a022b;
	public static final int search_go_btn = 0x7f0a022c;
	public static final int search_mag_icon = 0x7f0a022d;
	public static final int search_plate = 0x7f0a022e;
	public static final int search_src_text = 0x7f0a022f;
	public static final int search_voice_btn = 0x7f0a0230;
	public static final int select_dialog_listview = 0x7f0a0233;
	public static final int selected = 0x7f0a0234;
	public static final int shortcut = 0x7f0a023c;
	public static final int slide = 0x7f0a0246;
	public static final int smallLabel = 0x7f0a0248;
	public static final int snackbar_action = 0x7f0a0249;
	public static final int snackbar_text = 0x7f0a024a;
	public static final int spacer = 0x7f0a024d;
	public static final int split_action_bar = 0x7f0a024f;
	public static final int src_atop = 0x7f0a0254;
	public static final int src_in = 0x7f0a0255;
	public static final int src_over = 0x7f0a0256;
	public static final int start = 0x7f0a025d;
	public static final int stretch = 0x7f0a0267;
	public static final int submenuarrow = 0x7f0a0268;
	public static final int submit_area = 0x7f0a0269;
	public static final int tabMode = 0x7f0a026d;
	/**
	 * The eight tag_ fields fill 0x7f0a026e to 0x7f0a0275. tabMode sits just before them at
	 * 0x7f0a026d because "tab" sorts before "tag".
	 */
	public static final int tag_accessibility_actions = 0x7f0a026e;
	public static final int tag_accessibility_clickable_spans = 0x7f0a026f;
	public static final int tag_accessibility_heading = 0x7f0a0270;
	public static final int tag_accessibility_pane_title = 0x7f0a0271;
	public static final int tag_screen_reader_focusable = 0x7f0a0272;
	public static final int tag_transition_group = 0x7f0a0273;
	public static final int tag_unhandled_key_event_manager = 0x7f0a0274;
	public static final int tag_unhandled_key_listeners = 0x7f0a0275;
	public static final int test_checkbox_android_button_tint = 0x7f0a0278;
	public static final int test_checkbox_app_button_tint = 0x7f0a0279;
	public static final int test_radiobutton_android_button_tint = 0x7f0a027a;
	public static final int test_radiobutton_app_button_tint = 0x7f0a027b;
	/**
	 * text (0x7f0a027c), text2, textSpacerNoButtons, text_input_end_icon and textinput_counter
	 * show the whole ordering rule. A name that ends sorts first, then digits, then uppercase
	 * letters, then '_', then lowercase letters.
	 */
	public static final int text = 0x7f0a027c;
	public static final int text2 = 0x7f0a027d;
	public static final int textSpacerNoButtons = 0x7f0a027f;
	public static final int textSpacerNoTitle = 0x7f0a0280;
	public static final int text_input_end_icon = 0x7f0a0282;
	public static final int text_input_start_icon = 0x7f0a0283;
	public static final int textinput_counter = 0x7f0a0284;
	public static final int textinput_error = 0x7f0a0285;
	public static final int textinput_helper_text = 0x7f0a0286;
	public static final int textinput_placeholder = 0x7f0a0287;
	public static final int textinput_prefix_text = 0x7f0a0288;
	public static final int textinput_suffix_text = 0x7f0a0289;
	public static final int time = 0x7f0a028c;
	/**
	 * The same rule gives title (0x7f0a0290) before titleDividerNoCustom (0x7f0a0292) before
	 * title_template (0x7f0a0293), since 'D' (68) sorts before '_' (95).
	 */
	public static final int title = 0x7f0a0290;
	public static final int titleDividerNoCustom = 0x7f0a0292;
	public static final int title_template = 0x7f0a0293;
	public static final int top = 0x7f0a0296;
	public static final int topPanel = 0x7f0a0298;
	public static final int touch_outside = 0x7f0a0299;
	/**
	 * The five transition_ fields take consecutive values, 0x7f0a029c to 0x7f0a02a0.
	 */
	public static final int transition_current_scene = 0x7f0a029c;
	public static final int transition_layout_save = 0x7f0a029d;
	public static final int transition_position = 0x7f0a029e;
	public static final int transition_scene_layoutid_cache = 0x7f0a029f;
	public static final int transition_transform = 0x7f0a02a0;
	public static final int unchecked = 0x7f0a02be;
	public static final int uniform = 0x7f0a02bf;
	public static final int unlabeled = 0x7f0a02c0;
	public static final int up = 0x7f0a02c1;
	public static final int view_offset_helper = 0x7f0a02cd;
	public static final int visible = 0x7f0a02d3;
	public static final int withinBounds = 0x7f0a02d9;
	public static final int wrap_content = 0x7f0a02dc;
	/**
	 * zero_corner_chip holds the highest value, 0x7f0a02dd. The low 16 bits used here therefore
	 * range from 0x0001 up to 0x02dd (733).
	 */
	public static final int zero_corner_chip = 0x7f0a02dd;
}
