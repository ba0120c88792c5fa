package com.brinotor.smlibrary.browser.lib.bean

/**
 * 结果bean， 只有成功失败状态
 */
data class BaseResultBooleanBean(
    var result: Boolean = false
)
