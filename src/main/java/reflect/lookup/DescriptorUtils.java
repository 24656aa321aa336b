package reflect.lookup;

import reflect.builtins.BuiltIns;
import reflect.descriptors.ClassDescriptor;

/**
 * Lookups around a descriptor.
 */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** The built-ins of the module the class belongs to. */
    public static BuiltIns builtInsOf(final ClassDescriptor descriptor) {
        return descriptor.getBuiltIns();
    }
}
