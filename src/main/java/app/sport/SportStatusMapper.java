/*
 * Maps a device's real-time sport status to the next step of the sport connectivity flow. The
 * default branch records a newly started session in owner and in MMKV storage and returns STARTED,
 * or otherwise returns READY. Kind 0 compares the status against the deviceSportId and sessionStep
 * that the default branch stores. It then picks between building a type sync and observing sync
 * from owner.lastStep.
 */
package app.sport;

import app.config.SyncManager;
import app.sync.MmkvStore;
import com.tencent.mmkv.MMKV;
import fc.sportdata.SportRealTimeStatus;
import kotlin.jvm.internal.Intrinsics;

public final class SportStatusMapper implements io.reactivex.rxjava3.functions.Function {

    public final int kind;
    public final SportConnectivity owner;

    public SportStatusMapper(SportConnectivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                SportRealTimeStatus status = (SportRealTimeStatus) obj;
                Intrinsics.checkNotNullParameter(status, "status");
                int nextSportTimeId = status.sportTimeId;
                // A zero time id or a zero status returns Ue.e_2.a without touching the sync
                // manager.
                if (nextSportTimeId == 0 || status.sportStatus == 0) {
                    return Ue.e_2.a;
                }
                int deviceSportId = owner.deviceSportId;
                SyncManager syncManager = owner.deviceInfo;
                // An id different from the stored one, e.g. stored 0 and device 17, builds a fresh
                // type sync instead of resuming.
                if (deviceSportId != nextSportTimeId) {
                    return syncManager.buildTypeSync(nextSportTimeId);
                }
                int sessionStep = owner.sessionStep;
                // Steps 2 and 3 both observe sync from lastStep and differ only in the boolean
                // passed; any other step builds a type sync.
                if (sessionStep == 2) {
                    Ze.e_2 syncStream = syncManager.observeSync(nextSportTimeId, owner.lastStep, true);
                    return new Ue.c_2(5, syncStream);
                } else if (sessionStep != 3) {
                    return syncManager.buildTypeSync(nextSportTimeId);
                } else {
                    Ze.e_2 pausedSyncStream = syncManager.observeSync(nextSportTimeId, owner.lastStep, false);
                    return new Ue.c_2(5, pausedSyncStream);
                }
            default:
                SportRealTimeStatus startStatus = (SportRealTimeStatus) obj;
                Intrinsics.checkNotNullParameter(startStatus, "status");
                // Both the time id and the status must be nonzero for the session to count as
                // started.
                if (true == (startStatus.sportTimeId != 0) && startStatus.sportStatus != 0) {
                    owner.deviceSportId = startStatus.sportTimeId;
                    owner.sessionStep = startStatus.sportStatus;
                    MMKV mmkvStore = MmkvStore.store;
                    // The id is persisted under the key device_sport_id as well as kept on owner.
                    MmkvStore.putValue(owner.deviceSportId, "device_sport_id");
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("SportConnectivity");
                    logger.i("check: STARTED deviceSportId=" + owner.deviceSportId);
                    return AccountBindLambda.STARTED;
                }
                timber.log.Timber.Forest logger2 = timber.log.Timber.Forest;
                logger2.tag("SportConnectivity");
                logger2.i("check: READY");
                return AccountBindLambda.READY;
        }
    }
}
