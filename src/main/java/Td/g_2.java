package Td;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's SerialDescriptor under the name the models' serializers return. */
public interface g_2 extends SerialDescriptor {
}
