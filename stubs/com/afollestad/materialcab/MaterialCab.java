// Stands in for MaterialCab 0.1.x (com.afollestad:material-cab, not served): a contextual action
// bar, a Toolbar inflated over the screen's ViewStub, whose menu items and close button call the
// Callback.
package com.afollestad.materialcab;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;

import photovideo.gallery.hideit.R;

public class MaterialCab implements Serializable {

    public interface Callback {
        boolean onCabCreated(MaterialCab cab, Menu menu);

        boolean onCabItemClicked(MenuItem item);

        boolean onCabFinished(MaterialCab cab);
    }

    private static final String STATE_KEY = "[mcab_state_instance]";

    private transient AppCompatActivity activity;
    private transient Toolbar toolbar;
    private transient Callback callback;
    private final int attacherId;
    private int menuRes;
    private int closeDrawableRes;
    private CharSequence title;
    private boolean active;

    public MaterialCab(AppCompatActivity activity, int attacherId) {
        this.activity = activity;
        this.attacherId = attacherId;
    }

    /** The CAB kept in the saved state, started again if it was open; null when none was kept. */
    public static MaterialCab restoreState(Bundle state, AppCompatActivity activity, Callback callback) {
        MaterialCab cab = state == null ? null : (MaterialCab) state.getSerializable(STATE_KEY);
        if (cab != null) {
            cab.activity = activity;
            if (cab.active) {
                cab.start(callback);
            }
        }
        return cab;
    }

    public MaterialCab setMenu(int menuRes) {
        this.menuRes = menuRes;
        return reset();
    }

    public MaterialCab setCloseDrawableRes(int closeDrawableRes) {
        this.closeDrawableRes = closeDrawableRes;
        return reset();
    }

    public MaterialCab setTitleRes(int titleRes, Object... formatArgs) {
        this.title = activity.getString(titleRes, formatArgs);
        return reset();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public boolean isActive() {
        return active;
    }

    /** Inflates the toolbar over the ViewStub (or takes the toolbar it became) and shows it. */
    public MaterialCab start(Callback callback) {
        this.callback = callback;
        if (toolbar == null) {
            View attacher = activity.findViewById(attacherId);
            if (attacher instanceof ViewStub) {
                ViewStub stub = (ViewStub) attacher;
                stub.setLayoutResource(R.layout.mcab_toolbar);
                stub.setInflatedId(attacherId);
                toolbar = (Toolbar) stub.inflate();
            } else {
                toolbar = (Toolbar) attacher;
            }
        }
        reset();
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.setOnMenuItemClickListener(item -> this.callback != null && this.callback.onCabItemClicked(item));
        active = callback == null || callback.onCabCreated(this, toolbar.getMenu());
        toolbar.setVisibility(active ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Puts the title, menu and close icon on the toolbar again. */
    public MaterialCab reset() {
        if (toolbar != null) {
            toolbar.setTitle(title);
            toolbar.getMenu().clear();
            if (menuRes != 0) {
                toolbar.inflateMenu(menuRes);
            }
            if (closeDrawableRes != 0) {
                toolbar.setNavigationIcon(closeDrawableRes);
            }
        }
        return this;
    }

    /** Hides the CAB unless the callback's onCabFinished returns false. */
    public void finish() {
        if (callback == null || callback.onCabFinished(this)) {
            active = false;
            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            }
        }
    }
}
