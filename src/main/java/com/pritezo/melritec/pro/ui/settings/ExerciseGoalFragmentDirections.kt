/*
 * Creates the navigation requests for two destinations reachable from this screen, each carrying
 * an action id and a bundle of arguments. Callers use the companion factory functions, which hide
 * the private data classes behind the NavDirections interface. The navigation component reads
 * actionId to choose the route and arguments to fill the destination.
 */
package com.pritezo.melritec.pro.ui.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class ExerciseGoalFragmentDirections private constructor() {
    private data class ToDeviceSpecify(val isAfterFillUser: Boolean) :
        NavDirections {

        override val actionId = R.id.toDeviceSpecify

        /**
         * A new Bundle is built on every read, so changing a returned bundle does not change this
         * object or later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isAfterFillUser", this.isAfterFillUser)
            return result
        }
    }


    private data class ToDeviceBind(val isAfterFillUser: Boolean, val nameSpecify: String?) :
        NavDirections {

        override val actionId = R.id.toDeviceBind

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isAfterFillUser", this.isAfterFillUser)
            // nameSpecify may be null, and putString then stores a null under the key rather than
            // leaving the key out.
            result.putString("nameSpecify", this.nameSpecify)
            return result
        }
    }


    /**
     * Factories are the only way to get these directions, since the constructor and the data
     * classes are private.
     */
    companion object {
        fun toDeviceSpecify(isAfterFillUser: Boolean): NavDirections =
            ToDeviceSpecify(isAfterFillUser)


        fun toDeviceBind(isAfterFillUser: Boolean, nameSpecify: String?): NavDirections =
            ToDeviceBind(isAfterFillUser, nameSpecify)
    }


}
