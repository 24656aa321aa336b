// Stand-in for AppBrain's app-popup request (ad service, not rebuilt): what a popup would show.
package app.interstitial;

import app.api.InterstitialListener;
import app.model.AppInfo;

public final class PopupRequest {
    public final InterstitialOptions options;
    public final AppInfo source;
    public InterstitialListener listener;
    /** The clicked tile's packed style values. */
    public int position;
    public boolean clicked;

    public PopupRequest(InterstitialOptions options, AppInfo source) {
        this.options = options;
        this.source = source;
    }
}
