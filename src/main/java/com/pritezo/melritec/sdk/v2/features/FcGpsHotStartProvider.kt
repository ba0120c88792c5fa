package com.pritezo.melritec.sdk.v2.features

import com.pritezo.melritec.sdk.v2.model.settings.gps.FcGpsEpoInfo
import com.pritezo.melritec.sdk.v2.model.settings.gps.FcGpsLocationInfo
import com.pritezo.melritec.sdk.v2.utils.Optional
import io.reactivex.rxjava3.core.Single
import java.io.File

/**
 * Implemented by the SDK user to supply location and EPO data for GPS hot start; failures are
 * reported as an empty Optional, not as an error.
 */
interface FcGpsHotStartProvider {

    /**
     * It only use for Debug
     */
    val logEnabled: Boolean

    /**
     * shall return the file store directory
     */
    fun getFileDir(): File

    /**
     * Observer 'refresh' event and return location info to sdk for update device gps_epo file.
     * Success: return [FcGpsLocationInfo]
     * Failed :empty Optional and no need specify error, only print log
     */
    fun requestGpsLocationInfo(): Single<Optional<FcGpsLocationInfo>>

    /**
     * Observer 'refresh' event and return location info to sdk for upload gps_epo file to sever.
     * Success: return [FcGpsEpoInfo]: epo results uploaded by sdk users after AGPS processing is completed
     * Failed :empty Optional and no need specify error, only print log
     */
    fun requestGpsEpoInfo(): Single<Optional<FcGpsEpoInfo>>
}
