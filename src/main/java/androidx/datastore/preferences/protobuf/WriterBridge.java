package androidx.datastore.preferences.protobuf;

/**
 * Reaches the package-private parts of DataStore's protobuf writer for callers outside this
 * package: the null check, the stream's own writer (its back-reference) and the schema-driven
 * message and group writes.
 */
public final class WriterBridge {
    private WriterBridge() {
    }

    /** Throws NullPointerException with the message when the value is null. */
    public static <T> T checkNotNull(T value, String message) {
        return Internal.checkNotNull(value, message);
    }

    /** Sets the stream's back-reference to its writer (once) and returns the stream. */
    public static CodedOutputStream attach(CodedOutputStream output) {
        CodedOutputStreamWriter.forCodedOutput(output);
        return output;
    }

    /** Writes the message's fields through the stream's writer, with the given schema. */
    @SuppressWarnings("unchecked")
    public static void writeTo(Object schema, Object message, CodedOutputStream output) throws java.io.IOException {
        ((Schema<Object>) schema).writeTo(message, CodedOutputStreamWriter.forCodedOutput(output));
    }

    /** Writes a length-delimited message field with the given schema. */
    public static void writeMessage(CodedOutputStream output, int fieldNumber, MessageLite message, Object schema) throws java.io.IOException {
        output.writeMessage(fieldNumber, message, (Schema) schema);
    }
}
