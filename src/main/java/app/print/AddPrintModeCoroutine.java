/*
 * Coroutine body that adds one entry to the state's printModes. It builds a PrintModeItem from the
 * mode's code, a display name made from the enum constant name, and the given bitmap. It returns
 * whatever printModes.add returns as its Boolean result and runs without suspending. States copied
 * from the same original share that container, so the new entry is visible through all of them.
 */
package app.print;

import app.core.AppContext;
import kotlinx.coroutines.CoroutineScope;
import ble.advertise.PrintModeItem;
import app.snapshot.PreviewContents;
import app.strings.StringUtils;
import app.util.CommonUtils;

import android.graphics.Bitmap;

import io.ktor.utils.io.I_2;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddPrintModeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final PrintState $printState;
    public final PrintMode $printMode;
    public final Bitmap $bitmap;

    public AddPrintModeCoroutine(PrintState printState, PrintMode printMode, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$printState = printState;
        this.$printMode = printMode;
        this.$bitmap = bitmap;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddPrintModeCoroutine(this.$printState, this.$printMode, this.$bitmap, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((AddPrintModeCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        PreviewContents previewContents = this.$printState.printModes;
        PrintMode printMode = this.$printMode;
        int code = printMode.code;
        // Underscores become spaces, and the text is lower-cased with Locale.ROOT so the result
        // does not vary with the device language. A constant named AB_CD becomes "ab cd" before
        // capitalize is applied.
        String name = StringUtils.replace(printMode.name(), '_', ' ').toLowerCase(Locale.ROOT);
        I_2.R(name, "toLowerCase(...)");
        return previewContents.add(new PrintModeItem(code, AppContext.capitalize(name), this.$bitmap));
    }
}
