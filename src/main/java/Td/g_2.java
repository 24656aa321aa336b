package Td;

import descriptors.Descriptor;

/**
 * kotlinx.serialization's SerialDescriptor under its short name.
 */
public interface g_2 extends Descriptor {
}
