package com.pritezo.melritec.sdk.v2.dfu

import android.net.Uri
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Runs one firmware upgrade of the connected watch; made by FcConnector.newDfuManager, which gives
 * null while no device is connected.
 */
interface FcDfuManager {

    /**
     * The progress of the running transfer, in percent.
     */
    val progress: Observable<Int>

    /**
     * Sends the file at [uri] to the watch as an upgrade of type [dfuType] (3: a dial, as the
     * AIGC dial push sends it); [binFlag] is the dial space's bin flag. Completes when the watch
     * has taken the file.
     */
    fun startDfu(dfuType: Int, uri: Uri, binFlag: Byte = 0): Completable
}
