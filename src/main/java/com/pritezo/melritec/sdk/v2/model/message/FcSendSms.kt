/*
 * Holds the destination phone number and the text body of an SMS to send.
 */
package com.pritezo.melritec.sdk.v2.model.message

data class FcSendSms(
    /**
     * 发送短信的目标手机号
     */
    val phoneNumber: String,
    /**
     * 短信内容
     */
    val content: String
)
