/*
 * Bundles a BLE scan result with its name, company id and custom data, and overrides equals,
 * hashCode and toString so the byte array is compared, hashed and printed by content instead of by
 * reference.
 */
package app.scan

import com.polidea.rxandroidble3.scan.ScanResult

class TempScanResult(
    val result: ScanResult,
    val name : String?,
    val companyId : Int,
    val customData : ByteArray?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TempScanResult

        if (result != other.result) return false
        if (name != other.name) return false
        if (companyId != other.companyId) return false
        // Two null arrays count as equal; null against non-null does not.
        if (customData != null) {
            if (other.customData == null) return false
            if (!customData.contentEquals(other.customData)) return false
        } else if (other.customData != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = result.hashCode()
        result1 = 31 * result1 + (name?.hashCode() ?: 0)
        result1 = 31 * result1 + companyId
        // contentHashCode keeps hashCode consistent with the contentEquals check in equals.
        result1 = 31 * result1 + (customData?.contentHashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "TempScanResult(result=$result, name=$name, companyId=$companyId, customData=${customData?.contentToString()})"
    }


}
