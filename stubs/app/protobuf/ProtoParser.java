// Stand-in for the base of AppBrain's wire messages (protobuf-lite's generated message under this
// name; the ad service is not rebuilt): a message is its public fields, written and read back with
// Java serialization (only the stand-in messages and their lists are read). A builder copies the
// message before its first change, so a built or default message never changes.
package app.protobuf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;

import app.proto.MutableEntryList;

public abstract class ProtoParser implements Serializable {
    protected ProtoParser() {
    }

    /** The builder type of the message; messages with a builder of their own name return it. */
    protected ProtoBuilder newBuilderOf() {
        return new app.protobase.EventMessageBuilder();
    }

    /** A builder over this message (copied at the builder's first change). */
    public ProtoBuilder toBuilder() {
        ProtoBuilder builder = newBuilderOf();
        builder.instance = this;
        builder.message = this;
        builder.shared = true;
        return builder;
    }

    public ProtoBuilder createBuilder() {
        return toBuilder();
    }

    public ProtoBuilder newBuilderForType() {
        return toBuilder();
    }

    public app.protobase.DefaultParser getParser() {
        return new app.protobase.DefaultParser(this);
    }

    public message.AbstractMessageParser parser() {
        return new message.AbstractMessageParser(this);
    }

    /** Method 1 (is it initialized): a stand-in message has no required field, so it always is. */
    public Object dynamicMethod(int method, Object arg, Object arg2) {
        return this;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(this);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public int getSerializedSize() {
        return toByteArray().length;
    }

    public void writeTo(ProtoOutputStream output) throws IOException {
        output.write(toByteArray());
    }

    /** A copy that shares nothing with this message. */
    public ProtoParser copy() {
        try {
            return read(this, toByteArray());
        } catch (ProtoParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads bytes as a message of defaultInstance's type. */
    public static ProtoParser read(Object defaultInstance, byte[] bytes) throws ProtoParseException {
        if (!(defaultInstance instanceof ProtoParser)) {
            throw new ProtoParseException("not a message type: " + defaultInstance);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            in.setObjectInputFilter(info -> info.serialClass() == null || info.serialClass().isArray()
                    || ProtoParser.class.isAssignableFrom(info.serialClass())
                    || Collection.class.isAssignableFrom(info.serialClass())
                    || info.serialClass().getName().startsWith("java.lang.")
                    ? ObjectInputFilter.Status.ALLOWED : ObjectInputFilter.Status.REJECTED);
            Object message = in.readObject();
            if (!defaultInstance.getClass().isInstance(message)) {
                throw new ProtoParseException("not a " + defaultInstance.getClass().getName());
            }
            return (ProtoParser) message;
        } catch (IOException | ClassNotFoundException e) {
            throw new ProtoParseException(String.valueOf(e.getMessage()));
        }
    }

    public static Object parseFrom(Object defaultInstance, byte[] bytes) throws ProtoParseException {
        return read(defaultInstance, bytes);
    }

    public static ProtoParser parseStream(Object defaultInstance, ProtoInputStream input, ProtoRegistry registry)
            throws ProtoParseException {
        try {
            return read(defaultInstance, input.readAll());
        } catch (IOException e) {
            throw new ProtoParseException(e.getMessage());
        }
    }

    /** A changeable copy of a repeated field. */
    public static MutableEntryList mutableCopy(Collection list) {
        return new MutableEntryList(list);
    }
}
