package reflect.types;

import reflect.descriptors.TypeParameterDescriptor;

/**
 * Star projections (Foo<*>) of type parameters.
 */
public final class StarProjections {
    private StarProjections() {
    }

    /** The star projection standing for an argument of the given parameter. */
    public static ArgumentProjection forParameter(final TypeParameterDescriptor parameter) {
        return new ArgumentProjection(parameter);
    }
}
