package reflect.descriptors;

/**
 * A declaration that is a member of another one.
 */
public interface Declaration {
}
