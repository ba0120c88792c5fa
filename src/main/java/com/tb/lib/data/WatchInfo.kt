package com.tb.lib.data

import com.tb.lib.enums.LicenseModel
import com.tb.lib.enums.MemberModel
import com.tb.lib.enums.PaymentModel

/**
 * One watch as registered with the init API (InitClient.initDevice) and as the API returns it.
 * Only the payment model, the watch id and the language are required; the rest take defaults.
 * The last four numbers come back from the server in that order; the first two are the free
 * uses and free days left.
 */
data class WatchInfo(
    val payModel: PaymentModel,
    val wid: String,
    val licenseModel: LicenseModel = LicenseModel.KNOWN_DEVICE,
    val memberModel: MemberModel = MemberModel.FREE,
    val name: String = "",
    val avatarUrl: String = "",
    val resolution: String = "",
    val thuResolution: String = "",
    val language: String,
    val supportedLanguages: String = "",
    val freeNum: Int = 0,
    val freeDay: Int = 0,
    private val value3: Int = 0,
    private val value4: Int = 0
)
