package app.receipt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A receipt screen action bound to its presenter that takes one value (the order item to add, the
 * customer name, the text size), as ReceiptActions takes it.
 */
public interface PresenterItemRef extends Function1<Object, Unit> {
}
