package app.interstitial;

/**
 * What happened to an ad screen (interstitial or offerwall), as the screens report it to
 * EventLogger.
 */
public enum ScreenEvent {
    CREATED,
    CREATION_FAILED,
    AD_CLICKED,
    DISMISSED
}
