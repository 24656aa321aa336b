/*
 * Captures ServiceSelector.selector once at construction in the final service field, exposing it
 * as a ServiceSource.
 */
package app.progress;

import kotlin.jvm.functions.Function1;
import app.service.ServiceSource;

public final class ServiceHolder implements ServiceSource {
    public ServiceHolder() {
        Function1 selector = ServiceSelector.selector;
        this.service = selector;
    }

    public final Function1 service;
}
