package reflect.types;

import java.util.List;

import reflect.descriptors.TypeParameterDescriptor;
import types.Variance;

/**
 * A type argument made by the enhancement: a type with its projection kind, or the star
 * projection of a type parameter (out-projected, its type the parameter's first upper bound).
 * Two arguments are equal when star, projection kind and type are.
 */
public final class ArgumentProjection implements TypeArgument {
    public final Variance projectionKind;
    public final BaseType type;
    public final TypeParameterDescriptor starOf;

    public ArgumentProjection(final Variance projectionKind, final BaseType type) {
        this.projectionKind = projectionKind;
        this.type = type;
        this.starOf = null;
    }

    public ArgumentProjection(final TypeParameterDescriptor starOf) {
        this.projectionKind = Variance.OUT_VARIANCE;
        this.type = null;
        this.starOf = starOf;
    }

    @Override
    public boolean isStarProjection() {
        return starOf != null;
    }

    @Override
    public BaseType getType() {
        if (starOf == null) {
            return type;
        }
        final List bounds = starOf.getUpperBounds();
        return (BaseType) bounds.get(0);
    }

    @Override
    public Variance getProjectionKind() {
        return projectionKind;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeArgument)) {
            return false;
        }
        final TypeArgument argument = (TypeArgument) other;
        return isStarProjection() == argument.isStarProjection() && projectionKind == argument.getProjectionKind()
                && getType().equals(argument.getType());
    }

    @Override
    public int hashCode() {
        return (isStarProjection() ? 17 : projectionKind.hashCode()) * 31 + getType().hashCode();
    }
}
