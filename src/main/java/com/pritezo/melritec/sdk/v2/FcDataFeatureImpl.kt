/*
 * Implements the data feature by mapping every request onto the connector's not-connected error,
 * in the shape the interface asks for: Single, Completable or streaming Observable. Sport status
 * and sport data pushed by the watch come from the connector's shared message subject, filtered by
 * class, so a subscriber gets only items pushed after it subscribes.
 */
package com.pritezo.melritec.sdk.v2

import com.pritezo.melritec.sdk.v2.features.FcDataFeature
import fc.sportdata.HealthDataResult as FcHealthDataResult
import com.pritezo.melritec.sdk.v2.model.data.FcSportRealTimeData
import fc.sportdata.SportRealTimeStatus as FcSportRealTimeStatus
import com.pritezo.melritec.sdk.v2.model.data.FcSyncData

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Data sync, real-time health data and sport real-time data: all go over the connected link; the
 * sport status and data the watch sends by itself come as connector messages.
 */
internal class FcDataFeatureImpl(private val connector: FcConnectorImpl) : FcDataFeature {

    /**
     * singleOrError turns the error-only Observable into a Single that fails with the same
     * BleDisconnectedException. No element of type T is ever produced.
     */
    private fun <T : Any> request(): Single<T> = connector.notConnected<T>().singleOrError()

    private fun command(): Completable = connector.notConnected<Any>().ignoreElements()

    /**
     * A sync runs only over the connected link, so none is running without one.
     */
    override fun isSyncing(): Boolean = false

    override fun syncData(): Observable<FcSyncData> = connector.notConnected()

    /**
     * Never emits, completes or fails, so a subscriber waits until it disposes. It agrees with
     * isSyncing, which reports no sync either.
     */
    override fun observerSyncState(): Observable<Int> = Observable.never()

    override fun openHealthRealTimeData(healthType: Int): Observable<FcHealthDataResult> = connector.notConnected()

    override fun openHealthRealTimeData(healthyType: Int, minute: Int): Observable<FcHealthDataResult> = connector.notConnected()

    override fun willExitSleepMonitor(): Boolean = false

    override fun openEcgRealTimeData(): Observable<IntArray> = connector.notConnected()

    override fun requestSportRealTimeStatus(): Single<FcSportRealTimeStatus> = request()

    override fun startSportRealTime(sportTimeId: Int, sportType: Int): Completable = command()

    override fun resumeSportRealTime(sportTimeId: Int, durationSecond: Int): Single<Boolean> = request()

    override fun pauseSportRealTime(sportTimeId: Int, durationSecond: Int): Single<Boolean> = request()

    override fun stopSportRealTime(sportTimeId: Int): Completable = command()

    override fun reportSportRealTimeData(sportTimeId: Int, distance: Float, calorie: Int, pace: Int, durationSecond: Int): Completable = command()

    override fun observerSportRealTimeStatus(): Observable<FcSportRealTimeStatus> {
        // ofType passes only messages of this class and drops the other message types on the
        // shared subject for this subscriber.
        return connector.observerMessage().ofType(FcSportRealTimeStatus::class.java)
    }

    override fun observerSportRealTimeData(): Observable<FcSportRealTimeData> {
        return connector.observerMessage().ofType(FcSportRealTimeData::class.java)
    }
}
