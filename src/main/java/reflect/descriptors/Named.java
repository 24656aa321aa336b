package reflect.descriptors;

/**
 * A declaration known by a name.
 */
public interface Named {
}
