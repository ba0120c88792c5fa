/*
 * Sends navigation info as a Completable that fails with BleDisconnectedException when subscribed,
 * whatever the app and type, because it maps onto the connector's not-connected error.
 */
package com.pritezo.melritec.sdk.v2

import com.pritezo.melritec.sdk.v2.features.FcNaviFeature
import com.pritezo.melritec.sdk.v2.model.navi.FcNaviApp
import com.pritezo.melritec.sdk.v2.model.navi.FcNaviType

import io.reactivex.rxjava3.core.Completable

/**
 * Navigation info goes to the watch over the connected link.
 */
internal class FcNaviFeatureImpl(private val connector: FcConnectorImpl) : FcNaviFeature {

    override fun setNaviInfo(app: FcNaviApp, type: FcNaviType): Completable {
        return connector.notConnected<Any>().ignoreElements()
    }
}
