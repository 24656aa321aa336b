package values;

/**
 * A compile-time constant value.
 */
public interface ConstantValue {
}
