/*
 * Writes a list of entities in one transaction, handing it to the repository's sleep DAO or step
 * DAO.
 */
package app.data.dao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ListWriteCallable implements Callable {
    public final int kind;
    public final SleepRepository repository;
    public final ArrayList entities;

    public ListWriteCallable(SleepRepository sleepRepository, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.repository = sleepRepository;
        this.entities = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 sends the list to sleepDao.e, and any other value sends it to stepDao.e. The
        // whole list either commits together or rolls back together if e throws.
        switch (this.kind) {
            case 0:
                androidx.room.RoomDatabase roomDatabase = this.repository.database;
                roomDatabase.beginTransaction();
                try {
                    // The DAO call runs inside the transaction already begun here, so nested
                    // writes join it.
                    this.repository.sleepDao.e(this.entities);
                    roomDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            // Every kind other than 0 takes this branch, so no value is rejected.
            default:
                androidx.room.RoomDatabase roomDatabase2 = this.repository.database;
                roomDatabase2.beginTransaction();
                try {
                    this.repository.stepDao.e(this.entities);
                    roomDatabase2.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
