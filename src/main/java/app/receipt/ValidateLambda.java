package app.receipt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The default one-argument callbacks of ReceiptActions (an empty lambda for each): the value is
 * ignored.
 */
public final class ValidateLambda implements Function1<Object, Unit> {
    public static final ValidateLambda onAddOrderItem = new ValidateLambda();
    public static final ValidateLambda onChangeCustomerName = new ValidateLambda();
    public static final ValidateLambda onChangeTextSize = new ValidateLambda();

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
