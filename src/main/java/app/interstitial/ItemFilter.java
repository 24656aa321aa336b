/*
 * Predicate deciding whether an AdEvent passes; matches returns the answer.
 */
package app.interstitial;

import app.messages.AdEvent;

public interface ItemFilter {
    boolean matches(AdEvent item);
}
