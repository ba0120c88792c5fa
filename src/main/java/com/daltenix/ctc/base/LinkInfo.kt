package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * 链接信息
 */
@Keep
data class LinkInfo(val anchorText: String, val url: String)
