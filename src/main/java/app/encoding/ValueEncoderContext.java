package app.encoding;

import java.io.IOException;

/**
 * Chainable writer for a bare string or boolean; each call may throw IOException.
 */
public interface ValueEncoderContext {
    ValueEncoderContext encodeString(String value) throws IOException;

    ValueEncoderContext encodeFlag(boolean value) throws IOException;
}
