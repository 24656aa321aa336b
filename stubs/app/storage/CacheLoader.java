package app.storage;

import app.imageload.Supplier;

/**
 * Stand-in for the AppBrain SDK's banner permission check (ad service, not rebuilt): offline the
 * service refuses (-1), so no banner is shown.
 */
public final class CacheLoader implements Supplier {
    @Override
    public Object get() {
        return -1;
    }
}
