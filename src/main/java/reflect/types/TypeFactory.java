package reflect.types;

import java.util.List;

/**
 * Builds types: plain types from their parts and flexible ranges from two bounds.
 */
public final class TypeFactory {
    private TypeFactory() {
    }

    /** A plain type; the arguments are kept in the order given. */
    public static PlainType simpleType(final TypeAttributesSet attributes, final TypeCtor constructor, final List arguments, final boolean nullable) {
        return new ConstructedType(attributes, constructor, arguments, nullable);
    }

    /** The range lower..upper; equal bounds give the bound itself. */
    public static ResolvedType flexibleType(final PlainType lower, final PlainType upper) {
        if (lower.equals(upper)) {
            return lower;
        }
        return new FlexibleRange(lower, upper);
    }
}
