package serial;

import kotlinx.serialization.KSerializer;

/**
 * kotlinx.serialization's KSerializer under the name the code uses, for values of any type.
 */
public interface Serializer extends KSerializer<Object> {
}
