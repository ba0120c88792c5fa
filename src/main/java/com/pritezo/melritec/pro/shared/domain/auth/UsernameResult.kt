/*
 * Pairs a converted username with whether it is a mainland phone number.
 */
package com.pritezo.melritec.pro.shared.domain.auth

data class UsernameResult(
    val username: String,
    val isPhoneNumber: Boolean,
)
