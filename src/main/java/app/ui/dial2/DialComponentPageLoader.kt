/*
 * Resets and refreshes the session, then navigates from the component list to the component page,
 * passing the chosen position in the arguments bundle.
 */
package app.ui.dial2

import android.os.Bundle
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentListFragment
import com.pritezo.melritec.pro.ui.device.dial.component.ResetStateLambda

import app.nav.AppComponent

class DialComponentPageLoader(
    private val fragment: DialComponentListFragment,
    private val position: Int
) {
    suspend fun load() {
        val session = fragment.requireSession()
        // The reset runs before the refresh, so the refresh starts from the cleared state.
        session.state.update(ResetStateLambda.INSTANCE)
        session.refresh()

        // This lookup sits outside the try, so a fragment without a navigation host throws out of
        // load.
        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
        val builder = AppComponent.navOptionsBuilder()
        val navOptions = builder.build()
        try {
            navController.navigate(
                R.id.action_dialComponentList_to_dialComponentPage,
                Bundle().apply {
                    putInt("position", position)
                },
                navOptions
            )
        } catch (e: Exception) {
            // Navigation failures are only printed, so load returns normally even when the page
            // never opens.
            e.printStackTrace()
        }
    }
}
