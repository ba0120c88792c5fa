package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * The keys and settings the server gives this device when the helper is set up (read from the
 * device query's decoded data): the access token of the speech service (accountResult), the
 * overseas access key and serial number (overSeaAk, deviceId), the translation key, the Azure
 * key and area, whether the device is served overseas (oversea) and what it may use
 * (supportFun) and the large models it may ask (largeModelList). The helper adds the device's own id, MAC, channel, function type and overseas
 * credentials (copy) before it keeps it.
 */
@Keep
data class KeyResult(
    val accountResult: NetChatBodyTokenResult = NetChatBodyTokenResult(),
    val overSeaAk: String? = null,
    val deviceId: String? = null,
    val translateKey: String? = null,
    val azureApiKey: String? = null,
    val azureArea: String? = null,
    val oversea: Int = 0,
    val supportFun: SupportFunModel? = null,
    val largeModelList: List<String>? = null,
    val uniqueDeviceId: String? = null,
    val mac: String? = null,
    val channel: String? = null,
    val type: Int = 1,
    val overseasConfig: OverseasConfigModel = OverseasConfigModel("", "")
)
