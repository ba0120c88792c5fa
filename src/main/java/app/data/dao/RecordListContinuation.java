/*
 * Keeps the locals of OxygenDao.queryRecordList across suspensions: the DAO, a list, a calendar,
 * the current and next date, an iterator and the user id. invokeSuspend stores the result, sets
 * bit 31 of label and re-enters queryRecordList with service and this object.
 */
package app.data.dao;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordListContinuation extends ContinuationImpl {

  public OxygenDao dao;
  public List list;
  public Calendar calendar;
  public Date date;
  public Iterator iterator;
  public Date nextDate;
  public long userId;
  public Object result;
  public int label;

  public final OxygenDao service;

  public RecordListContinuation(OxygenDao service, Continuation completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit marks a resumed call.
    this.label |= Integer.MIN_VALUE;
    return OxygenDao.queryRecordList(this.service, 0L, null, this);
  }
}
