package defaults;

/**
 * Shared values of holders that keep no value of their own.
 */
public final class DefaultValues {
    /** The target of a holder made for a kind that needs none; only compared by identity. */
    public static final Object DEFAULT = new Object();

    private DefaultValues() {
    }
}
