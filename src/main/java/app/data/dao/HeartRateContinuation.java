/*
 * Holds the receiver, calendar, date, user id and count that OxygenDao.queryRecords keeps between
 * suspensions. On resume it stores the result, sets bit 31 of label and calls queryRecords on
 * service again, passing zero and nulls besides this object.
 */
package app.data.dao;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HeartRateContinuation extends ContinuationImpl {

  public Object receiver;
  public Object calendar;
  public Date date;
  public long userId;
  public int count;
  public Object result;
  public int label;

  public final OxygenDao service;

  public HeartRateContinuation(OxygenDao service, Continuation completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit marks a resumed call.
    this.label |= Integer.MIN_VALUE;
    return OxygenDao.queryRecords(this.service, 0L, null, null, 0, this);
  }
}
