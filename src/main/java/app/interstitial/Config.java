package app.interstitial;

/**
 * The ad settings store, as its holders see it.
 */
public interface Config {
}
