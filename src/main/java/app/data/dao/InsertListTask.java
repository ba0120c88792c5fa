/*
 * Hands a list of items to one of two HeartRateDao insert adapters inside one transaction on the
 * dao's database, and returns Unit.INSTANCE. Kind 0 uses insertAdapter and any other kind uses
 * insertOtherAdapter.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class InsertListTask implements Callable {
    // selects which of the dao's insert adapters takes the items
    public final int kind;
    public final HeartRateDao dao;
    public final ArrayList items;

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                HeartRateDao dao = this.dao;
                RoomDatabase database = dao.database;
                database.beginTransaction();
                Object result = null;

                try {
                    // If this call throws, setTransactionSuccessful is skipped and endTransaction
                    // in finally rolls back the transaction.
                    dao.insertAdapter.e(this.items);
                    result = Unit.INSTANCE;
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            // Every kind other than 0 comes here, with the same transaction handling.
            default:
                HeartRateDao dao2 = this.dao;
                RoomDatabase database2 = dao2.database;
                database2.beginTransaction();
                Object result2 = null;

                try {
                    dao2.insertOtherAdapter.e(this.items);
                    result2 = Unit.INSTANCE;
                    database2.setTransactionSuccessful();
                    return result2;
                } finally {
                    database2.endTransaction();
                }
        }
    }

    /**
     * The list reference is stored as given, not copied, so changes made to it before call runs
     * are what the adapter receives.
     */
    public InsertListTask(HeartRateDao dao, ArrayList items, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = items;
    }
}
