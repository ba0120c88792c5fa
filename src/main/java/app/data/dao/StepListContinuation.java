/*
 * Holds the DAO, the list and the user id that StepDao.queryRecordList keeps between suspensions.
 * On resume, invokeSuspend stores the result, sets bit 31 of label and re-enters queryRecordList
 * with service and this object.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepListContinuation extends ContinuationImpl {

  public StepDao dao;
  public List list;
  public long userId;
  public Object result;
  public int label;

  public final StepDao service;

  public StepListContinuation(StepDao service, Continuation completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit marks a resumed call.
    this.label |= Integer.MIN_VALUE;
    return StepDao.queryRecordList(this.service, 0L, null, this);
  }
}
