package app.imageload;

public final class LazyValue implements Supplier {
    public final Supplier initializer;
    public volatile Object value;
    public volatile boolean initialized;

    public LazyValue(Supplier initializer)
    {
        this.initialized = false;
        this.initializer = initializer;
    }

    @Override
    public final Object get()
    {
        // Double-checked locking: the volatile value makes the unlocked read safe. A null result
        // is not kept, so the initializer runs again on the next call.
        Object local = value;
        if (local == null) {
            synchronized (this) {
                local = value;
                if (local == null) {
                    local = initializer.get();
                    value = local;
                    initialized = true;
                }
            }
        }
        return local;
    }

    /** get, under the name the offerwall uses for its url. */
    public final Object fetchUrl() {
        return get();
    }

    /** get, under the name TaskRunner's kind 27 reads ahead with. */
    public final Object get2() {
        return get();
    }
}
