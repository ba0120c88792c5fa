package com.pritezo.melritec.pro.model.config

/**
 * 用户信息
 *
 * 可用于计算的用户信息
 */
data class UserComputableInfo(
    val userId: Long,
    val sex: Int,
    val birthday: String,
    val height: Float,
    val weight: Float
)
