/*
 * Describes navigation to the result screen and packs its five values into a Bundle, using keys
 * equal to the property names. Each object field is stored as Parcelable or as Serializable,
 * depending on which interface its class implements. That check is done by reflection each time
 * arguments is read.
 */
package aigc.result

import android.os.Bundle
import android.os.Parcelable
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.model.aigc.AigcEditParams
import com.pritezo.melritec.pro.model.aigc.AigcTaskResult
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import androidx.navigation.NavDirections
import java.io.Serializable

data class ToAigcResultAction(
    val deviceAddress: String?,
    val deviceShape: FcShape?,
    val taskResult: AigcTaskResult,
    val editParams: AigcEditParams,
    val eventValue: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.to_aigcResult
    /**
     * A new Bundle is built on every read, so changes to a returned bundle do not carry over to
     * later reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("deviceAddress", deviceAddress)
            // Parcelable is checked first, so a class that implements both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(FcShape::class.java)) {
                // A null deviceShape passes the cast as null only if the type is nullable; a null
                // value is stored as null here.
                putParcelable("deviceShape", deviceShape as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FcShape::class.java)) {
                putSerializable("deviceShape", deviceShape as Serializable?)
            } else {
                // This is thrown when arguments is read, not when the action is built, if the
                // class implements neither interface.
                throw UnsupportedOperationException(
                    FcShape::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Unlike deviceShape, taskResult is non-null, so a non-nullable cast is used here.
            if (Parcelable::class.java.isAssignableFrom(AigcTaskResult::class.java)) {
                putParcelable("taskResult", taskResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AigcTaskResult::class.java)) {
                putSerializable("taskResult", taskResult as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AigcTaskResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // This uses the same dispatch as taskResult, storing the edit parameters under the
            // editParams key.
            if (Parcelable::class.java.isAssignableFrom(AigcEditParams::class.java)) {
                putParcelable("editParams", editParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AigcEditParams::class.java)) {
                putSerializable("editParams", editParams as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AigcEditParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putString("eventValue", eventValue)
        }
}
