package loading;

/**
 * Where a lookup comes from.
 */
public enum LoaderKind {
    FROM_JAVA_LOADER
}
