package app.picture;

import app.channel.ChannelHandle;

import app.suspend.ContinuationBase;

import kotlin.coroutines.Continuation;

/**
 * Continuation for PictureProcessor.render. On resumption it records the result, sets the top bit
 * of state, and calls render again with a null first argument, so values needed afterwards travel
 * in channel and picture.
 */
public final class PictureLoadContinuationB extends ContinuationBase {
    public ChannelHandle channel;
    public final PictureProcessor owner;
    public PictureProcessor picture;
    public Object result;
    public int state;

    public PictureLoadContinuationB(PictureProcessor pictureProcessor, Continuation continuation) {
        super(continuation);
        this.owner = pictureProcessor;
    }

    @Override // app.suspend.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.render(null, this);
    }
}
