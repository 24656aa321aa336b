package holders;

import kotlin.Lazy;

/** Kotlin's Lazy, under the name Language holds its code map by. */
public final class DispatcherHolder implements Lazy {
    private final Lazy lazy;

    public DispatcherHolder(Lazy lazy) {
        this.lazy = lazy;
    }

    /** The value, made on first use. */
    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    /** Whether the value has been made. */
    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
