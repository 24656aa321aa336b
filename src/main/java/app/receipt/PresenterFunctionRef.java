package app.receipt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A receipt screen action bound to its presenter (click, clear, print, build the default bitmap),
 * as ReceiptActions takes it.
 */
public interface PresenterFunctionRef extends Function0<Unit> {
}
