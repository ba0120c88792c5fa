/*
 * Loads this device's key settings. It queries the device on the IO dispatcher, checks and unwraps
 * the reply into a KeyResult, and adds copies to AppUtils carrying the unique device id, mac,
 * channel and the requested type. When the key lacks an Azure key or area, a second request
 * fetches them before the final copy is added. On success the oversea value goes to
 * overseaCallback; early failures and exceptions caught by the outer handler go to errorCallback.
 */
package com.daltenix.ctc

import app.sequence.ChecksumUtil
import com.daltenix.ctc.base.AzureConfigResult
import com.daltenix.ctc.base.KeyResult
import com.daltenix.ctc.base.OverseasConfigModel
import com.daltenix.ctc.base.WrapResult
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import logging.Logger
import tasks.DeferredTask

suspend fun CoroutineScope.DeviceKeyLoader(
    params: Map<String, String>,
    context: ChatSession,
    overseaCallback: (Int) -> Unit,
    errorCallback: (String) -> Unit
) {
    try {
        // The query runs in a coroutine whose parent is a fresh Job(), so it is not a child of
        // this scope's job.
        val queryDeviceJson = DeferredTask(async(Dispatchers.IO + Job()) { queryDeviceRequest(params) }).await()
        var type = 1
        try {
            val typeValue = params["type"] ?: ""
            // The type defaults to 1 when missing or empty; a non-numeric value such as "abc"
            // makes toInt throw, which is swallowed and leaves 1.
            type = if(typeValue.isEmpty()) 1 else typeValue.toInt()
        } catch (e: Exception) {
        }
        Logger.e("functionType: "+type)
        val deviceInfo = AppUtils.getInstance().currentKeyResult()
        if (queryDeviceJson.isNullOrEmpty()) {
            errorCallback("result is NULL")
            return
        }
        val gson = Gson()
        val result = gson.fromJson<WrapResult>(queryDeviceJson, WrapResult::class.java)
        Logger.e("queryDevice: $queryDeviceJson")
        // A nonzero code stops here, passing the server message, or a fixed fallback text when
        // that message is null or empty.
        if (result.code != 0) {
            errorCallback(if (result.message.isNullOrEmpty()) "初始化失败" else result.message ?: "")
            return
        }
        val content = ChecksumUtil.unwrap(result.data ?: "")
        // An empty unwrap result is reported as a decode failure.
        if (content.isEmpty()) {
            errorCallback("解码失败")
            return
        }
        val keyResult = gson.fromJson<KeyResult>(content, KeyResult::class.java)
        Logger.log("isOversea => true", "")
        val appUtils = AppUtils.getInstance()
        val item2 = keyResult.copy(
            uniqueDeviceId = DeviceUtils.getUniqueDeviceId(),
            mac = deviceInfo.mac,
            channel = deviceInfo.channel,
            type = type
        )
        // This first copy, without overseasConfig, is added before the Azure check, so it is
        // stored even if the later Azure request fails.
        appUtils.add(item2)

        // If either Azure field is missing, they are fetched remotely; otherwise the key's own
        // values fill overseasConfig.
        if (keyResult.azureApiKey.isNullOrEmpty() || keyResult.azureArea.isNullOrEmpty()) {
            val azureConfigJson = DeferredTask(async(Dispatchers.IO + Job()) { fetchAzureConfigRequest(keyResult, context) }).await()
            val data = gson.fromJson<AzureConfigResult>(azureConfigJson, AzureConfigResult::class.java)
            try {
                val az = AppUtils.getInstance()
                // A missing rows object leaves both overseasConfig fields as empty strings;
                // exceptions while building or adding this copy are only printed.
                val item4 = keyResult.copy(
                    uniqueDeviceId = DeviceUtils.getUniqueDeviceId(),
                    mac = deviceInfo.mac,
                    channel = deviceInfo.channel,
                    overseasConfig = OverseasConfigModel(data.rows?.azureApiKey ?: "", data.rows?.area ?: ""),
                    type = type
                )
                az.add(item4)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val appUtils2 = AppUtils.getInstance()
            val item3 = keyResult.copy(
                uniqueDeviceId = DeviceUtils.getUniqueDeviceId(),
                mac = deviceInfo.mac,
                channel = deviceInfo.channel,
                overseasConfig = OverseasConfigModel(keyResult.azureApiKey ?: "", keyResult.azureArea ?: ""),
                type = type
            )
            appUtils2.add(item3)
        }
        // Without a session context, errorCallback is called even though the key data was already
        // added.
        if (context.context != null) {
            // makes sure the shared settings instance is initialized
            SettingsPrefs.instance
            overseaCallback(keyResult.oversea)
        } else {
            errorCallback("context is NULL")
        }
    } catch (e: Exception) {
        // Any exception not caught above is printed, and its message, or an empty string, is
        // passed to errorCallback.
        e.printStackTrace()
        errorCallback(e.message ?: "")
    }
}
