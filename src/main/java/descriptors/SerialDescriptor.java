package descriptors;

/**
 * kotlinx.serialization's SerialDescriptor under the other name the code uses.
 */
public interface SerialDescriptor extends Descriptor {
}
