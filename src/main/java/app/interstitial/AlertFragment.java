/*
 * Shows a screen inside a translucent dialog and hands lifecycle events to a shared presenter.
 * onCreateDialog builds the dialog, onCreateView asks the presenter for the view and wraps it in a
 * card, and onConfigurationChanged wraps that same view again. Pause, stop and destroy each stop
 * the presenter's screen, if there is one, before the screen-specific pause or destroy step.
 * Resume is passed to the presenter, and the presenter's start time and the screen's state go into
 * the saved bundle.
 */
package app.interstitial;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appbrain.AppBrainActivity;

import app.imageload.AndroidUtils;

/**
 * Hosts an AppBrainScreen in a dialog.
 */
public final class AlertFragment extends DialogFragment implements ScreenHost {

    public final ScreenPresenter presenter = new ScreenPresenter();

    @Override
    public boolean canShow() {
        // Always reports false, whatever the presenter holds.
        return false;
    }

    @Override
    public boolean isReady() {
        // A dead hosting activity makes this return true after the arguments are passed on; a live
        // one gives false.
        if (AndroidUtils.isActivityDead(getActivity())) {
            AppBrainActivity.c(getActivity(), getArguments());
            return true;
        }
        return false;
    }

    @Override
    public void close() {
        dismissAllowingStateLoss();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public boolean isClosed() {
        return !isAdded();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Dialog dialog = getDialog();
        // The screen and its view can both be missing if no view was ever created, so each is
        // null-checked.
        AppBrainScreen screen = presenter.screen;
        View oldView;
        if (screen == null) {
            oldView = null;
        } else {
            oldView = screen.getView();
        }
        // Skipped when there is no dialog or no view yet, so nothing is rewrapped before
        // onCreateView has run.
        if (dialog != null && oldView != null) {
            // Re-wrap the current view for the new configuration
            dialog.setContentView(AppBrainScreen.wrapInCard(oldView));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TranslucentAlertDialog dialog = new TranslucentAlertDialog(this, getActivity());
        CardTagFormatter.apply(dialog);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = presenter.createView(this, savedInstanceState);
        return AppBrainScreen.wrapInCard(view);
    }

    @Override
    public void onDestroy() {
        AppBrainScreen screen = presenter.screen;
        if (screen != null) {
            // The screen is stopped before it is destroyed, so destroy never runs on a screen that
            // this step has not stopped.
            AppBrainScreen.stop(screen);
            presenter.screen.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        AppBrainScreen screen = presenter.screen;
        if (screen != null) {
            AppBrainScreen.stop(screen);
            presenter.screen.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putLong("StartTime", presenter.startTime);
        AppBrainScreen screen = presenter.screen;
        if (screen != null) {
            screen.saveState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        AppBrainScreen screen = presenter.screen;
        if (screen != null) {
            AppBrainScreen.stop(screen);
        }
        super.onStop();
    }
}
