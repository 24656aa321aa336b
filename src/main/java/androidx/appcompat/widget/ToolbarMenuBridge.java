package androidx.appcompat.widget;

import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;

import androidx.core.view.MenuHostHelper;

import app.menu.MenuCallback;

import java.lang.reflect.Field;
import java.util.List;

import widget.ExpandedState;

/**
 * Reaches the menu parts of AppCompat's Toolbar, ActionMenuView, ActionMenuPresenter and
 * ToolbarWidgetWrapper that the toolbar action bar code reads under shrunk names: placed in the
 * library's package for the package-private ones, by reflection for the private ones.
 */
public final class ToolbarMenuBridge {
    private ToolbarMenuBridge() {
    }

    /** The toolbar's action menu view (mMenuView), or null before its menu is made. */
    public static ActionMenuView menuView(Toolbar toolbar) {
        return toolbar.mMenuView;
    }

    /** Sets the toolbar's menu presenter callback (mActionMenuPresenterCallback). */
    public static void setPresenterCallback(Toolbar toolbar, MenuPresenter.Callback callback) {
        write(Toolbar.class, "mActionMenuPresenterCallback", toolbar, callback);
    }

    /** Sets the toolbar's menu builder callback (mMenuBuilderCallback). */
    public static void setMenuBuilderCallback(Toolbar toolbar, MenuBuilder.Callback callback) {
        toolbar.mMenuBuilderCallback = callback;
    }

    /** The toolbar's menu builder callback (mMenuBuilderCallback), or null. */
    public static MenuCallback menuBuilderCallback(Toolbar toolbar) {
        return MenuCallback.of(toolbar.mMenuBuilderCallback);
    }

    /** The menu providers of the toolbar's menu host (MenuHostHelper.mMenuProviders). */
    public static List menuProviders(Toolbar toolbar) {
        return (List) read(MenuHostHelper.class, "mMenuProviders", toolbar.mMenuHostHelper);
    }

    /** The toolbar's expanded action view presenter (mExpandedMenuPresenter), or null. */
    public static ExpandedState expandedState(Toolbar toolbar) {
        Object presenter = read(Toolbar.class, "mExpandedMenuPresenter", toolbar);
        return presenter == null ? null
                : new ExpandedState((MenuItemImpl) read(presenter.getClass(), "mCurrentExpandedItem", presenter));
    }

    /** Sets the action menu view's menu presenter callback (mActionMenuPresenterCallback). */
    public static void setPresenterCallback(ActionMenuView view, MenuPresenter.Callback callback) {
        write(ActionMenuView.class, "mActionMenuPresenterCallback", view, callback);
    }

    /** Sets the action menu view's menu builder callback (mMenuBuilderCallback). */
    public static void setMenuBuilderCallback(ActionMenuView view, MenuBuilder.Callback callback) {
        view.mMenuBuilderCallback = callback;
    }

    /** A view of the action menu view's presenter (mPresenter), or null when it has none. */
    public static widget.ActionMenuPresenter presenter(ActionMenuView view) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) read(ActionMenuView.class, "mPresenter", view);
        if (presenter == null) {
            return null;
        }
        MenuBuilder menu = (MenuBuilder) read(BaseMenuPresenter.class, "mMenu", presenter);
        return new widget.ActionMenuPresenter(menu, app.menu.MenuPresenter.of(presenter.getCallback()), presenter.mActionButtonPopup) {
            @Override
            public boolean isOverflowMenuShowing() {
                return presenter.isOverflowMenuShowing();
            }

            @Override
            public boolean dismissOverflow() {
                return presenter.hideOverflowMenu();
            }
        };
    }

    /** The decor's window title (mTitle). */
    public static CharSequence title(ToolbarWidgetWrapper wrapper) {
        return wrapper.mTitle;
    }

    /** Sets the decor's window title (mTitle) without showing it. */
    public static void setTitle(ToolbarWidgetWrapper wrapper, CharSequence title) {
        wrapper.mTitle = title;
    }

    /** Whether a title was set on the decor (mTitleSet). */
    public static boolean titleSet(ToolbarWidgetWrapper wrapper) {
        return (Boolean) read(ToolbarWidgetWrapper.class, "mTitleSet", wrapper);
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

    private static void write(Class<?> owner, String name, Object target, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
