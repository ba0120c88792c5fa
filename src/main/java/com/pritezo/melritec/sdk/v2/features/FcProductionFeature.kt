package com.pritezo.melritec.sdk.v2.features

import androidx.annotation.IntDef
import com.pritezo.melritec.sdk.v2.model.production.FcAssistInfo
import com.pritezo.melritec.sdk.v2.model.production.FcSleepRawItem

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import kotlin.annotation.AnnotationRetention

/**
 * Device-side production operations, covering naming, MAC address, success pages and sub-project
 * numbers, plus the raw sensor and sleep data used when testing a unit.
 */
interface FcProductionFeature {

    /**
     * Setting the device name.
     * @param content The device name string.
     * @param spacer Separator placed between [content] and the suffix.
     * @property setNameMode [SetNameMode]
     * @property successAction [SuccessAction]
     */
    fun setDeviceName(
        @SetNameMode setNameMode: Int,
        @SuccessAction successAction: Int,
        broadcastAddSuffix: Boolean,
        uiAddSuffix: Boolean,
        spacer: Byte,
        content: String,
    ): Single<Boolean>

    /**
     * Setting the audio mode device name.
     * @param content The device name string.
     * @param spacer Separator placed between [content] and the suffix.
     * @property setNameMode [SetNameMode]
     * @property successAction [SuccessAction]
     * @property audioBtSuffix [AudioBtSuffix]
     */
    fun setAudioDeviceName(
        @SetNameMode setNameMode: Int,
        @SuccessAction successAction: Int,
        @AudioBtSuffix audioBtSuffix: Int,
        spacer: Byte,
        content: String,
    ): Single<Boolean>

    /**
     * Setting specific mode.
     *
     * By using this command, the device can enter engineering mode.
     */
    fun setEngineeringMode(): Completable

    /**
     * @property successPage [SuccessPage]
     * @property durationSeconds Specifies the time in seconds to display the page.
     * @property successAction [SuccessAction]
     */
    fun setSuccessPage(
        @SuccessPage successPage: Int,
        durationSeconds: Int,
        @SuccessAction successAction: Int,
    ): Completable

    /**
     * Upgrade the device's MAC address.
     *
     * @property successAction [SuccessAction]
     */
    fun setDeviceAddress(address: Long, @SuccessAction successAction: Int): Single<Boolean>

    /**
     * Request device auxiliary information.
     */
    fun requestAssistInfo(): Single<FcAssistInfo>

    /**
     * Turn on the real-time push of 'acceleration data'.
     */
    fun openGSensorRealTimeData(): Observable<ByteArray>

    /**
     * Request raw sleep data from the watch.
     */
    fun requestSleepRaw(): Single<List<FcSleepRawItem>>

    /**
     * Send sub-project numbers.
     *
     * @param subProjectNum Sub-project number.
     *
     * @see SetSubProjectNumResult
     */
    fun setSubProjectNum(subProjectNum: String): Single<Int>

    /**
     * @see FcProductionFeature.setSuccessPage
     */
    @Retention(AnnotationRetention.BINARY)
    @IntDef(
        SuccessPage.UPGRADE_FIRMWARE,
        SuccessPage.UPGRADE_UI,
        SuccessPage.MODIFY_NAME,
        SuccessPage.MODIFY_ADDRESS,
    )
    /**
     * Page codes are the odd values 0x01, 0x03, 0x05 and 0x07, so any new page must not reuse one
     * of them.
     */
    annotation class SuccessPage {
        companion object {

            // for dfu
            const val UPGRADE_FIRMWARE = 0x01
            /**
             * The firmware and UI pages are listed here for the DFU flow, not for production use.
             */
            const val UPGRADE_UI = 0x03

            // for production
            const val MODIFY_NAME = 0x05
            /**
             * Shown after a setDeviceAddress call that succeeds.
             */
            const val MODIFY_ADDRESS = 0x07
        }
    }

    /**
     * The action the device takes once the preceding command succeeds.
     */
    @Retention(AnnotationRetention.BINARY)
    @IntDef(
        SuccessAction.NONE,
        SuccessAction.REBOOT,
        SuccessAction.SHUTDOWN,
        SuccessAction.RESET_AND_REBOOT,
        SuccessAction.RESET_AND_SHUTDOWN,
    )
    /**
     * Actions run from 0x00 to 0x04 with no gaps, and NONE leaves the device running.
     */
    annotation class SuccessAction {
        companion object {
            const val NONE = 0x00
            const val REBOOT = 0x01
            const val SHUTDOWN = 0x02
            /**
             * The RESET variants perform a reset before the reboot or shutdown.
             */
            const val RESET_AND_REBOOT = 0x03
            const val RESET_AND_SHUTDOWN = 0x04
        }
    }

    /**
     * @property MASTER Transmitter
     * @property AUDIO Receiver
     */
    @Retention(AnnotationRetention.BINARY)
    @IntDef(
        AudioBtSuffix.NONE,
        AudioBtSuffix.MASTER,
        AudioBtSuffix.AUDIO
    )
    /**
     * Picks which suffix setAudioDeviceName appends after the spacer, and NONE adds no suffix.
     */
    annotation class AudioBtSuffix {
        companion object {
            const val NONE = 0x00
            const val MASTER = 0x01
            const val AUDIO = 0x02
        }
    }

    /**
     * @property NORMAL App requests and continues name setting process.
     * @property CLEAR App clears previous setting flow name cache and request new setting process.
     */
    @Retention(AnnotationRetention.BINARY)
    @IntDef(
        SetNameMode.NORMAL,
        SetNameMode.CLEAR
    )
    /**
     * CLEAR is zero and NORMAL is 0x5A, so any value that is neither of these two is outside the
     * declared set.
     */
    annotation class SetNameMode {
        companion object {
            const val CLEAR = 0x00
            /**
             * NORMAL continues a name flow already in progress instead of clearing the cached
             * name.
             */
            const val NORMAL = 0x5A
        }
    }

    /**
     * @see FcProductionFeature.setSubProjectNum
     */
    @Retention(AnnotationRetention.BINARY)
    @IntDef(
        SetSubProjectNumResult.SUCCESS,
        SetSubProjectNumResult.FAILED,
        SetSubProjectNumResult.UN_SUPPORT,
        SetSubProjectNumResult.NOT_ALLOWED,
        SetSubProjectNumResult.DENIED
    )
    /**
     * Possible Int values emitted by setSubProjectNum. All outcomes except SUCCESS are nonzero, so
     * a check for zero is enough to detect success.
     */
    annotation class SetSubProjectNumResult {
        companion object {
            const val SUCCESS = 0x00
            const val FAILED = 0x01
            const val UN_SUPPORT = 0x03
            const val NOT_ALLOWED = 0x05
            const val DENIED = 0x07
        }
    }
}
