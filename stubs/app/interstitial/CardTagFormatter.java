// Stand-in for AppBrain's screen launcher and layout helpers (ad service, not rebuilt): no ad
// screen is ever shown (a listener hears it closed at once, unclicked); the layout helpers only
// place the views they are given.
package app.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import app.api.InterstitialListener;
import app.model.AppInfo;

public final class CardTagFormatter {
    private CardTagFormatter() {
    }

    /** The ad networks' waterfall: the stand-in mediates none. */
    public static final List tags = new ArrayList();

    /** Prepares an alert dialog's window; the stand-in leaves it as it is. */
    public static void apply(Dialog dialog) {
    }

    /** The custom analytics as a tag parameter, or null when there are none. */
    public static String formatTag(String customAnalytics) {
        return TextUtils.isEmpty(customAnalytics) ? null : customAnalytics;
    }

    /** formatTag, under the name some callers use. */
    public static String format(String customAnalytics) {
        return formatTag(customAnalytics);
    }

    /** view in a new RelativeLayout, with params, or centred when params is null. */
    public static RelativeLayout wrapInLayout(View view, RelativeLayout.LayoutParams params) {
        RelativeLayout layout = new RelativeLayout(view.getContext());
        if (params == null) {
            params = new RelativeLayout.LayoutParams(-2, -2);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        layout.addView(view, params);
        return layout;
    }

    /** content filling a new RelativeLayout, with overlay centred over it. */
    public static RelativeLayout wrapWithOverlay(View content, View overlay) {
        RelativeLayout layout = new RelativeLayout(content.getContext());
        layout.addView(content, new RelativeLayout.LayoutParams(-1, -1));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(overlay, params);
        return layout;
    }

    /** Shows the full-screen interstitial: there is none to show. */
    public static void showFull(Activity activity, boolean allowSkip, InterstitialOptions request,
            InterstitialListener listener, AppInfo source) {
        closed(listener);
    }

    /** Shows the interstitial as a direct app offer: there is none to show. */
    public static void showDirect(Activity activity, boolean allowSkip, InterstitialOptions request,
            InterstitialListener listener) {
        closed(listener);
    }

    /** Launches an app popup: there is none to show. */
    public static void launchPopup(Activity activity, PopupRequest request) {
        closed(request.listener);
    }

    /** launchPopup, from any context. */
    public static void show(Context context, PopupRequest request) {
        closed(request.listener);
    }

    /** Whether the redirect screen hides its loading view: no. */
    public static boolean isEnabledFeature() {
        return false;
    }

    /** Whether web screens hide their error view: no. */
    public static boolean isErrorViewDisabled() {
        return false;
    }

    private static void closed(InterstitialListener listener) {
        if (listener != null) {
            listener.onAdClosed(false);
        }
    }
}
