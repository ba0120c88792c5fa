package com.brinotor.smlibrary.browser.lib.bean

/**
 * 描述：父类bean，存在一个封装时间
 */
open class ChildWithTimeBean(
    var tm: Long = System.currentTimeMillis(),
)
