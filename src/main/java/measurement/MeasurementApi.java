/*
 * Exposes the Android MeasurementManager system service as suspending calls. Each call that
 * reaches the manager wraps the caller's intercepted continuation in a cancellable
 * SuspendingContinuation. It then passes the manager a ResultCallback as executor and a
 * ContinuationCallback over that continuation as outcome receiver, and returns the continuation's
 * result. The two registration calls report a completed result as Unit, while the status query
 * returns it unchanged.
 */
package measurement;

import app.coroutine.SuspendingContinuation;
import app.util.CommonUtils;

import callback.ResultCallback;

import compose.input.InputSupport;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import io.ktor.utils.io.I_2;

import kotlin.coroutines.Continuation;

import receiver.ContinuationCallback;

public final class MeasurementApi extends CommonUtils {
    public final MeasurementManager manager;

    /**
     * The service is looked up once here and reused by every call on this instance.
     */
    public MeasurementApi(Context context) {
        super();
        Object systemService = context.getSystemService(MeasurementManager.class);
        I_2.R(systemService, "context.getSystemService…:class.java\n            )");
        this.manager = (MeasurementManager) systemService;
    }

    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
        new SuspendingContinuation(1, CommonUtils.intercepted(continuation)).initCancellability();
        InputSupport.newDeletionRequest();
        throw null;
    }

    @Override // app.util.CommonUtils
    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
        SuspendingContinuation suspendingContinuation = new SuspendingContinuation(1, CommonUtils.intercepted(continuation));
        suspendingContinuation.initCancellability();
        ResultCallback resultCallback = new ResultCallback(5);
        ContinuationCallback continuationCallback = new ContinuationCallback(suspendingContinuation);
        this.manager.getMeasurementApiStatus(resultCallback, continuationCallback);
        return suspendingContinuation.getResult();
    }

    @Override // app.util.CommonUtils
    public Object handleInputEvent(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        SuspendingContinuation suspendingContinuation = new SuspendingContinuation(1, CommonUtils.intercepted(continuation));
        suspendingContinuation.initCancellability();
        ResultCallback resultCallback = new ResultCallback(2);
        ContinuationCallback continuationCallback = new ContinuationCallback(suspendingContinuation);
        this.manager.registerSource(uri, inputEvent, resultCallback, continuationCallback);
        Object result = suspendingContinuation.getResult();
        // The suspended marker is passed up unchanged; any other result is replaced by Unit, since
        // callers expect no value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // app.util.CommonUtils
    public Object handleUri(Uri uri, Continuation<? super Unit> continuation) {
        SuspendingContinuation suspendingContinuation = new SuspendingContinuation(1, CommonUtils.intercepted(continuation));
        suspendingContinuation.initCancellability();
        ResultCallback resultCallback = new ResultCallback(6);
        ContinuationCallback continuationCallback = new ContinuationCallback(suspendingContinuation);
        this.manager.registerTrigger(uri, resultCallback, continuationCallback);
        Object result = suspendingContinuation.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public Object registerWebSource(WebSourceRequest webSourceRequest, Continuation<? super Unit> continuation) {
        new SuspendingContinuation(1, CommonUtils.intercepted(continuation)).initCancellability();
        InputSupport.newWebSourceRequest();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest webTriggerRequest, Continuation<? super Unit> continuation) {
        new SuspendingContinuation(1, CommonUtils.intercepted(continuation)).initCancellability();
        InputSupport.newWebTriggerRequest();
        throw null;
    }
}
