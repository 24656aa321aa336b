/*
 * Pairs an alert cache with a request; both are fixed when the entry is built.
 */
package app.interstitial;

import model.AlertRequest;

public final class AlertEntry {

    public final AlertCache cache;
    public final AlertRequest request;

    public AlertEntry(AlertCache cache, AlertRequest request) {
        this.cache = cache;
        this.request = request;
    }
}
