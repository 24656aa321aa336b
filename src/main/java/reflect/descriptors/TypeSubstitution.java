package reflect.descriptors;

/**
 * A mapping of type parameters to the types that replace them.
 */
public interface TypeSubstitution {
}
