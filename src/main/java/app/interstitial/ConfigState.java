package app.interstitial;

/**
 * The remote settings store under the name the offerwall holds it by; {@link PrefsStore} is the
 * one implementation (through {@link Config}).
 */
public interface ConfigState {
}
