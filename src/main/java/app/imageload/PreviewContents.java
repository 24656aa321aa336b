package app.imageload;

/**
 * PersistedValue under the name UserAgentCache extends.
 */
public abstract class PreviewContents extends PersistedValue {
    public PreviewContents(String name, long maxAgeMillis) {
        super(name, maxAgeMillis);
    }
}
