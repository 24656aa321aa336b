package widget;

import androidx.appcompat.widget.Toolbar;

/**
 * AppCompat's toolbar menu item click listener (Toolbar.OnMenuItemClickListener) under the name
 * the code gives it.
 */
public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener {
}
