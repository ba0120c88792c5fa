package com.pritezo.melritec.pro.shared.data.net.json

import com.squareup.moshi.JsonQualifier

/**
 * Marks a String property whose JSON value must not be null or blank.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class StringNotBlank
