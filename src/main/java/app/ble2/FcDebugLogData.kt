/*
 * Stores one debug log record of sequence number, timestamp and raw bytes, tagged with a fixed ack
 * type. Equality compares the bytes by content plus the sequence and timestamp. hashCode folds in
 * the same fields after the ack type, and toString prints the ack type by name.
 */
package app.ble2

class FcDebugLogData(
    val sequence: Long, val timestamp: Long, val data: ByteArray,
){
    /**
     * Set only in init, so every instance holds 23, which toString prints as OTA_UPGRADE_ING.
     */
    val ackType:Int
    init {
        // OTA_UPGRADE_ING
        ackType = 23
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FcDebugLogData

        if (!data.contentEquals(other.data)) return false
        if (sequence != other.sequence) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // the ack code's ordinal
        var result = ackType - 1
        result = 31 * result + data.contentHashCode()
        result = 31 * result + sequence.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        // Codes 1 to 25 map to names; any other code yields the text "null", not a null reference.
        val ackTypeName = when (this.ackType) {
            1 -> "OTA_ACK_OK"
            2 -> "OTA_ACK_CMD_INVAILD"
            3 -> "OTA_ACK_OFFSET_ERROR"
            4 -> "OTA_ACK_CRC_ERROR"
            5 -> "OTA_ACK_LENGTH_ERROR"
            6 -> "OTA_ACK_TAG_ERROR"
            7 -> "OTA_ACK_PROJECT_ERROR"
            8 -> "OTA_ACK_PROTOCOL_VERSION_ERROR"
            9 -> "OTA_ACK_FILE_ITEM_ERROR"
            10 -> "OTA_ACK_FILE_TYPE_ERROR"
            11 -> "OTA_ACK_PACK_TYPE_ERROR"
            12 -> "OTA_ACK_FILE_SIZE_ERROR"
            13 -> "OTA_ACK_FILE_OFFSET_ERROR"
            14 -> "OTA_ACK_FILE_ADDR_ERROR"
            15 -> "OTA_ACK_FILE_NAME_ERROR"
            16 -> "OTA_ACK_FILE_ITEM_LEN_ERROR"
            17 -> "OTA_UNKNOWN"
            18 -> "OTA_ACK_TIMEOUT_ERROR"
            19 -> "OTA_ACK_LOW_BATTERY_ERROR"
            20 -> "OTA_ACK_PACKAGE_RESEND"
            21 -> "OTA_ACK_OTHER_ERROR"
            22 -> "OTA_UPGRADE_CANCEL"
            23 -> "OTA_UPGRADE_ING"
            24 -> "OTA_UPGRADE_SUCCESS"
            25 -> "OTA_UPGRADE_NONE"
            else -> "null"
        }
        return "FcDebugLogData(ackType=${ackTypeName}, data=${data.contentToString()}, sequence=$sequence, timestamp=$timestamp)"
    }


}
