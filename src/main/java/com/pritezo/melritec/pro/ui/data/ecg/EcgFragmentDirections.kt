/*
 * Builds the navigation action to an ECG record's detail, putting the record id into the
 * R.id.toDetail action's arguments as the string "ecgId".
 */
package com.pritezo.melritec.pro.ui.data.ecg

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class EcgFragmentDirections private constructor() {
  companion object {
    fun toDetail(ecgId: String): NavDirections = ToDetail(ecgId)
  }

  private data class ToDetail(
    val ecgId: String
  ) : NavDirections {
    override val actionId: Int = R.id.toDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ecgId", this.ecgId)
        return result
      }
  }
}
