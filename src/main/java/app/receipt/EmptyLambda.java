package app.receipt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The default no-argument callbacks of ReceiptActions (an empty lambda for each): calling one does
 * nothing.
 */
public final class EmptyLambda implements Function0<Unit> {
    public static final EmptyLambda onClick = new EmptyLambda();
    public static final EmptyLambda onClear = new EmptyLambda();
    public static final EmptyLambda onClickPrint = new EmptyLambda();
    public static final EmptyLambda onNavigateUp = new EmptyLambda();
    public static final EmptyLambda onBuildDefaultBitmap = new EmptyLambda();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
