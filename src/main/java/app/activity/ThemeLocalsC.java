/*
 * Shares one SessionRepository built from MutableStateInit and UuidSupplier's null supplier.
 */
package app.activity;

import app.frame.MutableStateInit;
import app.frame.SessionRepository;

public abstract class ThemeLocalsC {
    public static final SessionRepository providedValues = new SessionRepository(MutableStateInit.INSTANCE, UuidSupplier.nullSupplier);
}
