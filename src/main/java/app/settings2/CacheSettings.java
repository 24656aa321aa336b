package app.settings2;

import composition.ComposableLambda;
import composition.ComposeLambdaFactory;

public abstract class CacheSettings {
    public static final ComposableLambda cacheConfig;

    static {
        CacheSettingsContent content = CacheSettingsContent.instance;
        // The factory field is read here, but its value is not used.
        Object unusedFactory = ComposeLambdaFactory.instance;
        // Built once, when the class is first loaded, and shared by every reader.
        cacheConfig = new ComposableLambda(content, false, -426398407);
    }
}
