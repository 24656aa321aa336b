package app.imageload;

/**
 * Produces a value on demand; LazyValue calls it once it needs one.
 */
public interface Supplier {
    Object get();
}
