package com.pritezo.melritec.pro.model.config

/**
 * 用户信息
 *
 * 展示的用户信息
 */
data class UserSimpleInfo(
    val nickName: String,
    val sex: Int,
    val avatar: String?,
    val identityId: String?
)
