/*
 * State for OxygenDao.saveRecords while it works through records: the DAO, the iterator, the
 * current bean and entity, and the user id. invokeSuspend keeps the result, sets bit 31 of label
 * and re-enters saveRecords with owner and this object.
 */
package app.data.dao;

import com.pritezo.melritec.pro.shared.data.bean.data.OxygenRecordBean;

import java.util.Iterator;

import entity.OxygenRecordEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OxygenRecordContinuation extends ContinuationImpl {

  public OxygenDao dao;
  public Iterator iterator;
  public OxygenRecordBean bean;
  public OxygenRecordEntity entity;
  public long userId;
  public Object result;
  public int label;

  public final OxygenDao owner;

  public OxygenRecordContinuation(OxygenDao owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit marks a resumed call.
    this.label |= Integer.MIN_VALUE;
    return OxygenDao.saveRecords(this.owner, 0L, null, this);
  }
}
