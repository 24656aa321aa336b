package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's SerialDescriptor under the name the code uses.
 */
public interface Descriptor extends SerialDescriptor {
}
