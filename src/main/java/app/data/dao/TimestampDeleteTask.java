package app.data.dao;

import java.util.concurrent.Callable;

/**
 * Deletes by one long key inside a transaction; the label picks which of the three delete
 * statements runs.
 */
public final class TimestampDeleteTask implements Callable {
  public final int $capturedlabel;

  public final PressureDao this$0;

  public final long $capturedduration;

  public TimestampDeleteTask(PressureDao this$0, long $capturedduration, int label) {
    this.this$0 = this$0;
    this.$capturedduration = $capturedduration;
    this.$capturedlabel = label;
  }

  @Override
  public final Object call() {
    switch (this.$capturedlabel) {
      case 0: {
        PressureDao dao = this.this$0;

        o7.n_2 statement = dao.__deleteAdapterOfPressureRecord;

        v2.h_2 _stmt = statement.a();

        int _argIndex = 1;
        // The key is bound to the first and only parameter.
        _stmt.k(_argIndex, $capturedduration);

        p2.u_2 database = dao.database;

        database.c();

        try {

          // Runs the statement inside the transaction; if it throws, the commit is skipped.
          _stmt.b();

          database.n();

        } finally {

          database.j();

          // Returning the statement in the finally block lets it be reused, whether or not the
          // delete succeeded.
          statement.c(_stmt);

        }

        return qf.o_2.a;
      }
      case 1: {
        PressureDao dao = this.this$0;

        o7.n_2 statement = dao.__deleteAdapterOfSleepRecord;

        v2.h_2 _stmt = statement.a();

        int _argIndex = 1;
        _stmt.k(_argIndex, $capturedduration);

        p2.u_2 database = dao.database;

        database.c();

        try {

          _stmt.b();

          database.n();

        } finally {

          database.j();

          statement.c(_stmt);

        }

        return qf.o_2.a;
      }
      default: {
        PressureDao dao = this.this$0;

        o7.n_2 statement = dao.__deleteAdapterOfSummaryRecord;

        v2.h_2 _stmt = statement.a();

        int _argIndex = 1;
        _stmt.k(_argIndex, $capturedduration);

        p2.u_2 database = dao.database;

        database.c();

        try {

          _stmt.b();

          database.n();

        } finally {

          database.j();

          statement.c(_stmt);

        }

        return qf.o_2.a;
      }
    }
  }
}
