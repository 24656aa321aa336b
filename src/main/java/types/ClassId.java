package types;

import names.FqName;

/**
 * A class's identity under the other name the descriptors use; names.ClassId is the one.
 */
public final class ClassId extends names.ClassId {

    public ClassId(FqName packageFqName, FqName relativeClassName) {
        super(packageFqName, relativeClassName);
    }
}
