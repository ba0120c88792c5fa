package com.pritezo.melritec.sdk.v2.features

import fc.sportdata.HealthDataResult as FcHealthDataResult
import com.pritezo.melritec.sdk.v2.model.data.FcSportRealTimeData
import fc.sportdata.SportRealTimeStatus as FcSportRealTimeStatus
import com.pritezo.melritec.sdk.v2.model.data.FcSyncData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * data - include sync data,sport realtime,ecg,hr,blood pressure,blood oxygen
 */
interface FcDataFeature {

    /**
     * @return true-sync data state
     */
    fun isSyncing(): Boolean

    /**
     * Observe sync data on the watch.
     * The error can be of type [ProSdkErrorCodeException].
     */
    fun syncData(): Observable<FcSyncData>

    /**
     * Observe device sync data state
     */
    fun observerSyncState(): Observable<Int>

    /**
     * Default turn-on time is 60 seconds
     */
    fun openHealthRealTimeData(healthType: Int): Observable<FcHealthDataResult>

    /**
     * With open real-time return time
     */
    fun openHealthRealTimeData(healthyType: Int, minute: Int): Observable<FcHealthDataResult>

    /**
     * Returns a plain Boolean with no Rx wrapper, so it answers at once.
     */
    fun willExitSleepMonitor(): Boolean

    /**
     * Each emission is an IntArray batch of ECG samples rather than a single value.
     */
    fun openEcgRealTimeData(): Observable<IntArray>

    // *** following is sport realtime *** //

    fun requestSportRealTimeStatus(): Single<FcSportRealTimeStatus>

    /**
     * sportTimeId ties start, resume, pause, report and stop calls to one sport session, so the
     * same id must be passed to all of them.
     */
    fun startSportRealTime(sportTimeId: Int, sportType: Int): Completable

    /**
     * Unlike start and stop this returns Single<Boolean>, so a false result has to be handled
     * apart from an error.
     */
    fun resumeSportRealTime(sportTimeId: Int, durationSecond: Int): Single<Boolean>

    /**
     * durationSecond is the elapsed time in seconds, as for reportSportRealTimeData.
     */
    fun pauseSportRealTime(sportTimeId: Int, durationSecond: Int): Single<Boolean>

    /**
     * Ends the session opened by startSportRealTime with the same sportTimeId.
     */
    fun stopSportRealTime(sportTimeId: Int): Completable

    /**
     * @param durationSecond duration (sec)
     * @param pace pace ms per km
     */
    fun reportSportRealTimeData(sportTimeId: Int, distance: Float, calorie: Int, pace: Int, durationSecond: Int): Completable

    /**
     * The error can be of type [FcCustomException] with code [ERROR_UNSUPPORTED].
     */
    fun observerSportRealTimeStatus(): Observable<FcSportRealTimeStatus>

    /**
     * The error can be of type [FcCustomException] with code [ERROR_UNSUPPORTED].
     */
    fun observerSportRealTimeData(): Observable<FcSportRealTimeData>
}
