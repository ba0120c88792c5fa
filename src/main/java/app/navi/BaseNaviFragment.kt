/*
 * Gives fragments hosted in BaseBdComponentActivity shared helpers: reading the activity's
 * NaviComponent, opening BdNaviActivity with the navigation type and address as extras, and
 * leaving the screen. Every helper casts requireActivity(), so each one throws if the fragment is
 * attached to any other activity type.
 */
package app.navi

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.pritezo.melritec.pro.ui.navi.bdmap.BdNaviActivity
import app.component.NaviComponent
import app.navi.model.NaviType
import app.navi2.NaviFragment

abstract class BaseNaviFragment : Fragment() {

    fun getComponent(): NaviComponent {
        return (requireActivity() as BaseBdComponentActivity).component
    }

    fun startNaviActivity(naviType: NaviType, navigation: String?) {
        val context: Context = requireActivity() as BaseBdComponentActivity
        context.startActivity(Intent(context, BdNaviActivity::class.java).apply {
            putExtra("navi_type", naviType.toString())
            putExtra("navi_address", navigation)
        })
    }

    fun popBackOrFinish() {
        val activity = requireActivity() as BaseBdComponentActivity
        // Finishing only when nothing is stacked lets a fragment pushed over another return to it
        // instead of closing the whole screen.
        if (activity.supportFragmentManager.backStackEntryCount > 0) {
            activity.supportFragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }

    companion object {
        @JvmStatic
        fun NaviFragment.startNaviFor(naviType: NaviType) = startNaviActivity(naviType, "")
    }
}
