/*
 * Implements the message feature. Messages the watch starts come from the connector through the
 * observerFcMessage extension. Every outgoing command, whatever its arguments, maps to one
 * Completable that fails with BleDisconnectedException when subscribed.
 */
package com.pritezo.melritec.sdk.v2

import com.pritezo.melritec.sdk.v2.features.FcMessageFeature
import com.pritezo.melritec.sdk.v2.features.observerFcMessage
import com.pritezo.melritec.sdk.v2.model.message.FcMessageInfo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Messages the watch sends on its own come through the connector; every command to the watch
 * goes over the connected link.
 */
internal class FcMessageFeatureImpl(private val connector: FcConnectorImpl) : FcMessageFeature {

    /**
     * Each subscription builds a new error through notConnected's defer, so a retry subscribes
     * again and fails the same way, with the address current at that moment.
     */
    private fun send(): Completable {
        return connector.notConnected<Any>().ignoreElements()
    }

    override fun observerMessage(): Observable<FcMessageInfo> = connector.observerFcMessage()

    override fun findDevice(): Completable = send()

    override fun stopFindPhone(): Completable = send()

    override fun replayHangUpSms(success: Boolean): Completable = send()

    override fun setMusicInfo(title: String, artist: String, duration: Long): Completable = send()

    override fun setMusicState(state: Int, position: Long, speed: Float): Completable = send()

    override fun sendNotification(type: Int, name: String?, content: String?): Completable = send()

    override fun setCameraStatus(enterCameraApp: Boolean): Completable = send()

    override fun replayFindPhone(): Completable = send()
}
