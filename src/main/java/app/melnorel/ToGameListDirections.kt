/*
 * Navigation directions for the toGameList action, passing one SMGameListParent category in the
 * argument bundle under the key "category". Equality, hashing and the string form all depend only
 * on that category.
 */
package app.melnorel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brinotor.smlibrary.entity.SMGameListParent
import com.pritezo.melritec.pro.R
import java.io.Serializable

class ToGameListDirections(val category: SMGameListParent) : NavDirections {
    override fun getActionId(): Int {
        return R.id.toGameList
    }

    override fun getArguments(): Bundle {
        val sMGameListParent = SMGameListParent::class.java
        val result = Bundle()
        // The storage method is chosen from the category class, not from the object. Parcelable is
        // tried first, then Serializable, and a class that is neither throws
        // UnsupportedOperationException each time the arguments are built.
        if (Parcelable::class.java.isAssignableFrom(sMGameListParent)) {
            result.putParcelable("category", category as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(sMGameListParent)) {
                throw UnsupportedOperationException(SMGameListParent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("category", category as Serializable)
        }
        return result
    }

    /**
     * Equal categories give equal directions; hashCode below hashes the same category, so the two
     * agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToGameListDirections) {
            return false
        }
        val otherArg = other.category
        if (this.category != otherArg) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return category.hashCode()
    }

    override fun toString(): String {
        return "ToGameList(category=" + category + ")"
    }
}
