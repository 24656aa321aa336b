package app.receipt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The receipt screen's navigate call (a route and its options block), as its controller takes it. */
public interface ReceiptFunctionRef extends Function2<Object, Object, Unit> {
}
