package app.interstitial;

/**
 * CardTheme under the name ImageClickBinder takes it by.
 */
public interface AdScreen {
}
