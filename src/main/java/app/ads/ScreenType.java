package app.ads;

/**
 * How an interstitial is shown: over the whole screen or as a dialog. A null screen type lets the
 * SDK choose.
 */
public enum ScreenType {
    FULLSCREEN,
    DIALOG
}
