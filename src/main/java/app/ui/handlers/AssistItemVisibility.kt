package app.ui.handlers

import android.view.View
import app.sync2.AppPrefKeys
import app.sync2.SettingsStore
import com.pritezo.melritec.pro.ui.MineFragment

/**
 * Runs on [MineFragment]. Reads the assist flag once from the view model's
 * [SettingsStore] (defaulting to false) and shows or hides the assist item.
 */
internal class AssistItemVisibility(
    private val fragment: MineFragment,
) {
    suspend fun execute() {
        val itemAssist = fragment.binding.itemAssist
        val viewModel = fragment.viewModel
        // The cast throws ClassCastException if settings is another type.
        val settings = viewModel.settings as SettingsStore
        val key = AppPrefKeys.assistEnabledKey
        // Read once. A later change to the flag does not update the item unless execute runs
        // again.
        val callSite = settings.read(key, false)
        // GONE, not INVISIBLE, so the hidden item takes no layout space.
        val visibility = if (callSite) View.VISIBLE else View.GONE
        itemAssist.setVisibility(visibility)
    }
}
