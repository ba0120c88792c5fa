package com.pritezo.melritec.sdk.v2.features

import com.pritezo.melritec.sdk.v2.model.message.FcMessageInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Calls that talk to the watch return Completable and run only when subscribed.
 */
interface FcMessageFeature {

    /**
     * Observe remote value of the corresponding incoming event.
     * The error can be of type [ProSdkErrorCodeException].
     */
    fun observerMessage(): Observable<FcMessageInfo>

    /**
     * ios setting watch vibrate by phone.
     * 1、make sure device support this function.
     * 2、make sure device's function config was enabled.
     * 3、make sure phone status is ios and ble was connected.
     */
    fun findDevice(): Completable

    /**
     * android setting watch vibrate by phone.
     * 1、make sure watch is supported this function.
     * 2、make sure watch's vibration switch is open.
     * 3、make sure login status is android and ble was connected.
     */
    fun stopFindPhone(): Completable

    /**
     * send response device to hang up call success(ios)
     */
    fun replayHangUpSms(success: Boolean): Completable

    /**
     * duration is a Long; its unit is not fixed by this interface.
     */
    fun setMusicInfo(title: String, artist: String, duration: Long): Completable

    /**
     * position and speed go with state so the watch can show playback progress.
     */
    fun setMusicState(state: Int, position: Long, speed: Float): Completable

    /**
     * type selects the kind of notification the watch shows for name and content; either may be
     * null (calls carry no content, app notifications no separate name).
     */
    fun sendNotification(type: Int, name: String?, content: String?): Completable

    /**
     * true when the phone camera app is entered, false when it is left.
     */
    fun setCameraStatus(enterCameraApp: Boolean): Completable

    /**
     * This command is sent by the watch. We need to send a receipt to the watch,
     * otherwise the notification will not be displayed. (only for iOS)
     */
    fun replayFindPhone(): Completable
}
