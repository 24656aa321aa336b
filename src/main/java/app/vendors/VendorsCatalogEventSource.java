/*
 * Exposes the executor's events, copied once at construction, so later reassignment on the
 * executor is not seen here.
 */
package app.vendors;

import app.flow.FloatSpec;

import io.ktor.utils.io.I_2;

public final class VendorsCatalogEventSource {
    public final FloatSpec events;

    public VendorsCatalogEventSource(VendorsCatalogExecutor executor) {
        I_2.S(executor, "executor");
        this.events = executor.events;
    }
}
