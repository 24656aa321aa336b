package reflect.types;

import types.Variance;

/**
 * One argument of a type: a star, or a type with its projection kind (in, out or invariant).
 */
public interface TypeArgument {
    boolean isStarProjection();

    BaseType getType();

    Variance getProjectionKind();
}
