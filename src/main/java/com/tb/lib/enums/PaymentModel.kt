/*
 * Two payment constants whose value equals their ordinal, 0 then 1.
 */
package com.tb.lib.enums

/**
 * How a watch is paid for; sent to the init API as its number (0 or 1).
 */
enum class PaymentModel(val value: Int) {
    C_END_PAY(0),
    LICENSE_PAY(1)
}
