package Sd;

/**
 * kotlinx.serialization's KSerializer under the name the code uses, for values of any type.
 */
public interface KSerializer extends kotlinx.serialization.KSerializer<Object> {
}
