package app.aigc.edit

import android.os.Bundle
import android.os.Parcelable
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import java.io.Serializable
import j2.B_2

/**
 * Holds the navigation arguments for the toTencentAigcResult destination. b returns that
 * destination id, and a packs each property into a Bundle under a key that matches its name.
 */
data class ToTencentAigcResult(val deviceAddress: String?, val taskResult: AigcTaskResult, val id: String, val imageCount: Int, val eventValue: String, val text: String?) : B_2 {
    override fun b(): Int = R.id.toTencentAigcResult

    override fun a(): Bundle {
        val result = Bundle()
        result.putString("deviceAddress", this.deviceAddress)
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable. A type that implements neither throws UnsupportedOperationException each
        // time a is called.
        if (Parcelable::class.java.isAssignableFrom(AigcTaskResult::class.java)) {
            result.putParcelable("taskResult", this.taskResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AigcTaskResult::class.java)) {
            result.putSerializable("taskResult", this.taskResult as Serializable)
        } else {
            throw UnsupportedOperationException(AigcTaskResult::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("id", this.id)
        result.putInt("imageCount", this.imageCount)
        result.putString("eventValue", this.eventValue)
        // A null deviceAddress or text is stored as a null value under its key.
        result.putString("text", this.text)
        return result
    }
}
