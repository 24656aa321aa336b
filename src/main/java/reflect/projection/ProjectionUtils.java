package reflect.projection;

import reflect.descriptors.TypeParameterDescriptor;
import reflect.types.ArgumentProjection;
import reflect.types.BaseType;
import types.Variance;

/**
 * Type arguments for a type parameter.
 */
public final class ProjectionUtils {
    private ProjectionUtils() {
    }

    /**
     * The argument type with the given projection; a projection the parameter already declares
     * (out on an out parameter) is dropped to invariant.
     */
    public static ArgumentProjection createProjection(final BaseType type, final Variance projectionKind, final TypeParameterDescriptor parameter) {
        if (parameter != null && parameter.getVariance() == projectionKind) {
            return new ArgumentProjection(Variance.INVARIANT, type);
        }
        return new ArgumentProjection(projectionKind, type);
    }
}
