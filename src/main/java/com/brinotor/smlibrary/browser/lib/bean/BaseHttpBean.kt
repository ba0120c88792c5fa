/*
 * Generic server response wrapper holding a code, a message, an optional payload and its creation
 * time.
 */
package com.brinotor.smlibrary.browser.lib.bean

data class BaseHttpBean<T>(
    val code: Int = 0,
    val msg: String = "",
    val data: T? = null,
    var tm: Long = System.currentTimeMillis()
)
