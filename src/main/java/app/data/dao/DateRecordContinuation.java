/*
 * Keeps the receiver, date and user id for OxygenDao.queryByDate across suspensions; invokeSuspend
 * records the result, sets bit 31 of label and calls queryByDate on owner with this object.
 */
package app.data.dao;

import java.util.Date;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateRecordContinuation extends ContinuationImpl {

  public Object receiver;
  public Date date;
  public long userId;
  public Object result;
  public int label;

  public final OxygenDao owner;

  public DateRecordContinuation(OxygenDao owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit marks a resumed call.
    this.label |= Integer.MIN_VALUE;
    return this.owner.queryByDate(0L, null, this);
  }
}
