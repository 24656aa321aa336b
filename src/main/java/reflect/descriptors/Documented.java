package reflect.descriptors;

/**
 * A member declaration: it has a modality and a visibility.
 */
public interface Documented {

    Modality getModality();

    Visibility getVisibility();
}
