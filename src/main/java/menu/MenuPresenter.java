package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Callback of a menu: item selection and the change of its presentation mode (AppCompat's menu
 * builder callback under the app's names).
 */
public interface MenuPresenter {
    /** True when the item's click was handled. */
    boolean onMenuItemClick(MenuBuilder menuBuilder, MenuItem menuItem);

    void onMenuModeChange(MenuBuilder menuBuilder);
}
