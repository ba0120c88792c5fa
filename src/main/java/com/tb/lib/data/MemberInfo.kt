package com.tb.lib.data

/**
 * Membership state handed to the success callbacks of the analysis and agent APIs; availableNum is
 * the number of free uses left (callers treat a missing MemberInfo as zero).
 */
data class MemberInfo(
    val availableNum: Int = 0
)
