/*
 * Holds the state BloodPressureDao.saveRecords needs between suspensions: the DAO, an iterator
 * with its current bean and entity, and the user id. On resume, invokeSuspend saves the delivered
 * result, flags label and re-enters saveRecords with owner and this object.
 */
package app.data.dao;

import com.pritezo.melritec.pro.shared.data.bean.data.BloodPressureRecordBean;

import java.util.Iterator;

import entity.BloodPressureRecordEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BloodPressureContinuation extends ContinuationImpl {

  public BloodPressureDao dao;
  public Iterator iterator;
  public BloodPressureRecordBean bean;
  public BloodPressureRecordEntity entity;
  public long userId;
  public Object result;
  /**
   * OR-ing in Integer.MIN_VALUE sets only bit 31, so a label of 2 becomes -2147483646 and the
   * lower bits are unchanged.
   */
  public int label;

  public final BloodPressureDao owner;

  public BloodPressureContinuation(BloodPressureDao owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit marks a resumed call.
    this.label |= Integer.MIN_VALUE;
    return BloodPressureDao.saveRecords(this.owner, 0, null, this);
  }
}
