/*
 * There are two recognition languages, and AsrModel defaults to ZH.
 */
package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * The languages of the real-time recognition: Chinese or English.
 */
@Keep
enum class AsrLanguage {
    ZH,
    EN
}
