package serialization.encoding;

/**
 * kotlinx.serialization's CompositeDecoder under the name the code uses; encoding.CompositeDecoder does the work.
 */
public class CompositeDecoder extends encoding.CompositeDecoder {

    public CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        super(decoder);
    }
}
