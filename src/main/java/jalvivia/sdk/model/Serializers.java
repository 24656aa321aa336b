/*
 * Builds one shared SettingsStore at class load, passing StringSpec.INSTANCE as all five
 * constructor arguments.
 */
package jalvivia.sdk.model;

import spec.StringSpec;

public abstract class Serializers {
    public static final SettingsStore defaultSerializer;

    static {
        StringSpec stringSpec = StringSpec.INSTANCE;
        defaultSerializer = new SettingsStore(stringSpec, stringSpec, stringSpec, stringSpec, stringSpec);
    }
}
