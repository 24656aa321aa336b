package values;

/**
 * The resolver cache that records nothing.
 */
public final class EmptyValue {
}
