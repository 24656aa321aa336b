package reflect.names;

import names.FqName;

/**
 * A safe fully qualified class name, as the class mapping stores read-only and mutable names.
 */
public final class QualifiedName extends FqName {
    public QualifiedName(final String fqName) {
        super(fqName);
    }
}
