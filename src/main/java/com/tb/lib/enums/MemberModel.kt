/*
 * Three membership constants whose value rises with level, FREE 0 to S_VIP 2.
 */
package com.tb.lib.enums

/**
 * Membership level of a watch as the init API reports it (0, 1 or 2).
 */
enum class MemberModel(val value: Int) {
    FREE(0),
    VIP(1),
    S_VIP(2)
}
