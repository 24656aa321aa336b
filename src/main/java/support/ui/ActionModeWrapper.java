/*
 * Adapts an action mode onto an ActionBarContextView: title, subtitle and custom view calls go to
 * that view, while lifecycle and menu events go to the stored ActionModeCallback. As the menu's
 * callback it turns item selections into onActionItemClicked calls and menu changes into a fresh
 * prepare followed by a presenter refresh. The public context, contextView and callback fields are
 * dereferenced without null checks, so they must be set before these methods run.
 */
package support.ui;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

import menu.MenuCallback;
import menu.MenuModel;
import widget.ActionMenuPresenter;

public final class ActionModeWrapper extends ActionMode implements MenuCallback {
    public Context context;
    public ActionBarContextView contextView;
    public ActionModeCallback callback;
    /**
     * Held weakly so the mode does not keep the custom view alive; getCustomView returns null once
     * the view has been collected or was cleared with a null setCustomView.
     */
    public WeakReference customView;
    /**
     * Makes finish idempotent: only the first call reaches onDestroyActionMode, and later calls
     * return at once.
     */
    public boolean finished;
    public MenuModel menu;

    @Override
    public final void finish() {
        if (finished) {
            return;
        }
        finished = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = customView;
        return weakReference != null ? (View) weakReference.get() : null;
    }

    @Override
    public final Menu getMenu() {
        return menu;
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem item) {
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ActionMenuInflater(contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Asks the callback to prepare again with the current menu, so its items can be updated in
        // place.
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return contextView.H;
    }

    @Override
    public final void setCustomView(View view) {
        contextView.setCustomView(view);
        customView = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void onMenuChanged(MenuModel menuModel) {
        // The callback re-prepares the menu first so the presenter refresh below shows the result;
        // the refresh is skipped when the context view has no presenter.
        invalidate();
        ActionMenuPresenter presenter = contextView.d;
        if (presenter != null) {
            presenter.updateMenu();
        }
    }

    @Override
    public final void setSubtitle(int resId) {
        setSubtitle(context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        titleOptionalHint = titleOptional;
        contextView.setTitleOptional(titleOptional);
    }
}
