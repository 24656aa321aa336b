package app.interstitial;

/**
 * The remote settings store under the name the offerwall's chrome client loads it by;
 * {@link PrefsStore} is the one implementation.
 */
public interface ConfigHolder {
    Config instance = Config.prefs;
}
