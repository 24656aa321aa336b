package reflect.descriptors;

/**
 * The root of the descriptor types: anything declared.
 */
public interface Symbol {
}
