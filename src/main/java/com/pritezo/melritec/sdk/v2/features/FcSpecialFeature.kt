/*
 * Declares special-purpose watch operations: pushing cricket match lists, vibration and two JSON
 * payloads, handling notifications and custom advertising bytes, and exchanging peripheral data
 * and photovoltaic station lists. Most calls return a Completable, the two JSON setters return a
 * Single<Int> code, and peripheral requests arrive through an Observable.
 */
package com.pritezo.melritec.sdk.v2.features

import com.pritezo.melritec.sdk.v2.model.special.FcPeripheralData
import com.pritezo.melritec.sdk.v2.model.special.FcPeripheralRequest
import com.pritezo.melritec.sdk.v2.model.special.FcPeripheralResponse
import com.pritezo.melritec.sdk.v2.model.special.FcPhotovoltaicStation
import com.pritezo.melritec.sdk.v2.model.special.cricket.FcCricketLiveMatch
import com.pritezo.melritec.sdk.v2.model.special.cricket.FcCricketMatchResult
import com.pritezo.melritec.sdk.v2.model.special.cricket.FcCricketUpcomingMatch

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface FcSpecialFeature {

    /*---------------- Custom interface ----------------*/

    fun setCricketLiveMatches(matches: List<FcCricketLiveMatch>): Completable

    fun setCricketMatchesResults(matches: List<FcCricketMatchResult>): Completable

    fun setCricketUpcomingMatches(matches: List<FcCricketUpcomingMatch>): Completable

    /**
     * Takes only match ids as Longs; the list order is the only ordering information the signature
     * carries.
     */
    fun setCricketMatchesOrders(orderedMatchIds: List<Long>): Completable

    fun setVibration(enabled: Boolean, mode: Int): Completable

    fun setGgUserInfo(json: String): Single<Int>

    fun setGgUserData(json: String): Single<Int>

    /*---------------- Notification service ----------------*/

    fun dismissNotification(): Completable

    fun deleteNotification(deleteAll: Boolean, deleteIndex: Int): Completable

    fun setCustomAdvertising(values: ByteArray): Completable

    fun setPeripheralData(data: FcPeripheralData): Completable

    fun setPeripheralResponse(response: FcPeripheralResponse): Completable

    /**
     * Requests come in as a stream, and setPeripheralResponse takes the FcPeripheralResponse type
     * going back.
     */
    fun observerPeripheralRequest(): Observable<FcPeripheralRequest>

    fun setPhotovoltaicStations(stations: List<FcPhotovoltaicStation>): Completable
}
