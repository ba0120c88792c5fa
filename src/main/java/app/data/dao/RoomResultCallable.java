/*
 * Runs one Room query against the app database and maps the cursor to a result chosen by
 * queryKind: a SportTotal, a nullable Integer, a list or single SportRecordEntity, a
 * SportDetailEntity with JSON-decoded lists, a list or single UUID, or an AlarmEntity. The caller
 * supplies a DatabaseHolder and a bound query, and call() opens a cursor, reads rows and closes
 * the cursor in a finally block, so it closes even when mapping throws. Every branch but kind 0
 * also releases the query there. Single-row kinds read only the first row and return null when
 * none exists; list kinds return an empty list.
 */
package app.data.dao;

import android.database.Cursor;

import com.pritezo.melritec.pro.model.data.SportHeartRate;
import com.pritezo.melritec.pro.model.data.SportItem;
import com.pritezo.melritec.pro.model.data.SportLatLng;
import com.pritezo.melritec.pro.model.data.SportTotal;
import com.pritezo.melritec.pro.model.data.SwimData;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;

import converter.DateConverter;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import health.entity.AlarmEntity;
import health.entity.SportDetailEntity;
import health.entity.SportRecordEntity;
import jsonstore.BoxStore;
import jsonstore.TypeFactory;
import jsontype.StoreFlags;
import jsontype.TypeInfo;
import kotlin.jvm.internal.Intrinsics;
import app.serialization.SwimDataParser;
import app.serialization.TimeJsonHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Holds everything one call() needs: the mapping kind, the database holder and the bound query,
 * all fixed at construction.
 */
public final class RoomResultCallable implements Callable<Object> {
  /**
   * Selects the mapping in call(): 0 to 8 each have a branch, and any other value, negative ones
   * included, takes the AlarmEntity default branch. It also decides whether finalize() releases
   * the query.
   */
  public final int queryKind;
  
  /**
   * Its database field is cast to AppDatabase_Impl on every call, so it must hold that type or
   * call() throws ClassCastException before any query runs.
   */
  public final DatabaseHolder database;
  
  /**
   * For every kind but 0, call() releases this query to Room's pool in its finally block, so such
   * an instance should have call() invoked only once.
   */
  public final RoomSQLiteQuery query;
  
  /**
   * Parameters arrive in a different order from the fields: holder, query, then kind.
   */
  public RoomResultCallable(DatabaseHolder paramDatabaseHolder, RoomSQLiteQuery paramRoomSQLiteQuery, int paramInt) {
    this.queryKind = paramInt;
    this.database = paramDatabaseHolder;
    this.query = paramRoomSQLiteQuery;
  }
  
