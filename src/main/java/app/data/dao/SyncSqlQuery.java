/*
 * Supplies the SQL text for 29 reusable write statements in the sync and user tables. kind, fixed
 * at construction, selects the text. The Room base class compiles the text once and shares it
 * between acquire and release.
 */
package app.data.dao;

public final class SyncSqlQuery extends androidx.room.SharedSQLiteStatement {
    /**
     * Cases 0 to 27 are matched one by one. Any other value, negative ones included, gets the
     * identityId update.
     */
    public final int kind;

    public SyncSqlQuery(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE SportRecord SET uploadFlag=1 WHERE sportId=?";
            case 1:
                return "DELETE FROM SportDetail WHERE sportId=?";
            case 2:
                // BETWEEN includes both ends. Binding userId 5, 100 and 200 deletes rows with time
                // 100 and 200 as well.
                return "DELETE FROM StepItem WHERE userId=? AND time BETWEEN ? AND ?";
            case 3:
                return "DELETE FROM StepItem WHERE userId=?";
            case 4:
                // Keeps rows from the named device and clears every other device's rows in the
                // range.
                return "DELETE FROM StepItem WHERE userId=? AND device!=? AND time BETWEEN ? AND ?";
            case 5:
                // Only rows with uploadFlag=0 on or after the date are stamped. Kind 6 then marks
                // uploaded just the rows that carry the same stamp.
                return "UPDATE StepRecord SET uploadAttempts=? WHERE userId=? AND uploadFlag=0 AND date>=?";
            case 6:
                return "UPDATE StepRecord SET uploadFlag=1 WHERE userId=? AND uploadAttempts=? AND date>=?";
            case 7:
                return "DELETE FROM StepRecord WHERE userId=?";
            case 8:
                return "DELETE FROM StringTypedEntity WHERE userId=?";
            case 9:
                // The type value is fixed in the text, so only userId is bound.
                return "DELETE FROM StringTypedEntity WHERE userId=? AND type=5001";
            case 10:
                // The same stamp-then-mark pair as kinds 5 and 6, keyed by time instead of date.
                return "UPDATE TemperatureItem SET uploadAttempts=? WHERE userId=? AND uploadFlag=0 AND time>=?";
            case 11:
                return "UPDATE TemperatureItem SET uploadFlag=1 WHERE userId=? AND uploadAttempts=? AND time>=?";
            case 12:
                return "DELETE FROM TemperatureItem WHERE userId=?";
            case 13:
                return "DELETE FROM TemperatureRecord WHERE userId=?";
            case 14:
                return "DELETE FROM TemperatureSyncInfo WHERE userId=?";
            case 15:
                // Keyed by projectNum and dialNum, not by userId like the other deletes.
                return "DELETE FROM UsedDialEntity WHERE projectNum=? AND dialNum=?";
            case 16:
                return "DELETE FROM ExerciseGoalEntity WHERE userId=?";
            case 17:
                // Sets dirty=1 only where dirty is 2, so rows in any other state are left
                // unchanged. The first parameter is the new lastModifyTime.
                return "UPDATE UnitConfigEntity SET lastModifyTime=?,dirty=1 WHERE userId=? AND dirty=2";
            case 18:
                return "UPDATE DeviceBindEntity SET lastModifyTime=?,dirty=1 WHERE userId=? AND dirty=2";
            case 19:
                // SQLite matches column names case-insensitively, so isUnbind and isUnBind name
                // the same column.
                return "UPDATE DeviceBindEntity SET lastModifyTime=?,dirty=1,isUnbind=1 WHERE userId=? AND isUnBind=0";
            case 20:
                return "UPDATE ExerciseGoalEntity SET lastModifyTime=?,dirty=1 WHERE userId=? AND dirty=2";
            case 21:
                return "DELETE FROM UnitConfigEntity WHERE userId=?";
            case 22:
                return "DELETE FROM DeviceBindEntity WHERE userId=?";
            case 23:
                // Setting phone here also sets hasPassword to 1. Kind 24 does the same for email.
                return "UPDATE UserEntity SET phone=?,hasPassword=1 WHERE userId=?";
            case 24:
                return "UPDATE UserEntity SET email=?,hasPassword=1 WHERE userId=?";
            case 25:
                return "UPDATE UserEntity SET avatar=? WHERE userId=?";
            case 26:
                return "UPDATE UserEntity SET weight=? WHERE userId=?";
            case 27:
                return "DELETE FROM UserEntity WHERE userId=?";
            default:
                // Two parameters: the identityId value first, then userId.
                return "UPDATE UserEntity SET identityId=?,hasIdentity=1 WHERE userId=?";
        }
    }
}
