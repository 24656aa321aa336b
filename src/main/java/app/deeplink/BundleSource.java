/*
 * Reads string values from a wrapped Android Bundle; getString returns null for absent keys.
 */
package app.deeplink;

import android.os.Bundle;

public final class BundleSource implements KeyValueSource {
    public final Bundle bundle;

    public BundleSource(Bundle bundle) {
        this.bundle = bundle;
    }

    public final String readString(String key) {
        return bundle.getString(key);
    }
}
