package serialization.encoding;

/**
 * kotlinx.serialization's CompositeEncoder under the name the code uses; encoding.CompositeEncoder does the work.
 */
public class CompositeEncoder extends encoding.CompositeEncoder {

    public CompositeEncoder(kotlinx.serialization.encoding.CompositeEncoder encoder) {
        super(encoder);
    }
}
