/*
 * Exposes versionState, a lazy value that AppContext.lazy creates from
 * JavaVersionProvider.instance.
 */
package app.runtime.version;

import core.AppContext;

import kotlin.Lazy;

public abstract class VersionConstants {
    public static final Lazy versionState = AppContext.lazy(JavaVersionProvider.instance);
}
