/*
 * Gives the permission screen's one navigation action, toCamera, as directions carrying no
 * arguments.
 */
package com.pritezo.melritec.pro.ui.camera

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class PermissionFragmentDirections private constructor() {
  companion object {
    public fun toCamera(): NavDirections = ActionOnlyNavDirections(R.id.toCamera)
  }
}
