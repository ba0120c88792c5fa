/*
 * Wraps FcMessageFeature so callers need neither Rx nor coroutines. Each command is launched in
 * applicationScope and returns at once. onErrorComplete turns a failed Completable into a normal
 * completion, so await never throws. Incoming messages come out as a Flow.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.shared.utils.launchWithLog
import com.pritezo.melritec.sdk.v2.features.FcMessageFeature
import com.pritezo.melritec.sdk.v2.model.message.FcMessageInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

class DeviceMessageFeature(
    private val feature: FcMessageFeature,
    private val applicationScope: CoroutineScope,
) {
    /**
     * Returns before the device has acted on the command, and the caller never learns whether it
     * failed.
     */
    fun findDevice() {
        applicationScope.launchWithLog {
            feature.findDevice().onErrorComplete().await()
        }
    }

    fun replayFindPhone() {
        applicationScope.launchWithLog {
            feature.replayFindPhone().onErrorComplete().await()
        }
    }

    fun stopFindPhone() {
        applicationScope.launchWithLog {
            feature.stopFindPhone().onErrorComplete().await()
        }
    }

    /**
     * asFlow subscribes to the Rx stream separately for each collector.
     */
    fun flowMessage(): Flow<FcMessageInfo> {
        return feature.observerMessage().asFlow()
    }

    fun setCameraStatus(enterCamera: Boolean) {
        applicationScope.launchWithLog {
            feature.setCameraStatus(enterCamera).onErrorComplete().await()
        }
    }
}
