package fields;

import app.encoding.FieldDescriptor;

import java.nio.charset.Charset;

/**
 * The two fields a map entry is written as, and the charset its text is encoded in.
 */
public final class MapEntryFields {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE = FieldDescriptor.of("value");

    private MapEntryFields() {
    }
}
