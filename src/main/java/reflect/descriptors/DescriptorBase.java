package reflect.descriptors;

/**
 * A declaration that contains others, such as a class or a classifier.
 */
public interface DescriptorBase {
}
