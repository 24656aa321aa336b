/*
 * Shares one SessionRepository built from MutableStateInit and UuidSupplier's empty supplier.
 */
package app.activity;

import app.frame.MutableStateInit;
import app.frame.SessionRepository;

public abstract class ThemeLocalsD {
    public static final SessionRepository providedValues = new SessionRepository(MutableStateInit.INSTANCE, UuidSupplier.emptySupplier);
}