  /**
   * Each branch opens its own cursor through DBUtil.query with cursor copying off and no
   * cancellation signal, maps it, and returns from inside the switch, so no code runs after it.
   */
  public final Object call() {
    RoomSQLiteQuery roomSQLiteQuery = this.query;
    DatabaseHolder databaseHolder = this.database;
    switch (this.queryKind) {
      case 0: {
        // Kind 0 reads columns by position rather than by name, so the query must return at least
        // five columns in the order used below.
        Cursor cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) databaseHolder.database, roomSQLiteQuery, false, null);
        SportTotal total;
        try {
          // Only the first row counts; an empty result gives null and any further rows are
          // ignored.
          if (cursor.moveToFirst()) {
            int intAt0 = cursor.getInt(0);
            float floatAt1 = cursor.getFloat(1);
            float floatAt2 = cursor.getFloat(2);
            int intAt3 = cursor.getInt(3);
            int intAt4 = cursor.getInt(4);
            // Column order and argument order differ: columns 1 and 2 go first, column 0 third. A
            // row (5, 2.5, 300.0, 1200, 80) becomes SportTotal(2.5f, 300.0f, 5, 1200, 80).
            total = new SportTotal(floatAt1, floatAt2, intAt0, intAt3, intAt4);
          } else {
            total = null;
          }
        } finally {
          cursor.close();
        }
        return total;
      }
      case 1: {
        Cursor cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) databaseHolder.database, roomSQLiteQuery, false, null);
        try {
          // The isNull check keeps a SQL NULL apart from zero: no row or a NULL first column gives
          // null, while a stored 0 gives Integer 0. The query is released after the cursor is
          // closed, even if reading throws.
          return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
          cursor.close();
          roomSQLiteQuery.release();
        }
      }
      case 2: {
        Cursor cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) databaseHolder.database, roomSQLiteQuery, false, null);
        ArrayList<SportRecordEntity> list;
        try {
          // All column indexes are resolved by name once, before the loop; a column missing from
          // the result throws IllegalArgumentException before any row is read, so the query's
          // select list must include all eighteen names.
          int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
          int sportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
          int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
          int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
          int distanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
          int calorieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calorie");
          int stepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "step");
          int climbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "climb");
          int locationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationType");
          int sportTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportType");
          int uploadFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadFlag");
          int gpsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gpsId");
          int distanceMetersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distanceMeters");
          int avgHrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avgHr");
          int displayConfigIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayConfig");
          int projectNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "projectNum");
          int swimDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "swimData");
          int goalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goal");
          // Presized to the row count; moveToNext starts before the first row, so the loop visits
          // every row once in query order.
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            long userId = cursor.getLong(userIdIndex);
            // sportId must hold valid UUID text: a NULL passes null to UUID.fromString, which
            // throws NullPointerException, and malformed text throws IllegalArgumentException;
            // either aborts the whole call and drops rows already mapped.
            UUID sportId = UUID.fromString(cursor.isNull(sportIdIndex) ? null : cursor.getString(sportIdIndex));
            Intrinsics.checkNotNullExpressionValue(sportId, "fromString(str)");
            String timeText;
            if (cursor.isNull(timeIndex)) {
              timeText = null;
            } else {
              timeText = cursor.getString(timeIndex);
            }
            // A NULL time fails this check and throws, so time is effectively required for every
            // row; non-null text goes to DateConverter for parsing.
            Intrinsics.checkNotNullParameter(timeText, "str");
            Date time = DateConverter.fromString(timeText);
            // Numeric columns are read with getInt, getFloat or getLong to match the entity's
            // field types: distance, calorie and climb are floats, userId a long, the rest ints.
            int duration = cursor.getInt(durationIndex);
            float distance = cursor.getFloat(distanceIndex);
            float calorie = cursor.getFloat(calorieIndex);
            int step = cursor.getInt(stepIndex);
            float climb = cursor.getFloat(climbIndex);
            int locationType = cursor.getInt(locationTypeIndex);
            int sportType = cursor.getInt(sportTypeIndex);
            int uploadFlag = cursor.getInt(uploadFlagIndex);
            // gpsId, displayConfig and projectNum map SQL NULL straight to null.
            String gpsId = cursor.isNull(gpsIdIndex) ? null : cursor.getString(gpsIdIndex);
            int distanceMeters = cursor.getInt(distanceMetersIndex);
            int avgHr = cursor.getInt(avgHrIndex);
            String displayConfig = cursor.isNull(displayConfigIndex) ? null : cursor.getString(displayConfigIndex);
            String projectNum = cursor.isNull(projectNumIndex) ? null : cursor.getString(projectNumIndex);
            // The raw swimData text, or null for SQL NULL, is handed to SwimDataParser, and
            // whatever it returns is stored as is.
            SwimData swimData = SwimDataParser.parseSwimData(cursor.isNull(swimDataIndex) ? null : cursor.getString(swimDataIndex));
            int goal = cursor.getInt(goalIndex);
            list.add(new SportRecordEntity(userId, sportId, time, duration, distance, calorie, step, climb, locationType, sportType, uploadFlag, gpsId, distanceMeters, avgHr, displayConfig, projectNum, swimData, goal));
          }
        } finally {
          cursor.close();
          roomSQLiteQuery.release();
        }
        // With no rows this is an empty list, never null.
        return list;
      }
      // Same columns and per-field mapping as kind 2, but only the first row is read; no row gives
      // null.
      case 3: {
        Cursor cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) databaseHolder.database, roomSQLiteQuery, false, null);
        SportRecordEntity sportRecordEntity2;
        try {
          int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
          int sportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
          int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
          int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
          int distanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
          int calorieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calorie");
          int stepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "step");
          int climbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "climb");
          int locationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationType");
          int sportTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportType");
          int uploadFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadFlag");
          int gpsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gpsId");
          int distanceMetersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distanceMeters");
          int avgHrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avgHr");
          int displayConfigIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayConfig");
          int projectNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "projectNum");
          int swimDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "swimData");
          int goalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goal");
          if (cursor.moveToFirst()) {
            long userId = cursor.getLong(userIdIndex);
            UUID sportId = UUID.fromString(cursor.isNull(sportIdIndex) ? null : cursor.getString(sportIdIndex));
            Intrinsics.checkNotNullExpressionValue(sportId, "fromString(str)");
            String timeText;
            if (cursor.isNull(timeIndex)) {
              timeText = null;
            } else {
              timeText = cursor.getString(timeIndex);
            }
            Intrinsics.checkNotNullParameter(timeText, "str");
            Date time = DateConverter.fromString(timeText);
            int duration = cursor.getInt(durationIndex);
            float distance = cursor.getFloat(distanceIndex);
            float calorie = cursor.getFloat(calorieIndex);
            int step = cursor.getInt(stepIndex);
            float climb = cursor.getFloat(climbIndex);
            int locationType = cursor.getInt(locationTypeIndex);
            int sportType = cursor.getInt(sportTypeIndex);
            int uploadFlag = cursor.getInt(uploadFlagIndex);
            String gpsId = cursor.isNull(gpsIdIndex) ? null : cursor.getString(gpsIdIndex);
            int distanceMeters = cursor.getInt(distanceMetersIndex);
            int avgHr = cursor.getInt(avgHrIndex);
            String displayConfig = cursor.isNull(displayConfigIndex) ? null : cursor.getString(displayConfigIndex);
            String projectNum = cursor.isNull(projectNumIndex) ? null : cursor.getString(projectNumIndex);
            SwimData swimData = SwimDataParser.parseSwimData(cursor.isNull(swimDataIndex) ? null : cursor.getString(swimDataIndex));
            int goal = cursor.getInt(goalIndex);
            sportRecordEntity2 = new SportRecordEntity(userId, sportId, time, duration, distance, calorie, step, climb, locationType, sportType, uploadFlag, gpsId, distanceMeters, avgHr, displayConfig, projectNum, swimData, goal);
          } else {
            sportRecordEntity2 = null;
          }
        } finally {
          cursor.close();
          roomSQLiteQuery.release();
        }
        return sportRecordEntity2;
      }
      // Kind 4 builds one SportDetailEntity from the first row, decoding three JSON text columns
      // into typed lists; sportId and time follow the same rules as in kind 2.
      case 4: {
        Cursor cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) databaseHolder.database, roomSQLiteQuery, false, null);
        SportDetailEntity detail;
        try {
          int sportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
          int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
          int latLngsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latLngs");
          int heartRatesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heartRates");
          int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
          if (cursor.moveToFirst()) {
            // This mapping has no userId column; the entity takes sportId, time and the three
            // lists.
            UUID sportId = UUID.fromString(cursor.isNull(sportIdIndex) ? null : cursor.getString(sportIdIndex));
            Intrinsics.checkNotNullExpressionValue(sportId, "fromString(str)");
            String timeText;
            if (cursor.isNull(timeIndex)) {
              timeText = null;
            } else {
              timeText = cursor.getString(timeIndex);
            }
            Intrinsics.checkNotNullParameter(timeText, "str");
            Date time = DateConverter.fromString(timeText);
            String latLngsText;
            if (cursor.isNull(latLngsIndex)) {
              latLngsText = null;
            } else {
              latLngsText = cursor.getString(latLngsIndex);
            }
            List latLngs;
            // Both NULL and empty text yield a null list rather than an empty one, so readers must
            // handle null; only non-empty text reaches the decoder, and any exception from
            // decoding propagates out of call() after the finally block runs.
            if (latLngsText != null && latLngsText.length() != 0) {
              // The element type is passed explicitly as List of SportLatLng so the decoder builds
              // elements of that class; the raw List cast below relies on it.
              TypeInfo type = TypeFactory.parameterized(List.class, SportLatLng.class);
              BoxStore store = TimeJsonHolder.store;
              latLngs = (List) store.resolve(type, StoreFlags.EMPTY, null).decode(latLngsText);
            } else {
              latLngs = null;
            }
            String heartRatesText;
            if (cursor.isNull(heartRatesIndex)) {
              heartRatesText = null;
            } else {
              heartRatesText = cursor.getString(heartRatesIndex);
            }
            List heartRates;
            // Same null-or-empty rule as latLngs, decoded as a list of SportHeartRate.
            if (heartRatesText != null && heartRatesText.length() != 0) {
              TypeInfo type = TypeFactory.parameterized(List.class, SportHeartRate.class);
              BoxStore store = TimeJsonHolder.store;
              heartRates = (List) store.resolve(type, StoreFlags.EMPTY, null).decode(heartRatesText);
            } else {
              heartRates = null;
            }
            String itemsText;
            if (cursor.isNull(itemsIndex)) {
              itemsText = null;
            } else {
              itemsText = cursor.getString(itemsIndex);
            }
            List items;
            // Same rule again, decoded as a list of SportItem.
            if (itemsText != null && itemsText.length() != 0) {
              TypeInfo type = TypeFactory.parameterized(List.class, SportItem.class);
              BoxStore store = TimeJsonHolder.store;
              items = (List) store.resolve(type, StoreFlags.EMPTY, null).decode(itemsText);
            } else {
              items = null;
            }
            // Any of the three lists may be null here, each independently of the others.
            detail = new SportDetailEntity(sportId, time, latLngs, heartRates, items);
          } else {
            detail = null;
          }
        } finally {
          cursor.close();
          roomSQLiteQuery.release();
        }
        return detail;
      }
      // Kind 5 maps rows exactly as kind 2 does; whatever sets them apart lies in the query the
      // caller binds.
      case 5: {
        Cursor cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) databaseHolder.database, roomSQLiteQuery, false, null);
        ArrayList<SportRecordEntity> list;
        try {
          int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
          int sportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
          int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
          int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
          int distanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
          int calorieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calorie");
          int stepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "step");
          int climbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "climb");
          int locationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationType");
          int sportTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportType");
          int uploadFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadFlag");
          int gpsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gpsId");
          int distanceMetersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distanceMeters");
          int avgHrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avgHr");
          int displayConfigIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayConfig");
          int projectNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "projectNum");
          int swimDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "swimData");
          int goalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goal");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            long userId = cursor.getLong(userIdIndex);
            UUID sportId = UUID.fromString(cursor.isNull(sportIdIndex) ? null : cursor.getString(sportIdIndex));
            Intrinsics.checkNotNullExpressionValue(sportId, "fromString(str)");
            String timeText;
            if (cursor.isNull(timeIndex)) {
              timeText = null;
            } else {
              timeText = cursor.getString(timeIndex);
            }
            Intrinsics.checkNotNullParameter(timeText, "str");
            Date time = DateConverter.fromString(timeText);
            int duration = cursor.getInt(durationIndex);
            float distance = cursor.getFloat(distanceIndex);
            float calorie = cursor.getFloat(calorieIndex);
            int step = cursor.getInt(stepIndex);
            float climb = cursor.getFloat(climbIndex);
            int locationType = cursor.getInt(locationTypeIndex);
            int sportType = cursor.getInt(sportTypeIndex);
            int uploadFlag = cursor.getInt(uploadFlagIndex);
            String gpsId = cursor.isNull(gpsIdIndex) ? null : cursor.getString(gpsIdIndex);
            int distanceMeters = cursor.getInt(distanceMetersIndex);
            int avgHr = cursor.getInt(avgHrIndex);
            String displayConfig = cursor.isNull(displayConfigIndex) ? null : cursor.getString(displayConfigIndex);
            String projectNum = cursor.isNull(projectNumIndex) ? null : cursor.getString(projectNumIndex);
            SwimData swimData = SwimDataParser.parseSwimData(cursor.isNull(swimDataIndex) ? null : cursor.getString(swimDataIndex));
            int goal = cursor.getInt(goalIndex);
            list.add(new SportRecordEntity(userId, sportId, time, duration, distance, calorie, step, climb, locationType, sportType, uploadFlag, gpsId, distanceMeters, avgHr, displayConfig, projectNum, swimData, goal));
          }
        } finally {
          cursor.close();
          roomSQLiteQuery.release();
        }
        return list;
      }
      // Same single nullable Integer read as kind 1.
      case 6: {
        Cursor cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) databaseHolder.database, roomSQLiteQuery, false, null);
        try {
          return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
          cursor.close();
          roomSQLiteQuery.release();
        }
      }
      // Kind 7 collects column 0 of every row as a UUID; a single NULL or malformed value throws
      // and discards the whole list.
      case 7: {
        Cursor cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) databaseHolder.database, roomSQLiteQuery, false, null);
        ArrayList<UUID> arrayList;
        try {
          // Presized to the row count; the result keeps query order.
          arrayList = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            UUID uUID1 = UUID.fromString(cursor.isNull(0) ? null : cursor.getString(0));
            Intrinsics.checkNotNullExpressionValue(uUID1, "fromString(str)");
            arrayList.add(uUID1);
          }
        } finally {
          cursor.close();
          roomSQLiteQuery.release();
        }
        return arrayList;
      }
      // Kind 8 reads column 0 of the first row only; an empty result gives null, but a NULL value
      // in that row throws from UUID.fromString.
      case 8: {
        Cursor cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) databaseHolder.database, roomSQLiteQuery, false, null);
        UUID uUID;
        try {
          if (cursor.moveToFirst()) {
            uUID = UUID.fromString(cursor.isNull(0) ? null : cursor.getString(0));
            Intrinsics.checkNotNullExpressionValue(uUID, "fromString(str)");
          } else {
            uUID = null;
          }
        } finally {
          cursor.close();
          roomSQLiteQuery.release();
        }
        return uUID;
      }
      // Reached for any queryKind outside 0 to 8; maps the first row to an AlarmEntity of sportId
      // plus thirteen int statistics, or null when there is no row.
      default: {
        Cursor cursor = androidx.room.util.DBUtil.query((AppDatabase_Impl) databaseHolder.database, roomSQLiteQuery, false, null);
        AlarmEntity alarmEntity;
        try {
          // All fourteen names must be present in the result or IllegalArgumentException is thrown
          // before the row is read.
          int sportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
          int avgSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avgSpeed");
          int maxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxSpeed");
          int minSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minSpeed");
          int avgPaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avgPace");
          int fastestPaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fastestPace");
          int slowestPaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slowestPace");
          int avgHeartRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avgHeartRate");
          int maxHeartRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxHeartRate");
          int minHeartRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minHeartRate");
          int avgStepFrequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avgStepFrequency");
          int maxStepFrequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxStepFrequency");
          int minStepFrequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minStepFrequency");
          int avgStepLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avgStepLength");
          if (cursor.moveToFirst()) {
            UUID sportId = UUID.fromString(cursor.isNull(sportIdIndex) ? null : cursor.getString(sportIdIndex));
            Intrinsics.checkNotNullExpressionValue(sportId, "fromString(str)");
            int avgSpeed = cursor.getInt(avgSpeedIndex);
            int maxSpeed = cursor.getInt(maxSpeedIndex);
            int minSpeed = cursor.getInt(minSpeedIndex);
            int avgPace = cursor.getInt(avgPaceIndex);
            int fastestPace = cursor.getInt(fastestPaceIndex);
            int slowestPace = cursor.getInt(slowestPaceIndex);
            int avgHeartRate = cursor.getInt(avgHeartRateIndex);
            int maxHeartRate = cursor.getInt(maxHeartRateIndex);
            int minHeartRate = cursor.getInt(minHeartRateIndex);
            int avgStepFrequency = cursor.getInt(avgStepFrequencyIndex);
            int maxStepFrequency = cursor.getInt(maxStepFrequencyIndex);
            int minStepFrequency = cursor.getInt(minStepFrequencyIndex);
            int avgStepLength = cursor.getInt(avgStepLengthIndex);
            // Arguments follow the column order resolved above, one to one.
            alarmEntity = new AlarmEntity(sportId, avgSpeed, maxSpeed, minSpeed, avgPace, fastestPace, slowestPace, avgHeartRate, maxHeartRate, minHeartRate, avgStepFrequency, maxStepFrequency, minStepFrequency, avgStepLength);
          } else {
            alarmEntity = null;
          }
        } finally {
          cursor.close();
          roomSQLiteQuery.release();
        }
        return alarmEntity;
      }
    }
  }
  
  /**
   * Runs when the garbage collector finalizes this object, so for kind 0 the query's release has
   * no fixed time and call() may run several times before it.
   */
  public void finalize() throws Throwable {
    // Kind 0 does not release its query in call(), so it is released here.
    if (this.queryKind != 0) {
      // Other kinds already released the query in call(), so only the superclass finalizer runs.
      super.finalize();
      return;
    } 
    this.query.release();
  }
}
