package app.adapter;

/**
 * Stand-in for the AppBrain SDK's mediated banner adapter holder (ad service, not rebuilt): the
 * network's banner adapter and its type; none is ever loaded.
 */
public final class AdapterHolder {
    public final Object banner;
    public final Object type;

    public AdapterHolder(Object banner, Object type) {
        this.banner = banner;
        this.type = type;
    }

    /** Destroys the adapter: nothing to destroy offline. */
    public void destroy() {
    }
}
