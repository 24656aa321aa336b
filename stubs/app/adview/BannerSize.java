package app.adview;

/**
 * Stand-in for the AppBrain SDK's banner sizes (the SDK is not served): the sizes a banner view
 * can be set to.
 */
public enum BannerSize {
    STANDARD,
    LARGE,
    RESPONSIVE,
    MATCH_PARENT
}
