package app.encoding;

import java.io.IOException;

/**
 * Writes an object as named fields through the FieldEncoder it is given.
 */
public interface ObjectEncoder {
    void encode(Object value, Object fieldEncoder) throws IOException;
}
