package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * A text-to-speech request of the domestic service, sent as form fields: tex (the text), lan,
 * cuid, ctp, spd, pit, vol, per, aue and tok (the access token, filled in by copy before it is
 * sent); tid is the task id reported with it.
 */
@Keep
data class Text2AudioBody @JvmOverloads constructor(
    @JvmField val tex: String?,
    @JvmField val lan: String? = "zh",
    @JvmField val cuid: String? = null,
    @JvmField val ctp: String? = "1",
    @JvmField val spd: Int = 5,
    @JvmField val pit: Int = 5,
    @JvmField val vol: Int = 5,
    @JvmField val per: Int = 0,
    @JvmField val aue: Int = 3,
    @JvmField val tok: String? = null,
    @JvmField val tid: String? = null
)
