/*
 * Keeps the DAO and the user id of ExerciseGoalDao.getGoal across suspensions; on resume it stores
 * the result, sets bit 31 of label and calls getGoal on owner with this object.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation2 extends ContinuationImpl {

  public ExerciseGoalDao dao;
  public long userId;
  public Object result;
  public int label;

  public final ExerciseGoalDao owner;

  public TimedContinuation2(ExerciseGoalDao owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit marks a resumed call.
    this.label |= Integer.MIN_VALUE;
    return this.owner.getGoal(0L, this);
  }
}
