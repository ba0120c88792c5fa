package com.pritezo.melritec.pro.shared.data.entity

/**
 * 用户认证相关，大多走后台接口的用户信息相关
 */
data class AuthInfo(
    /**
     * 对应userId
     */
    val userId: Long,
    /**
     * 登录授权时间
     */
    val tokenAuthTime: Long,
    /**
     * 操作接口凭证
     */
    val accessToken: String?,
    /**
     * 刷新accessToken的凭证
     */
    val refreshToken: String?,
    /**
     * accessToken过期时间
     */
    val tokenExpiresTime: Long
)
