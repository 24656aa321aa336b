package names;

/**
 * A simple name of a declaration, such as a property's.
 */
public final class Name {
    public final String name;

    public Name(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Name && name.equals(((Name) other).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return name;
    }
}
