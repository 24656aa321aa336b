package reflect.java;

import reflect.types.FlexibleRange;
import reflect.types.PlainType;

/**
 * The flexible type of a raw Java type (a List used without arguments): List<*>..List<Any?>?.
 */
public final class RawRangeType extends FlexibleRange {
    public RawRangeType(final PlainType lower, final PlainType upper) {
        super(lower, upper);
    }
}
