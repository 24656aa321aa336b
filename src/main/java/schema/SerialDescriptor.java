package schema;

/**
 * kotlinx.serialization's SerialDescriptor under the name the code uses.
 */
public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
