package reflect.types;

import java.util.List;

import reflect.annotations.AnnotationSet;

/**
 * A flexible type: any type from lower to upper (for example a Java String is String..String?).
 * Constructor, arguments, annotations and nullability are those of the lower bound; two ranges
 * are equal when their bounds are.
 */
public class FlexibleRange implements ResolvedType {
    public final PlainType lower;
    public final PlainType upper;

    public FlexibleRange(final PlainType lower, final PlainType upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public TypeCtor getConstructor() {
        return lower.getConstructor();
    }

    @Override
    public List getArguments() {
        return lower.getArguments();
    }

    @Override
    public AnnotationSet getAnnotations() {
        return lower.getAnnotations();
    }

    @Override
    public boolean isMarkedNullable() {
        return lower.isMarkedNullable();
    }

    @Override
    public ResolvedType unwrap() {
        return this;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        final FlexibleRange range = (FlexibleRange) other;
        return lower.equals(range.lower) && upper.equals(range.upper);
    }

    @Override
    public int hashCode() {
        return lower.hashCode() * 31 + upper.hashCode();
    }
}
