package Ud;

/**
 * kotlinx.serialization's CompositeEncoder under the name the code uses; encoding.CompositeEncoder does the work.
 */
public class b_2 extends encoding.CompositeEncoder {

    public b_2(kotlinx.serialization.encoding.CompositeEncoder encoder) {
        super(encoder);
    }
}
