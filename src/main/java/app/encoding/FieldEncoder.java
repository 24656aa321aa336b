package app.encoding;

import java.io.IOException;

/**
 * Writes one typed value under a FieldDescriptor; every method returns a FieldEncoder so calls can
 * be chained, and any of them may throw IOException.
 */
public interface FieldEncoder {
    FieldEncoder encodeBoolean(FieldDescriptor descriptor, boolean value) throws IOException;

    FieldEncoder encodeObject(FieldDescriptor descriptor, Object value) throws IOException;

    FieldEncoder encodeDouble(FieldDescriptor descriptor, double value) throws IOException;

    FieldEncoder encodeInt(FieldDescriptor descriptor, int value) throws IOException;

    FieldEncoder encodeLong(FieldDescriptor descriptor, long value) throws IOException;
}
