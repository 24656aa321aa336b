package app.bluetooth.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import bleerror.BleException;
import bleerror.GattException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.junit.Test;

/** The BLE callbacks that end a waiting connect or MTU request: failures answer once, never throw. */
public class BleCallbackRulesTest {
    /** A waiting request, as suspendCancellableCoroutine makes it; getResult gives its answer. */
    private static CancellableContinuationImpl<Object> waiting() {
        Continuation<Object> waiter = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        CancellableContinuationImpl<Object> cont = new CancellableContinuationImpl<>(waiter, 1);
        cont.initCancellability();
        return cont;
    }

    @Test
    public void mtuFailureAnswersFalseAndALateFailureIsDropped() {
        CancellableContinuationImpl<Object> request = waiting();
        MtuRequestHandler handler = new MtuRequestHandler(request);
        handler.onSetMtuFailure(new GattException("status 133"));
        // A second report finds the request answered and leaves it (resuming again would throw).
        handler.onSetMtuFailure(new BleException(102, "Timeout Exception Occurred!"));
        assertEquals(Boolean.FALSE, request.getResult());
    }

    @Test
    public void connectFailureAnswersNullOnce() {
        CancellableContinuationImpl<Object> connect = waiting();
        ConnectFailureCallback callback = new ConnectFailureCallback(connect);
        callback.onResult(new GattException("status 133"));
        callback.onResult(new BleException(102, "Timeout Exception Occurred!"));
        assertNull(connect.getResult());
    }
}
