/*
 * State for StepDao.saveRecords while it works through StepRecordBean items: the DAO, the
 * iterator, the current bean and the user id. invokeSuspend records the result, sets bit 31 of
 * label and calls saveRecords again with service and this object.
 */
package app.data.dao;

import com.pritezo.melritec.pro.shared.data.bean.data.StepRecordBean;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepRecordContinuation extends ContinuationImpl {

  public StepDao dao;
  public Iterator iterator;
  public StepRecordBean bean;
  public long userId;
  public Object result;
  public int label;

  public final StepDao service;

  public StepRecordContinuation(StepDao service, Continuation completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit marks a resumed call.
    this.label |= Integer.MIN_VALUE;
    return StepDao.saveRecords(this.service, 0L, null, this);
  }
}
