package reflect.descriptors;

/**
 * A declaration that has a visibility.
 */
public interface Identifiable {
}
