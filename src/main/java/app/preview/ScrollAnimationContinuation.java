/*
 * Keeps the suspended state of TransitionState.v in L$0, L$1, result and label. invokeSuspend
 * stores the result, sets the sign bit of label and re-enters owner.v with this continuation.
 */
package app.preview;

import kotlin.coroutines.Continuation;

public final class ScrollAnimationContinuation extends Wb.c_2 {
   public long L$0;
   public TransitionState L$1;
   public Object result;
   public int label;
   public final TransitionState owner;

   public ScrollAnimationContinuation(TransitionState owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.v(0L, 0L, (Continuation)this);
   }
}
