package com.peldenix.oa.core.sf

/**
 * 存储信息
 * @param type 存储服务商
 * @param endpoint 外网访问域名
 * @param key AppKey
 * @param secret Appsecret
 * @param bucket 容器名称
 * @param cdn CDN缓存服务子域名
 */
data class SFInfo(
    val type: OssType,
    val endpoint: String,
    val key: String,
    val secret: String,
    val bucket: String,
    val cdn: String
)
