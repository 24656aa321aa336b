package app.compat;

import android.app.Activity;
import android.util.Log;

import app.api.InterstitialListener;
import app.ui.common.AdRegistry;

/**
 * Follows an activity's interstitial request (kind 1: the main activity's offerwall) and keeps
 * its outcome: whether it is ready, was presented, and the last load error (1 is no fill, 0 none).
 */
public final class ActivityListener implements InterstitialListener {
    public final Activity activity;
    public final int kind;
    public boolean loaded;
    public boolean presented;
    public int errorCode;

    public ActivityListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdPresented() {
        presented = true;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed(boolean clicked) {
        presented = false;
        loaded = false;
        // The offerwall is over: the actions waiting behind it go on.
        AdRegistry.runPending();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        loaded = false;
        this.errorCode = errorCode;
        // No offerwall to wait for: the actions waiting behind it go on.
        AdRegistry.runPending();
        Log.println(Log.INFO, "AppBrain", activity.getClass().getSimpleName()
                + (errorCode == 1 ? ": no interstitial available" : ": interstitial failed, code " + errorCode));
    }

    @Override
    public void onAdLoaded() {
        loaded = true;
        errorCode = 0;
    }
}
