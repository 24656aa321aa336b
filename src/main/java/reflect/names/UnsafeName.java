package reflect.names;

import names.FqName;

/**
 * A fully qualified name as read off a descriptor (it may hold special names); the class
 * mapping looks classes up by it.
 */
public final class UnsafeName extends FqName {
    public UnsafeName(final String fqName) {
        super(fqName);
    }
}
