/*
 * Builds the NavDirections for the toSelect action, storing formats and freeSpace in a Bundle
 * under those same key names. Both classes have private constructors, so callers get an instance
 * only from the companion's toSelect.
 */
package com.pritezo.melritec.pro.ui.device.song.push

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritezo.melritec.pro.R

class JalleRenFragmentDirections private constructor() {
  private data class ToSelect(
    public val formats: Int,
    public val freeSpace: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.toSelect

    /**
     * Creates a new Bundle on each read rather than caching one.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("formats", this.formats)
        result.putLong("freeSpace", this.freeSpace)
        return result
      }
  }

  companion object {
    public fun toSelect(formats: Int, freeSpace: Long): NavDirections =
        ToSelect(formats, freeSpace)
  }
}
