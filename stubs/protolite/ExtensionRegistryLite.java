// Stand-in for the extension registry of AppBrain's wire messages (ad service, not rebuilt): the
// messages have no extensions.
package protolite;

public final class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
