// Stand-in for the builder of AppBrain's wire messages (protobuf-lite's builder under this name; ad
// service, not rebuilt). instance and message name the same message, as copyOnWrite and
// ensureMutable name the same step: the message is copied before the builder's first change.
package app.protobuf;

public class ProtoBuilder {
    public ProtoParser instance;
    public ProtoParser message;
    boolean shared;

    public void copyOnWrite() {
        if (shared) {
            instance = message = instance.copy();
            shared = false;
        }
    }

    public void ensureMutable() {
        copyOnWrite();
    }

    /** The message; a later change goes to a copy. */
    public ProtoParser build() {
        shared = true;
        return instance;
    }
}
