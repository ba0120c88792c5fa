/*
 * Action whose kind picks what it resets on a sync manager. Kind 0 clears the running flag, kind 1
 * handles sync completion, and any other kind handles disposal.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import timber.log.Timber;

public final class SyncCallback implements Action {
    public final int kind;
    public final SyncManager feature;

    public SyncCallback(SyncManager syncManager, int i) {
        this.kind = i;
        this.feature = syncManager;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SyncManager this$0 = feature;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.running.set(false);
                return;

            case 1:
                SyncManager this$02 = feature;
                Timber.Forest.tag("Fc#Sync");
                Timber.Forest.d("syncData OnComplete");
                this$02.syncing = false;
                // Completion and disposal both clear syncing but publish different statuses, 127
                // and -128, so subscribers can tell the two endings apart.
                this$02.syncStatusSubject.onNext(127);
                return;

            default:
                SyncManager this$03 = feature;
                Timber.Forest.tag("Fc#Sync");
                Timber.Forest.d("syncData OnDispose");
                this$03.syncing = false;
                this$03.syncStatusSubject.onNext(-128);
        }
    }
}
