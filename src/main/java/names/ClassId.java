/*
 * Identifies a class by two names, its package and its name relative to that package, and bases
 * equality, hashing and printing on both.
 */
package names;

/**
 * A class's identity: its package and its name relative to the package ("Outer.Inner").
 */
public class ClassId {
    public final FqName packageFqName;
    public final FqName relativeClassName;

    public ClassId(FqName packageFqName, FqName relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassId)) {
            return false;
        }
        ClassId classId = (ClassId) other;
        return packageFqName.equals(classId.packageFqName) && relativeClassName.equals(classId.relativeClassName);
    }

    @Override
    public final int hashCode() {
        // Both names feed the hash, so two ids that equals accepts always hash alike.
        return packageFqName.hashCode() * 31 + relativeClassName.hashCode();
    }

    @Override
    public final String toString() {
        // A root package prints the relative name alone; otherwise the package's dots become
        // slashes and the relative name keeps its dots, so kotlin.collections with Map.Entry
        // prints kotlin/collections/Map.Entry.
        return packageFqName.isRoot() ? relativeClassName.asString() : packageFqName.asString().replace('.', '/') + "/" + relativeClassName.asString();
    }
}
