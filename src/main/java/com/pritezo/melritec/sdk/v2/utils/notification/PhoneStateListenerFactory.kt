/*
 * The app implements createInstance to build its own listener of type T from the context and
 * connector it is given.
 */
package com.pritezo.melritec.sdk.v2.utils.notification

import android.content.Context
import com.pritezo.melritec.sdk.v2.FcConnector

/**
 * Supplied by the app so the SDK's telephony control can make the phone-state listener that
 * reports calls to the watch through the connector.
 */
abstract class PhoneStateListenerFactory<T> {

    abstract fun createInstance(context: Context, connector: FcConnector): T
}
