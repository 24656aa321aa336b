package reflect.resolve;

import names.ClassId;
import reflect.descriptors.ClassDescriptor;
import reflect.names.UnsafeName;

/**
 * Fully qualified names of descriptors.
 */
public final class NameResolver {
    private NameResolver() {
    }

    /** The class's package and relative name joined with a dot ("kotlin.collections.List"). */
    public static UnsafeName fqNameOf(final ClassDescriptor descriptor) {
        final ClassId classId = descriptor.getClassId();
        if (classId.packageFqName.isRoot()) {
            return new UnsafeName(classId.relativeClassName.asString());
        }
        return new UnsafeName(classId.packageFqName.asString() + "." + classId.relativeClassName.asString());
    }
}
