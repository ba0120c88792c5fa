package app.data.dao;

import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Runs one of three prepared statements, each bound only with time at slot 1, and returns Unit.a
 * when it succeeds.
 */
public final class DeleteOlderThanTask implements Callable {
    // selects which of the dao's prepared statements runs
    public final int kind;
    public final HeartRateDao dao;
    public final long time;

    @Override
    public final Object call() {
        // Kind 0 uses deleteOlderAdapter and kind 1 uses deleteOlderOtherAdapter. Every other
        // value, including negative ones, falls to deleteOlderThirdAdapter.
        switch (this.kind) {
            case 0:
                HeartRateDao dao = this.dao;
                o7.n_2 adapter = dao.deleteOlderAdapter;
                v2.h_2 statement = adapter.a();
                statement.k(1, this.time);
                RoomDatabase database = dao.database;
                database.c();

                // n() runs only after b() returns. The finally always runs j() and then
                // adapter.c(statement), so the statement is handed back even on failure.
                try {
                    statement.b();
                    Unit result = Unit.a;
                    database.n();
                    return result;
                } finally {
                    database.j();
                    adapter.c(statement);
                }

            case 1:
                HeartRateDao dao2 = this.dao;
                o7.n_2 adapter2 = dao2.deleteOlderOtherAdapter;
                v2.h_2 statement2 = adapter2.a();
                statement2.k(1, this.time);
                RoomDatabase database2 = dao2.database;
                database2.c();

                try {
                    statement2.b();
                    Unit result2 = Unit.a;
                    database2.n();
                    return result2;
                } finally {
                    database2.j();
                    adapter2.c(statement2);
                }

            default:
                HeartRateDao dao3 = this.dao;
                o7.n_2 adapter3 = dao3.deleteOlderThirdAdapter;
                v2.h_2 statement3 = adapter3.a();
                statement3.k(1, this.time);
                RoomDatabase database3 = dao3.database;
                database3.c();

                try {
                    statement3.b();
                    Unit result3 = Unit.a;
                    database3.n();
                    return result3;
                } finally {
                    database3.j();
                    adapter3.c(statement3);
                }
        }
    }

    /**
     * The kind argument comes last here, after time, unlike the typed insert tasks where the
     * constructor signature sets it.
     */
    public DeleteOlderThanTask(HeartRateDao dao, long time, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.time = time;
    }
}
