package reflect.settings;

/**
 * The default settings of the Java type enhancement (the one instance the enhancer works with).
 */
public final class EnhancementDefaults {
    public static final EnhancementDefaults INSTANCE = new EnhancementDefaults();

    private EnhancementDefaults() {
    }
}
