/*
 * Provides device-side AI features: text drawing through the GaltaBex SDK, the dial shape read
 * from the connected device, and a server-side popup flag. Each method first casts deviceManager
 * to DeviceManagerImpl to reach account or connector state, so any other DeviceManager
 * implementation makes the call throw ClassCastException.
 */
package app.device2

import galtabex.AnalyzeDataErrorCallback
import galtabex.ResultDispatchLambda
import galtabex.TextDrawingSuccessCallback
import android.content.Context
import app.api.ApiService
import app.error.ShapeUnavailableException
import app.rx.await
import app.util.ContextUtils
import com.download.lib.GaltaBex
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape

class DeviceFeatures(
    val deviceManager: DeviceManager,
    val context: Context,
    val api: ApiService,
) : AigcApi {

    fun drawText(text: String, onResult: (Boolean, Any?) -> Unit, type: Int) {
        val userId = (deviceManager as DeviceManagerImpl).accountState.value?.userId.toString()
        // One dispatch wrapper is shared by the success and failure callbacks, so onResult
        // receives whichever outcome the SDK reports.
        val dispatch = ResultDispatchLambda(onResult)
        val contextInfo = ContextUtils.resolve(context)
        GaltaBex.getInstance().textDrawing(
            context,
            System.currentTimeMillis().toString(),
            userId,
            text,
            type = type,
            contextInfo = contextInfo,
            onSuccess = TextDrawingSuccessCallback(dispatch),
            onFailure = AnalyzeDataErrorCallback(1, dispatch),
        )
    }

    suspend fun getDialShape(): FcShape {
        // Suspends until the device answers the dial info request.
        val dialInfo = (deviceManager as DeviceManagerImpl).connector.dialSettings.requestDialInfo().await()
        // A reply without a shape becomes ShapeUnavailableException rather than a null return.
        return dialInfo.shape ?: throw ShapeUnavailableException()
    }

    suspend fun isAigcPopupEnabled(): Boolean {
        val result = api.isPopupEvaluate(
            (deviceManager as DeviceManagerImpl).accountState.value?.userId.orEmpty()
        )
        // Only a popup value of exactly 1 enables the popup; 0, 2 or any other value yields false.
        return result.data.popup == 1
    }
}
