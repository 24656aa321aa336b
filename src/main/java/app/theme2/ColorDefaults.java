/*
 * Holds the shared colour-scheme local, a SessionRepository built from MutableStateInit and
 * DefaultsProvider.configProvider.
 */
package app.theme2;

import app.frame.MutableStateInit;
import app.frame.SessionRepository;

public abstract class ColorDefaults {
    public static final SessionRepository localColorScheme = new SessionRepository(MutableStateInit.instance, DefaultsProvider.configProvider);

}
