/*
 * Lists the supported peripherals, each with the type byte that starts its encoded record.
 */
package com.pritezo.melritec.sdk.v2.model.special

enum class FcPeripheral(val type: Byte) {
    BLOOD_GLUCOSE_METER(0x01)
}
