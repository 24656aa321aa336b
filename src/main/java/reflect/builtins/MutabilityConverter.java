package reflect.builtins;

import reflect.descriptors.ClassDescriptor;
import reflect.lookup.DescriptorUtils;
import reflect.names.QualifiedName;
import reflect.resolve.NameResolver;

/**
 * Turns a read-only collection class into its mutable counterpart (List into MutableList).
 */
public final class MutabilityConverter {
    private MutabilityConverter() {
    }

    /** Throws IllegalArgumentException for a class that is not a read-only collection. */
    public static ClassDescriptor toMutable(final ClassDescriptor readOnly) {
        final QualifiedName mutableName = (QualifiedName) ClassMapping.readOnlyToMutable.get(NameResolver.fqNameOf(readOnly));
        if (mutableName == null) {
            throw new IllegalArgumentException("Given class " + readOnly + " is not a read-only collection");
        }
        return DescriptorUtils.builtInsOf(readOnly).getClassByName(mutableName);
    }
}
