package app.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.api.InterstitialListener;
import app.model.AppInfo;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the AppBrain SDK's screen helpers (ad service, not rebuilt): no ad screen, popup or
 * interstitial is ever shown; the layout wrappers put the views in a RelativeLayout as asked.
 */
public final class CardTagFormatter {
    private CardTagFormatter() {
    }

    /** The mediation waterfall's tags: none offline. */
    public static final List tags = Collections.EMPTY_LIST;

    /** Whether the remote feature switch is on: never offline. */
    public static boolean isEnabledFeature() {
        return false;
    }

    /** Whether the server turned the error view off: never offline. */
    public static boolean isErrorViewDisabled() {
        return false;
    }

    /** The custom analytics tag as sent, null when there is none. */
    public static String formatTag(String customAnalytics) {
        return customAnalytics == null || customAnalytics.isEmpty() ? null : customAnalytics;
    }

    /** As {@link #formatTag}. */
    public static String format(String customAnalytics) {
        return formatTag(customAnalytics);
    }

    /** Styles an ad dialog: the stand-in leaves it as it is. */
    public static void apply(Dialog dialog) {
    }

    /** Shows the ad popup: no ad is shown offline. */
    public static void show(Activity activity, PopupRequest request) {
    }

    /** Launches the ad popup: no ad is shown offline. */
    public static void launchPopup(Activity activity, PopupRequest request) {
    }

    /** Shows the full-screen interstitial: no ad is shown offline. */
    public static void showFull(Activity activity, boolean allowSkip, InterstitialOptions request,
            InterstitialListener listener, AppInfo reason) {
    }

    /** Shows the interstitial directly: no ad is shown offline. */
    public static void showDirect(Activity activity, boolean allowSkip, InterstitialOptions request,
            InterstitialListener listener) {
    }

    /** view filling a new RelativeLayout, with overlay (when not null) centred above it. */
    public static RelativeLayout wrapWithOverlay(View view, View overlay) {
        RelativeLayout layout = new RelativeLayout(view.getContext());
        layout.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (overlay != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout.addView(overlay, params);
        }
        return layout;
    }

    /** As {@link #wrapWithOverlay}. */
    public static RelativeLayout wrapInLayout(View view, View overlay) {
        return wrapWithOverlay(view, overlay);
    }
}
