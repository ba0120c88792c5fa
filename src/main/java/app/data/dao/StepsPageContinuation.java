/*
 * Holds the receiver, date, user id and page number for StepDao.queryPage between suspensions.
 * invokeSuspend saves the result, sets bit 31 of label and re-enters queryPage with service and
 * this object.
 */
package app.data.dao;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepsPageContinuation extends ContinuationImpl {

  public Object receiver;
  public Date date;
  public long userId;
  public int page;
  public Object result;
  public int label;

  public final StepDao service;

  public StepsPageContinuation(StepDao service, Continuation completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit marks a resumed call.
    this.label |= Integer.MIN_VALUE;
    return StepDao.queryPage(this.service, 0, null, 0, this);
  }
}
