/*
 * Keeps the suspended state of ClampedNestedScroll.v in L$0, L$1, result and label. invokeSuspend
 * stores the result, sets the sign bit of label and re-enters owner.v with this continuation.
 */
package app.preview;

import kotlin.coroutines.Continuation;

public final class DragContinuation extends Wb.c_2 {
   public long L$0;
   public ClampedNestedScroll L$1;
   public Object result;
   public int label;
   public final ClampedNestedScroll owner;

   public DragContinuation(ClampedNestedScroll owner, Continuation continuation) {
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
