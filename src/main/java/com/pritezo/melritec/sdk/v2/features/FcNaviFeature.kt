package com.pritezo.melritec.sdk.v2.features

import com.pritezo.melritec.sdk.v2.model.navi.FcNaviApp
import com.pritezo.melritec.sdk.v2.model.navi.FcNaviType

import io.reactivex.rxjava3.core.Completable

/**
 * Navigation on the watch: the phone's map app tells the watch that a route guidance starts.
 */
interface FcNaviFeature {

    /**
     * Tells the watch which map app guides and how the user travels; completes once the watch has
     * taken it.
     */
    fun setNaviInfo(app: FcNaviApp, type: FcNaviType): Completable
}
