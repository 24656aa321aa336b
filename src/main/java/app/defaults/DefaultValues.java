package app.defaults;

/**
 * The default settings value a callback starts with when it is given none.
 */
public final class DefaultValues {
    public static final DefaultValues DEFAULT = new DefaultValues();

    private DefaultValues() {
    }
}
