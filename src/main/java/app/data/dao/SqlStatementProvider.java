/*
 * Supplies the SQL text for Room's SharedSQLiteStatement, which calls createQuery when it compiles
 * the statement; callers then bind the ? placeholders and run it. Each instance is fixed to one
 * text by statementType. The texts delete or update rows in the lover, menstruation, mood,
 * notification, oxygen, pressure, sleep and sport tables, most of them scoped to one userId.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SqlStatementProvider extends SharedSQLiteStatement {
    /**
     * Fixed at construction, so one instance always yields the same SQL. 0 to 28 pick the listed
     * texts, and any other value, negatives included, falls through to the SportDetail delete.
     */
    public final int statementType;

    public SqlStatementProvider(RoomDatabase database, int statementType) {
        super(database);
        this.statementType = statementType;
    }

    /**
     * Placeholders are bound by position in the order they appear. For example, type 1 binds
     * userId as index 1 and a start date as index 2, and removes rows on that date and later ones.
     */
    @Override
    public final String createQuery() {
        switch (statementType) {
            case 0:
                return "DELETE FROM LoverEntity";
            case 1:
                return "DELETE FROM MenstruationTimeline WHERE userId=? AND date>=?";
            case 2:
                return "DELETE FROM MenstruationTimeline WHERE userId=?";
            // Both date bounds are strict, so rows dated exactly on either bound survive, and only
            // type 1 rows are removed.
            case 3:
                return "DELETE FROM MenstruationTimeline WHERE userId=? AND type=1 AND date>? AND date<?";
            case 4:
                return "UPDATE MoodEntity SET uploaded=1 WHERE date=?";
            case 5:
                return "DELETE FROM NotificationOtherEntity WHERE userId=? AND packageName=?";
            case 6:
                return "DELETE FROM NotificationOtherEntity WHERE userId=?";
            // In types 7, 12 and 19 the first ? is the new uploadAttempts value, set only on rows
            // with uploadFlag 0 from the given time on. Types 8, 13 and 20 set uploadFlag to 1 on
            // rows whose uploadAttempts equals their second ?.
            case 7:
                return "UPDATE OxygenItem SET uploadAttempts=? WHERE userId=? AND uploadFlag=0 AND time>=?";
            case 8:
                return "UPDATE OxygenItem SET uploadFlag=1 WHERE userId=? AND uploadAttempts=? AND time>=?";
            case 9:
                return "DELETE FROM OxygenItem WHERE userId=?";
            case 10:
                return "DELETE FROM OxygenRecord WHERE userId=?";
            case 11:
                return "DELETE FROM OxygenSyncInfo WHERE userId=?";
            case 12:
                return "UPDATE PressureItem SET uploadAttempts=? WHERE userId=? AND uploadFlag=0 AND time>=?";
            case 13:
                return "UPDATE PressureItem SET uploadFlag=1 WHERE userId=? AND uploadAttempts=? AND time>=?";
            case 14:
                return "DELETE FROM PressureItem WHERE userId=?";
            case 15:
                return "DELETE FROM PressureRecord WHERE userId=?";
            case 16:
                return "DELETE FROM PressureSyncInfo WHERE userId=?";
            case 17:
                return "DELETE FROM SleepDetail WHERE userId=? AND uploadFlag=1 AND time=?";
            case 18:
                return "DELETE FROM SleepDetail WHERE userId=? AND time=?";
            case 19:
                return "UPDATE SleepDetail SET uploadAttempts=? WHERE userId=? AND uploadFlag=0 AND time>=?";
            case 20:
                return "UPDATE SleepDetail SET uploadFlag=1 WHERE userId=? AND uploadAttempts=? AND time>=?";
            case 21:
                return "DELETE FROM SleepDetail WHERE userId=?";
            case 22:
                return "DELETE FROM SleepRecord WHERE userId=?";
            case 23:
                return "DELETE FROM SportRecord WHERE userId=?";
            case 24:
                return "UPDATE SportRecord SET gpsId=NULL WHERE sportId=?";
            case 25:
                return "UPDATE SportRecord SET gpsId=NULL WHERE userId=?";
            case 26:
                return "UPDATE SportRecord SET locationType=? WHERE sportId=?";
            case 27:
                return "DELETE FROM SportRecord WHERE userId=? AND uploadFlag!=0";
            case 28:
                return "DELETE FROM SportRecord WHERE time<?";
            default:
                return "DELETE FROM SportDetail WHERE time<?";
        }
    }
}
