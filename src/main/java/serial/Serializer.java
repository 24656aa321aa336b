package serial;

/**
 * kotlinx.serialization's KSerializer under the name the code uses, for values of any type.
 */
public interface Serializer extends Sd.KSerializer {
}
