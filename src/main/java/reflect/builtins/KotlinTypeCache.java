package reflect.builtins;

import java.util.Map;

import reflect.api.PropertyRef;
import reflect.descriptors.ClassDescriptor;

/**
 * The Java class each Kotlin built-in class stands for (java.util.List for
 * kotlin.collections.List, ...), as given when the cache is made.
 */
public final class KotlinTypeCache {
    /** The class's delegated properties: it has none. */
    public static final PropertyRef[] properties = new PropertyRef[0];

    public final Map mapped;

    public KotlinTypeCache(final Map mapped) {
        this.mapped = mapped;
    }

    /** The Java class the built-in class maps to, or null when it maps to none. */
    public ClassDescriptor lookupMapped(final ClassDescriptor builtIn) {
        return (ClassDescriptor) mapped.get(builtIn);
    }
}
