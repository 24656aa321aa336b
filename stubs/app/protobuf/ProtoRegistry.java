// Stand-in for the extension registry of AppBrain's wire messages (ad service, not rebuilt): the
// messages have no extensions.
package app.protobuf;

public final class ProtoRegistry {
    private static final ProtoRegistry DEFAULT = new ProtoRegistry();

    public static ProtoRegistry getDefault() {
        return DEFAULT;
    }
}
