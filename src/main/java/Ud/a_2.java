package Ud;

/**
 * kotlinx.serialization's CompositeDecoder under the name the code uses; encoding.CompositeDecoder does the work.
 */
public class a_2 extends encoding.CompositeDecoder {

    public a_2(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        super(decoder);
    }
}
