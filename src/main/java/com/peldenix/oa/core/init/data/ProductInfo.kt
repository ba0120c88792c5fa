/*
 * An immutable record of five product values, all of which equals compares.
 */
package com.peldenix.oa.core.init.data

data class ProductInfo(
    val source: Int,
    val type: Int,
    val remNum: Int,
    val expireAt: Long,
    val payMark: String
) {

}
