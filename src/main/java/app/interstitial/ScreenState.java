/*
 * Pairs an InterstitialListener with load and error flags, both false at first.
 */
package app.interstitial;

import app.api.InterstitialListener;

public final class ScreenState {
    public final InterstitialListener state;
    public boolean loaded;
    public boolean hasError;

    public ScreenState(InterstitialListener screenState) {
        this.state = screenState;
    }
}
