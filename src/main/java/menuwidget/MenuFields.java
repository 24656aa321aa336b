package menuwidget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuHostHelper;

import java.lang.reflect.Field;

/**
 * Reads the menu fields of AppCompat's ActionMenuView and Toolbar that the served AppCompat keeps
 * package-private (the code reads them under shrunk names): through reflection on the real
 * fields.
 */
public final class MenuFields {
    private MenuFields() {
    }

    /** The action menu view's item click listener (mOnMenuItemClickListener), or null. */
    public static Object itemClickListener(ActionMenuView view) {
        return read(ActionMenuView.class, "mOnMenuItemClickListener", view);
    }

    /** The action menu view's menu builder callback (mMenuBuilderCallback), or null. */
    public static MenuBuilder.Callback menuBuilderCallback(ActionMenuView view) {
        return (MenuBuilder.Callback) read(ActionMenuView.class, "mMenuBuilderCallback", view);
    }

    /** The toolbar's menu host helper (mMenuHostHelper). */
    public static MenuHostHelper menuHostHelper(Toolbar toolbar) {
        return (MenuHostHelper) read(Toolbar.class, "mMenuHostHelper", toolbar);
    }

    /** The toolbar's item click listener (mOnMenuItemClickListener), or null. */
    public static Object itemClickListener(Toolbar toolbar) {
        return read(Toolbar.class, "mOnMenuItemClickListener", toolbar);
    }

    private static Object read(Class<?> owner, String name, Object target) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
