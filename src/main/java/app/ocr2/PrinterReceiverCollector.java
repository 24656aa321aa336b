/*
 * Runs the printer discovery block from printerReceiverCollector inside a flow's producer scope,
 * as a coroutine body. create makes a fresh instance with the same activity, filter and name
 * filter and stores the scope in L$0. invoke then runs invokeSuspend, which starts the block once
 * and passes on its suspended marker.
 */
package app.ocr2;

import android.app.Activity;
import android.content.IntentFilter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * The discovery block of printerReceiverCollector as the scan flow builds it
 * (new PrinterReceiverCollector(activity, filter, nameFilter, null)): runs that block in the flow's
 * producer scope.
 */
public final class PrinterReceiverCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final IntentFilter filter;
    public final Function1 nameFilter;
    /**
     * The producer scope handed to create; invokeSuspend casts it back to ProducerScope for the
     * block.
     */
    public Object L$0;
    public int label;

    public PrinterReceiverCollector(Activity activity, IntentFilter filter, Function1 nameFilter, Continuation cont) {
        super(2, cont);
        this.activity = activity;
        this.filter = filter;
        this.nameFilter = nameFilter;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        PrinterReceiverCollector lambda = new PrinterReceiverCollector(activity, filter, nameFilter, cont);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((PrinterReceiverCollector) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the block runs, so a resume after suspension takes the else branch and
            // does not start the block again.
            label = 1;
            Function2 block = PrinterReceiverCollectorKt.printerReceiverCollector(activity, filter, nameFilter);
            Object done = block.invoke((ProducerScope) L$0, this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
