/*
 * Holds state for PictureProcessor.capture while it is suspended. On resumption it stores the
 * incoming result, sets the top bit of state, and calls capture again with itself. picture keeps
 * its value between those calls.
 */
package app.picture;

import android.graphics.Picture;

import app.suspend.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class PictureDrawContinuation extends ContinuationBase {
    /**
     * Value delivered by the resumed step, kept so capture can read it through this object when
     * re-entered.
     */
    public Object result;
    public final PictureProcessor owner;
    public Picture picture;
    public int state;

    public PictureDrawContinuation(PictureProcessor pictureProcessor, Continuation continuation) {
        super(continuation);
        this.owner = pictureProcessor;
    }

    @Override // app.suspend.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return PictureProcessor.capture(this.owner, this);
    }
}
