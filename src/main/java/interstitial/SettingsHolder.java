package interstitial;

/**
 * The remote settings store under the name TaskRunner's kind 19 loads it by;
 * {@link app.interstitial.PrefsStore} is the one implementation.
 */
public interface SettingsHolder {
}
