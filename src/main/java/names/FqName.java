package names;

/**
 * A fully qualified name, such as a package "kotlin.collections"; the root package is "".
 */
public class FqName {
    public static final FqName ROOT = new FqName("");

    public final String fqName;

    public FqName(String fqName) {
        this.fqName = fqName;
    }

    public final boolean isRoot() {
        return fqName.isEmpty();
    }

    /** The enclosing name: "a.b" for "a.b.c", the root for "a". The root has none. */
    public final FqName parent() {
        if (isRoot()) {
            throw new IllegalStateException("root");
        }
        int dot = fqName.lastIndexOf('.');
        return dot < 0 ? ROOT : new FqName(fqName.substring(0, dot));
    }

    public final String asString() {
        return fqName;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FqName && fqName.equals(((FqName) other).fqName);
    }

    @Override
    public final int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public final String toString() {
        return fqName;
    }
}
