package reflect.descriptors;

/**
 * Whether a member is final, open, abstract or sealed.
 */
public interface Modality {
}
