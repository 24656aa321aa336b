package app.interstitial;

import app.api.InterstitialListener;
import app.model.AppInfo;

/**
 * Stand-in for the AppBrain SDK's popup request (ad service, not rebuilt): what a popup would
 * show and why; {@link CardTagFormatter} never shows one.
 */
public final class PopupRequest {
    public final InterstitialOptions request;
    public final AppInfo reason;
    /** The tile the click came from. */
    public int position;
    public boolean clicked;
    public InterstitialListener listener;

    public PopupRequest(InterstitialOptions request, AppInfo reason) {
        this.request = request;
        this.reason = reason;
    }
}
