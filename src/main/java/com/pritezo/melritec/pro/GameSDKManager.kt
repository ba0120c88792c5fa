/*
 * Connects the game client library to the device SDK's gravity-sensor stream. `init` stores the
 * SDK settings feature and registers a listener with the game client. When the game asks to open
 * the sensor for a role, `openDeviceGSensor` subscribes to sensor data and forwards each valid
 * reading on the main thread as a move of that role. The single subscription sits in the shared
 * `disposable` field, and the close and game-exit callbacks dispose it. `init` must run before any
 * sensor call, because `settingsFeature` is lateinit and would throw if read unset.
 */
package com.pritezo.melritec.pro

import android.content.Context
import com.brinotor.smlibrary.listener.IGameGSensor
import com.brinotor.smlibrary.utils.SMGameClient
import com.pritezo.melritec.sdk.v2.features.FcSettingsFeature
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

object GameSDKManager {

    private const val TAG = "GameSDKManager"

    private lateinit var settingsFeature: FcSettingsFeature

    internal var disposable: Disposable? = null

    fun init(application: MyApplication) {
        val context: Context = application
        // `requireNotNull` makes `init` fail at once with `IllegalArgumentException` if the SDK
        // has no settings feature, rather than failing later inside a callback.
        settingsFeature = requireNotNull(context.getFcSDK().connector.settingsFeature())

        SMGameClient.init(
            context,
            "VjFaV1lXRXhaSE5hUld4U1ltNUNXRmxVUm5kaFJuQkdXa1pPVkZadVFr",
            "示例"
        )
        SMGameClient.getInstance().setGameGSensorListener(object : IGameGSensor {
            override fun openGSensor(roleId: Int) {
                Timber.tag(TAG).w("openGSensor:%d", roleId)
                openDeviceGSensor(roleId)
            }

            override fun closeGSensor(roleId: Int) {
                Timber.tag(TAG).w("closeGSensor:%d", roleId)
                disposable?.dispose()
            }

            override fun closeGame() {
                Timber.tag(TAG).w("closeGame")
                disposable?.dispose()
            }

            override fun jsVirtualKeys(type: Int) {
                Timber.tag(TAG).w("jsVirtualKeys:%d", type)
            }
        })
    }

    internal fun openDeviceGSensor(roleId: Int) {
        // While a subscription is live, further open requests return here, so a second
        // `openGSensor` for another role keeps moving the first role until close disposes it.
        if (disposable != null && disposable?.isDisposed == false) {
            return
        }
        disposable = settingsFeature.openGSensorData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sensor ->
                Timber.tag(TAG).i(sensor.toString())
                // Readings marked invalid are still logged above but never reach the game.
                if (sensor.valid) {
                    SMGameClient.getInstance()
                        .movePlayer(roleId, sensor.x, sensor.y, sensor.z)
                }
            }, {
                Timber.w(it)
            })
    }
}
