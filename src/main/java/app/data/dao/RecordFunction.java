/*
 * Packs the arguments of one DAO call into a Function1 whose single argument is the Continuation.
 * invoke casts target and the stored arguments to the types the chosen case needs. Cases 0 to 3
 * and any other value run queryRecords on the blood pressure, heart rate, oxygen, pressure or
 * temperature DAO with a Calendar and a Date. Case 4 runs SportDao.saveSportData instead.
 */
package app.data.dao;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import model.SportDetail;

public final class RecordFunction implements Function1 {
  public final int classId;
  public final Object target;
  public final long userId;
  public final Object firstArg;
  public final Object secondArg;
  /**
   * Passed unchanged in every case, just before the Continuation.
   */
  public final int intArg;

  public RecordFunction(Object target, long userId, Object firstArg, Object secondArg, int intArg, int classId) {
    this.classId = classId;
    this.target = target;
    this.userId = userId;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.intArg = intArg;
  }

  @Override
  public final Object invoke(Object obj) {
    // A classId that does not match target's class fails with ClassCastException at the cast,
    // before any DAO call; nulls in firstArg or secondArg pass the casts.
    switch (classId) {
      case 0:
        return BloodPressureDao.queryRecords(
            (BloodPressureDao) this.target,
            this.userId,
            (Calendar) this.firstArg,
            (Date) this.secondArg,
            this.intArg,
            (Continuation) obj);

      case 1:
        return HeartRateDao.queryRecords(
            (HeartRateDao) this.target,
            this.userId,
            (Calendar) this.firstArg,
            (Date) this.secondArg,
            this.intArg,
            (Continuation) obj);

      case 2:
        return OxygenDao.queryRecords(
            (OxygenDao) this.target,
            this.userId,
            (Calendar) this.firstArg,
            (Date) this.secondArg,
            this.intArg,
            (Continuation) obj);

      case 3:
        return PressureDao.queryRecords(
            (PressureDao) this.target,
            this.userId,
            (Calendar) this.firstArg,
            (Date) this.secondArg,
            this.intArg,
            (Continuation) obj);

      // Only this case reads firstArg and secondArg as a SportDetail and a List instead of a
      // Calendar and a Date.
      case 4:
        return SportDao.saveSportData(
            (SportDao) this.target,
            this.userId,
            (SportDetail) this.firstArg,
            (List) this.secondArg,
            this.intArg,
            (Continuation) obj);

      default:
        return TemperatureDao.queryRecords(
            (TemperatureDao) this.target,
            this.userId,
            (Calendar) this.firstArg,
            (Date) this.secondArg,
            this.intArg,
            (Continuation) obj);
    }
  }
}
