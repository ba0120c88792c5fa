package app.data.dao;

import helper.DateColumnBinder;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Runs one bound update or delete through a shared adapter statement inside a transaction.
 */
public final class DateInsertCallable implements Callable {
    public final int kind;
    public final Date date;
    public final SleepRepository repository;
    public final int value;
    public final long longValue;

    /**
     * This constructor selects kind 0, the update; the other one, with long first, selects kind 1,
     * the delete.
     */
    public DateInsertCallable(SleepRepository sleepRepository, int value, long longValue, Date date) {
        this.kind = 0;
        this.repository = sleepRepository;
        this.value = value;
        this.longValue = longValue;
        this.date = date;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                o7.n_2 updateAdapter = this.repository.updateAdapter;
                v2.h_2 statement = updateAdapter.a();
                // The update binds value first and longValue second; the delete binds them in the
                // reverse order, matching each statement's parameter order.
                statement.k(1, this.value);
                statement.k(2, this.longValue);
                Date date = this.date;
                DateColumnBinder.bindDate(date, "date", date, statement, 3);
                p2.u_2 roomDatabase = this.repository.database;
                roomDatabase.c();
                try {
                    statement.b();
                    roomDatabase.n();
                    return qf.o_2.a;
                } finally {
                    roomDatabase.j();
                    // The statement goes back to its adapter only after the transaction ends, even
                    // on failure, so the next caller can reuse it.
                    updateAdapter.c(statement);
                }
            default:
                o7.n_2 deleteAdapter = this.repository.deleteAdapter;
                v2.h_2 statement2 = deleteAdapter.a();
                statement2.k(1, this.longValue);
                statement2.k(2, this.value);
                Date date2 = this.date;
                DateColumnBinder.bindDate(date2, "date", date2, statement2, 3);
                p2.u_2 roomDatabase2 = this.repository.database;
                roomDatabase2.c();
                try {
                    statement2.b();
                    roomDatabase2.n();
                    return qf.o_2.a;
                } finally {
                    roomDatabase2.j();
                    deleteAdapter.c(statement2);
                }
        }
    }

    public DateInsertCallable(SleepRepository sleepRepository, long longValue, int value, Date date) {
        this.kind = 1;
        this.repository = sleepRepository;
        this.longValue = longValue;
        this.value = value;
        this.date = date;
    }
}
