/*
 * Exposes a single argument-free navigation action, and the private constructor leaves the
 * companion factory as the only entry point.
 */
package com.pritezo.melritec.pro.ui.friend

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class FriendPreSearchFragmentDirections private constructor() {
    companion object {
        fun toSearch(): NavDirections = ActionOnlyNavDirections(R.id.toSearch)
    }
}
