package app.data.dao;

import java.util.concurrent.Callable;

/**
 * Runs one of three single-parameter updates, chosen by kind, each bound to value.
 */
public final class TimestampUpdateCallable2 implements Callable {
    public final int kind;
    public final long value;
    public final SleepRepository repository;

    public TimestampUpdateCallable2(SleepRepository sleepRepository, long value, int kind) {
        this.kind = kind;
        this.repository = sleepRepository;
        this.value = value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 uses updateAdapter1, kind 1 updateAdapter2, and any other kind updateAdapter3.
        switch (this.kind) {
            case 0:
                o7.n_2 updateAdapter = this.repository.updateAdapter1;
                v2.h_2 statement = updateAdapter.a();
                statement.k(1, this.value);
                p2.u_2 roomDatabase = this.repository.database;
                roomDatabase.c();
                try {
                    statement.b();
                    // Success is marked before j() so the update commits; an exception from b()
                    // skips this and rolls back.
                    roomDatabase.n();
                    return qf.o_2.a;
                } finally {
                    roomDatabase.j();
                    // Releasing after j() returns the shared statement even when the update
                    // failed.
                    updateAdapter.c(statement);
                }
            case 1:
                o7.n_2 updateAdapter2 = this.repository.updateAdapter2;
                v2.h_2 statement2 = updateAdapter2.a();
                statement2.k(1, this.value);
                p2.u_2 roomDatabase2 = this.repository.database;
                roomDatabase2.c();
                try {
                    statement2.b();
                    roomDatabase2.n();
                    return qf.o_2.a;
                } finally {
                    roomDatabase2.j();
                    updateAdapter2.c(statement2);
                }
            default:
                o7.n_2 updateAdapter3 = this.repository.updateAdapter3;
                v2.h_2 statement3 = updateAdapter3.a();
                statement3.k(1, this.value);
                p2.u_2 roomDatabase3 = this.repository.database;
                roomDatabase3.c();
                try {
                    statement3.b();
                    roomDatabase3.n();
                    return qf.o_2.a;
                } finally {
                    roomDatabase3.j();
                    updateAdapter3.c(statement3);
                }
        }
    }
}
