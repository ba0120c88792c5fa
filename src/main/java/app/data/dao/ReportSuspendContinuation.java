/*
 * Holds the suspended state of a call to SuspendHelper.emit. result takes the value delivered on
 * resume, and labelBits is the int flag word.
 */
package app.data.dao;

public final class ReportSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final SuspendHelper this$0;

  public Object result;

  public int labelBits;

  public ReportSuspendContinuation(SuspendHelper this$0, kotlin.coroutines.Continuation $super_call_param$5) {
    super($super_call_param$5);
    this.this$0 = this$0;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit marks the call as resumed rather than started.
    this.labelBits |= Integer.MIN_VALUE;
    // Calls emit again, passing null first and this object as the continuation.
    return this$0.emit(null, this);
  }
}
