package types;

/**
 * The variance of a type parameter: in, out or invariant.
 */
public interface Variance {
}
