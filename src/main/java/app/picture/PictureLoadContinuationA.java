package app.picture;

import app.suspend.ContinuationBase;

import kotlin.coroutines.Continuation;

/**
 * Continuation for PictureLoader.load. On resumption it records the result, sets the top bit of
 * state, and calls load again with a null first argument. After that, load's inputs come from this
 * object's fields, such as loader.
 */
public final class PictureLoadContinuationA extends ContinuationBase {
    public PictureLoader loader;
    public final PictureLoader owner;
    public Object result;
    public int state;

    public PictureLoadContinuationA(PictureLoader pictureLoader, Continuation continuation) {
        super(continuation);
        this.owner = pictureLoader;
    }

    @Override // app.suspend.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
