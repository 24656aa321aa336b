package types;

/**
 * The variance of a type parameter or the projection of a type argument: in, out or invariant.
 */
public enum Variance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
