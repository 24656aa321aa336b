package app.encoding;

import java.io.IOException;

/**
 * Writes an object as one bare value through the ValueEncoderContext it is given.
 */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
