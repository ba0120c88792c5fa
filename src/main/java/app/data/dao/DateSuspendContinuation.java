/*
 * Continuation object for TemperatureDao.load: it holds a long, an Object and a Date slot, the
 * step label and the latest result, and invokeSuspend stores the result, sets the label's sign bit
 * and calls load again with itself.
 */
package app.data.dao;

import java.util.Date;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateSuspendContinuation extends ContinuationImpl {
  public long J$0;
  
  public Object L$0;
  
  public Date L$1;
  
  public int label;
  
  public Object result;
  
  public final TemperatureDao this$0;
  
  public DateSuspendContinuation(TemperatureDao paramTemperatureDao, ContinuationImpl paramContinuationImpl) {
    super(paramContinuationImpl);
    this.this$0 = paramTemperatureDao;
  }
  
  public final Object invokeSuspend(Object paramObject) {
    this.result = paramObject;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.load(0L, null, this);
  }
}
