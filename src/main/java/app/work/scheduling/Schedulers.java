/*
 * Pushes eligible task specs to a list of schedulers. Between workDatabase.c() and n(), with j()
 * in a finally block, it reads a size-limited batch of eligible specs and all eligible specs, and
 * stamps each spec in the batch as scheduled. Afterwards the batch goes to each scheduler whose
 * isAvailable() is true and the full list to each whose isAvailable() is false.
 */
package app.work.scheduling;

import worker.DeviceState;
import worker.WorkLogger;

import app.work.model.TaskSpec;
import app.work.model.TaskSpecDao;

import androidx.work.impl.WorkDatabase;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public abstract class Schedulers {
    public static final String TAG = WorkLogger.tagFor("Schedulers");

    // Best effort scheduling of eligible task specs
    public static void schedule(DeviceState configuration, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        // A null or empty scheduler list returns at once without touching the database.
        if (schedulers != null && schedulers.size() != 0) {
            TaskSpecDao dao = workDatabase.u();
            workDatabase.c();

            ArrayList eligibleSpecs;
            ArrayList allEligibleSpecs;
            try {
                // The limit is halved on SDK 23 using integer division, so a schedulerLimit of 21
                // becomes 10.
                eligibleSpecs = dao.getEligible(Build.VERSION.SDK_INT == 23 ? configuration.schedulerLimit / 2 : configuration.schedulerLimit);
                allEligibleSpecs = dao.getAllEligible();
                if (eligibleSpecs.size() > 0) {
                    // One timestamp serves the whole batch, so every spec marked in this call gets
                    // the same scheduled time.
                    long now = System.currentTimeMillis();
                    for (TaskSpec spec : (ArrayList<TaskSpec>) eligibleSpecs) {
                        dao.markScheduled(now, spec.id);
                    }
                }

                workDatabase.n();
            } finally {
                // Runs even if a query throws; the exception then propagates before any scheduler
                // is called.
                workDatabase.j();
            }

            if (eligibleSpecs.size() > 0) {
                TaskSpec[] specs = (TaskSpec[]) eligibleSpecs.toArray(new TaskSpec[eligibleSpecs.size()]);
                for (Scheduler scheduler : schedulers) {
                    if (scheduler.isAvailable()) {
                        scheduler.schedule(specs);
                    }
                }
            }

            if (allEligibleSpecs.size() > 0) {
                TaskSpec[] specs = (TaskSpec[]) allEligibleSpecs.toArray(new TaskSpec[allEligibleSpecs.size()]);
                for (Scheduler scheduler : schedulers) {
                    if (!scheduler.isAvailable()) {
                        scheduler.schedule(specs);
                    }
                }
            }
        }
    }
}
