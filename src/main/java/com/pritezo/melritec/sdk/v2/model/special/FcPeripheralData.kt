/*
 * Creates a peripheral reading through a factory and encodes it as a four-byte record of type,
 * length and value.
 */
package com.pritezo.melritec.sdk.v2.model.special

class FcPeripheralData private constructor(val peripheral: FcPeripheral, val value: Float) {
    companion object {
        /**
         * The constructor is private, so this is the only way to create an instance.
         */
        fun bloodGlucoseMeter(value: Float): FcPeripheralData {
            return FcPeripheralData(FcPeripheral.BLOOD_GLUCOSE_METER, value)
        }
    }

    internal fun toBytes(): ByteArray {
        when (peripheral) {
            FcPeripheral.BLOOD_GLUCOSE_METER -> {
                val bytes = ByteArray(4)
                bytes[0] = peripheral.type//类型
                bytes[1] = 2//长度
                //value * 10, big-endian
                val v = (value * 10).toInt()
                // For example, 5.63 gives v = 56 because toInt truncates, so bytes 2 and 3 are
                // 0x00 and 0x38; only the low 16 bits of v are kept.
                bytes[2] = (v shr 8 and 0xff).toByte()
                bytes[3] = (v and 0xff).toByte()
                return bytes
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }
}
