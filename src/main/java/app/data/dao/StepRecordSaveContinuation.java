/*
 * Keeps the DAO, the StepRecordEntity being saved and the user id for StepDao.saveRecord across
 * suspensions. Resuming stores the result, sets bit 31 of label and calls saveRecord with service,
 * zero, null and this object.
 */
package app.data.dao;

import com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepRecordSaveContinuation extends ContinuationImpl {

  public StepDao dao;
  public StepRecordEntity entity;
  public long userId;
  public Object result;
  public int label;

  public final StepDao service;

  public StepRecordSaveContinuation(StepDao service, Continuation completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit marks a resumed call.
    this.label |= Integer.MIN_VALUE;
    return StepDao.saveRecord(this.service, 0, null, this);
  }
}
