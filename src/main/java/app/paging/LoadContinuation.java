/*
 * Holds the state of LoadStep.load while it is suspended: its fields keep locals between
 * resumptions. Resuming stores the result, sets the sign bit of label and calls load again with
 * this object.
 */
package app.paging;

import app.sync.Lock2;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends Wb.c_2 {
    public Object collector;
    public int index;
    public Lock2 lock;
    public Object result;
    public int label;
    public final LoadStep outer;
    public LoadStep source;

    public LoadContinuation(LoadStep step, Continuation continuation) {
        super(continuation);
        this.outer = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.load(0, null, this);
    }
}
