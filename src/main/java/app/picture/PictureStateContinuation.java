package app.picture;

import app.coroutine.CoroutineState;
import app.ui.font.ReferenceSupplier;

import app.suspend.ContinuationBase;

import kotlin.coroutines.Continuation;

/**
 * Continuation for ReferenceSupplier.emit. On resumption the incoming value is stored in value,
 * not result, before the top bit of state is set and emit is called again with a null first
 * argument, so coroutineState and result carry what emit needs afterwards.
 */
public final class PictureStateContinuation extends ContinuationBase {
    public CoroutineState coroutineState;
    public Object result;
    public final ReferenceSupplier owner;
    public Object value;
    public int state;

    public PictureStateContinuation(ReferenceSupplier referenceSupplier, Continuation continuation) {
        super(continuation);
        this.owner = referenceSupplier;
    }

    @Override // app.suspend.ContinuationBase
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Flags the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
