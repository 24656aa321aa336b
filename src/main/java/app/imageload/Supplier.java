package app.imageload;

/**
 * Produces a value on demand; LazyValue calls it once it needs one.
 */
public interface Supplier {
    Object get();

    /** get, under the name UpdateCallback implements it by (its get is the package-name provider). */
    default Object supply() {
        return get();
    }
}
