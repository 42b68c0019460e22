package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationView;

/**
 * Listen to changes of the menu selected item and notify NavigationView.
 */
public class NavigationMenuCallback implements MenuBuilder.Callback {
    public final NavigationView navigationView;

    public NavigationMenuCallback(final NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    /**
     * A menu mode change needs no action here.
     */
    @Override
    public void onMenuModeChange(final MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(
            final MenuBuilder menu, final MenuItem item) {
        final NavigationView.OnNavigationItemSelectedListener listener = this.navigationView
                .listener;
        // With no listener set, the selection is reported as unhandled (false); otherwise the
        // listener's result decides.
        return listener != null && listener.onNavigationItemSelected(item);
    }
}
