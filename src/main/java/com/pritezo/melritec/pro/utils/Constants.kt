/*
 * Shared argument-bundle keys and day counts for records and calendar periods.
 */
package com.pritezo.melritec.pro.utils

const val EXTRA_ARGS = "extraArgs"

const val PARCEL_ARGS = "parcelArgs"

const val RECORD_LIMIT_DAY = 29

const val MONTH_DAY_COUNT = 30

/**
 * 一周的天数
 */
const val WEEK_DAY_COUNT = 7
