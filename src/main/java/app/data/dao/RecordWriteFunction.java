/*
 * Binds a DAO, a user id and one argument into a Function1 that takes the Continuation and starts
 * the chosen write or list call. Most classId values forward straight to a static DAO method:
 * saveRecords, saveRecord, saveData, saveConfig, saveSportRecord or queryRecordList. These cover
 * the blood pressure, ECG, heart rate, menstruation, mood, oxygen, pressure, sleep, sport, step
 * and temperature DAOs. Case 2 instead builds an ECG entity itself and hands its write to
 * DbTransactions.withTransaction. Any classId not listed, such as 21, runs
 * TemperatureDao.queryRecordList.
 */
package app.data.dao;

import com.pritezo.melritec.pro.model.data.SportRecord;
import com.pritezo.melritec.pro.shared.data.bean.data.EcgRecordBean;
import com.pritezo.melritec.pro.shared.data.bean.data.EmotionRecord;
import com.pritezo.melritec.pro.shared.data.bean.data.SleepRecordBean;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;
import com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity;
import com.pritezo.melritec.pro.shared.data.wh.WhMenstruationConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import dbtx.DbTransactions;
import health.entity.EcgRecordEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import model.EmotionData;
import model.SleepData;

public final class RecordWriteFunction implements Function1 {
  public final int classId;
  public final Object target;
  public final long userId;
  /**
   * Cast per case to a List, an ArrayList, a single bean, an entity, a config or a data object;
   * the wrong kind for the classId throws ClassCastException in invoke.
   */
  public final Object arg;

  public RecordWriteFunction(Object target, long userId, Object arg, int classId) {
    this.classId = classId;
    this.target = target;
    this.userId = userId;
    this.arg = arg;
  }

  @Override
  public final Object invoke(Object obj) {
    // Each case passes this.userId and the cast arg along with the incoming Continuation. Results,
    // including a suspension marker, are returned unchanged in every case except 2.
    switch (classId) {
      case 0:
        return BloodPressureDao.saveRecords(
            (BloodPressureDao) this.target, this.userId, (List) this.arg, (Continuation) obj);
      case 1:
        // queryRecordList cases take an ArrayList, so arg must be an ArrayList for cases 1, 5, 10,
        // 12, 19 and the default.
        return BloodPressureDao.queryRecordList(
            (BloodPressureDao) this.target, this.userId, (ArrayList) this.arg, (Continuation) obj);
      case 2:
        {
          Continuation continuation = (Continuation) obj;
          EcgDao dao = (EcgDao) this.target;
          // Fields are copied out of the bean, but the user id comes from this function, not from
          // the bean.
          EcgRecordBean bean = (EcgRecordBean) this.arg;
          UUID id = bean.id;
          String detail = bean.detail;
          long userId = this.userId;
          Date time = bean.time;
          int mode = bean.mode;
          int samplingRate = bean.samplingRate;
          int heartRate = bean.heartRate;
          long duration = bean.duration;
          List data = bean.data;
          List marks = bean.marks;
          EcgRecordEntity entity =
              new EcgRecordEntity(userId, id, time, mode, samplingRate, heartRate, duration, detail, data, marks, 1);
          // The block and the continuation go to DbTransactions.withTransaction on the DAO's
          // database, which can return the suspension marker instead of finishing.
          EcgTransactionBlock block = new EcgTransactionBlock(dao, entity, 0);
          Object outcome = DbTransactions.withTransaction((AppDatabase_Impl) dao.database, block, continuation);
          // If withTransaction suspended, COROUTINE_SUSPENDED is passed up so the caller suspends
          // as well. Any other outcome is dropped and replaced with Unit.INSTANCE, so callers
          // never see the block's own result.
          return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
        }
      case 3:
        return EcgDao.saveRecords(
            (EcgDao) this.target, this.userId, (List) this.arg, (Continuation) obj);
      case 4:
        return HeartRateDao.saveRecords(
            (HeartRateDao) this.target, this.userId, (List) this.arg, (Continuation) obj);
      case 5:
        return HeartRateDao.queryRecordList(
            (HeartRateDao) this.target, this.userId, (ArrayList) this.arg, (Continuation) obj);
      case 6:
        return MenstruationDao.saveConfig(
            (MenstruationDao) this.target, this.userId, (WhMenstruationConfig) this.arg, (Continuation) obj);
      case 7:
        return MoodDao.saveRecord(
            (MoodDao) this.target, this.userId, (EmotionRecord) this.arg, (Continuation) obj);
      case 8:
        return MoodDao.saveData(
            (MoodDao) this.target, this.userId, (EmotionData) this.arg, (Continuation) obj);
      case 9:
        return OxygenDao.saveRecords(
            (OxygenDao) this.target, this.userId, (List) this.arg, (Continuation) obj);
      case 10:
        return OxygenDao.queryRecordList(
            (OxygenDao) this.target, this.userId, (ArrayList) this.arg, (Continuation) obj);
      case 11:
        return PressureDao.saveRecords(
            (PressureDao) this.target, this.userId, (List) this.arg, (Continuation) obj);
      case 12:
        return PressureDao.queryRecordList(
            (PressureDao) this.target, this.userId, (ArrayList) this.arg, (Continuation) obj);
      case 13:
        return SleepDao.saveRecord(
            (SleepDao) this.target, this.userId, (SleepRecordBean) this.arg, (Continuation) obj);
      case 14:
        return SleepDao.saveRecords(
            (SleepDao) this.target, this.userId, (List) this.arg, (Continuation) obj);
      case 15:
        return SleepDao.saveData(
            (SleepDao) this.target, this.userId, (SleepData) this.arg, (Continuation) obj);
      case 16:
        return SportDao.saveSportRecord(
            (SportDao) this.target, this.userId, (SportRecord) this.arg, (Continuation) obj);
      case 17:
        return StepDao.saveRecords(
            (StepDao) this.target, this.userId, (List) this.arg, (Continuation) obj);
      case 18:
        return StepDao.saveRecord(
            (StepDao) this.target, this.userId, (StepRecordEntity) this.arg, (Continuation) obj);
      case 19:
        return StepDao.queryRecordList(
            (StepDao) this.target, this.userId, (ArrayList) this.arg, (Continuation) obj);
      case 20:
        return TemperatureDao.saveRecords(
            (TemperatureDao) this.target, this.userId, (List) this.arg, (Continuation) obj);
      default:
        return TemperatureDao.queryRecordList(
            (TemperatureDao) this.target, this.userId, (ArrayList) this.arg, (Continuation) obj);
    }
  }
}
