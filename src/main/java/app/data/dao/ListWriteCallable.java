package app.data.dao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Writes the whole list in one transaction, so a failure part-way leaves no rows written.
 */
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
        switch (this.kind) {
            case 0:
                p2.u_2 roomDatabase = this.repository.database;
                roomDatabase.c();
                try {
                    this.repository.sleepDao.e(this.entities);
                    // Marking success before j() is what commits; if e throws, j() ends the
                    // transaction without it and it rolls back.
                    roomDatabase.n();
                    return qf.o_2.a;
                } finally {
                    roomDatabase.j();
                }
            default:
                p2.u_2 roomDatabase2 = this.repository.database;
                roomDatabase2.c();
                try {
                    this.repository.stepDao.e(this.entities);
                    roomDatabase2.n();
                    return qf.o_2.a;
                } finally {
                    roomDatabase2.j();
                }
        }
    }
}
