package evaluation;

/**
 * What a constant is evaluated with.
 */
public interface ConstantContext {
}
