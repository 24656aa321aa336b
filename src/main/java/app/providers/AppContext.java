package app.providers;

import app.base.DispatcherHolder;

import kotlin.jvm.functions.Function0;

/**
 * Helpers for values that are made on first use.
 */
public final class AppContext {
    private AppContext() {
    }

    public static DispatcherHolder createLazy(Function0 initializer) {
        return new DispatcherHolder(initializer);
    }
}
