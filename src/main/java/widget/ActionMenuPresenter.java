package widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import app.menu.MenuPresenter;

/**
 * AppCompat's action menu presenter under the name the toolbar action bar code gives it: the view
 * of app.widget.ActionMenuPresenter.
 */
public abstract class ActionMenuPresenter extends app.widget.ActionMenuPresenter {
    protected ActionMenuPresenter(MenuBuilder menu, MenuPresenter callback, MenuPopupHelper subMenuPopup) {
        super(menu, callback, subMenuPopup);
    }
}
