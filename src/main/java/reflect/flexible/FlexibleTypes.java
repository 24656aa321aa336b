package reflect.flexible;

import reflect.types.FlexibleRange;
import reflect.types.PlainType;
import reflect.types.ResolvedType;

/**
 * The bounds of a possibly flexible type; a plain type is its own lower and upper bound.
 */
public final class FlexibleTypes {
    private FlexibleTypes() {
    }

    public static PlainType lowerBound(final ResolvedType type) {
        return type instanceof FlexibleRange ? ((FlexibleRange) type).lower : (PlainType) type;
    }

    public static PlainType upperBound(final ResolvedType type) {
        return type instanceof FlexibleRange ? ((FlexibleRange) type).upper : (PlainType) type;
    }
}
