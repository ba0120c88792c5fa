/*
 * Groups work items that are enqueued together under a name and an existing-work policy. The
 * constructor copies each item's id string, in list order, into both ids and allIds; enqueue()
 * then submits an EnqueueRunnable built from this object to the coordinator's task executor and
 * returns the operation taken from that runnable.
 */
package app.work.scheduling;

import worker.Operation;
import worker.WorkItem;
import worker.WorkLogger;

import app.data.dao.MultiTargetAdapter;
import app.work.utils.EnqueueRunnable;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Holds work items that are enqueued together.
 */
public final class WorkEnqueuer extends com.bumptech.glide.c_2 {
    public static final String TAG = WorkLogger.tagFor("WorkContinuationImpl");

    public final WorkCoordinator workManagerImpl;
    public final String name;
    public final int existingWorkPolicy;
    public final List<? extends WorkItem> work;
    public MultiTargetAdapter operation;
    public final ArrayList<String> ids;
    public final ArrayList<String> allIds;
    public boolean enqueued;

    public WorkEnqueuer(WorkCoordinator workManagerImplVar, String nameVar, int existingWorkPolicyVar, List<? extends WorkItem> workVar) {
        this.workManagerImpl = workManagerImplVar;
        this.name = nameVar;
        this.existingWorkPolicy = existingWorkPolicyVar;
        this.work = workVar;
        // allIds is presized to the item count, and both lists receive the same ids, so they start
        // out equal.
        this.allIds = new ArrayList<>(workVar.size());
        this.ids = new ArrayList<>();

        for (int i = 0; i < workVar.size(); ++i) {
            String id = ((WorkItem) workVar.get(i)).id.toString();
            this.allIds.add(id);
            this.ids.add(id);
        }
    }

    public static HashSet prerequisiteIds(WorkEnqueuer enqueuer) {
        HashSet set = new HashSet<>();
        return set;
    }

    public final Operation enqueue() {
        // When enqueued is already true nothing is submitted: a warning lists every id and the
        // previously stored operation is returned.
        if (!this.enqueued) {
            EnqueueRunnable runnable = new EnqueueRunnable(this);
            this.workManagerImpl.taskExecutor.execute(runnable);
            // Read from the runnable right after execute(); this is the value this call and any
            // later call return.
            this.operation = runnable.operation;
        } else {
            WorkLogger.get().warn(TAG, "Already enqueued work ids (" + TextUtils.join(", ", this.allIds) + ")", new Throwable[0]);
        }

        return this.operation;
    }
}
