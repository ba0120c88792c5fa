/*
 * Continuation frame for SuspendingTask.run: it saves the resumed result and re-enters run with
 * itself as the frame. The fields state and label carry the call's progress between entries.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import support.SuspendingTask;

public final class SuspendContinuation extends ContinuationImpl {
   public SuspendContinuation(SuspendingTask owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before calling run again, so the flag is already on the frame
      // when run reads it.
      this.label |= Integer.MIN_VALUE;
      return owner.run(null, this);
   }

   public Object result;
   public SuspendingTask state;
   public int label;
   public final SuspendingTask owner;
}
