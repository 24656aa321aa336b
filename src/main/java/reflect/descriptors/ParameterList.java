package reflect.descriptors;

/**
 * The type parameters a class declares.
 */
public interface ParameterList {
}
