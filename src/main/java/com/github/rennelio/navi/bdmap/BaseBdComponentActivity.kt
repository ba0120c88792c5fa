/*
 * Hosts a three-screen flow in one fragment container: a route screen, a POI search screen above
 * it and a POI map screen above that. The route fragment is added once in onCreate and is only
 * ever hidden. The other two are added on top through back-stack transactions, so Back pops them
 * in order. Each fragment is looked up by tag before a new one is made, so instances restored by
 * the framework are reused. Subclasses supply the TTS config, the value formatter and the
 * navigation activity class, and may replace the fragment factories.
 */
package com.github.rennelio.navi.bdmap

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.rennelio.navi.NaviPoiInfo
import com.github.rennelio.navi.NaviTTSConfig
import com.github.rennelio.navi.NaviType
import com.github.rennelio.navi.NaviValueFormatter
import com.github.rennelio.navi.R

abstract class BaseBdComponentActivity : AppCompatActivity() {

    private var containerView: FragmentContainerView? = null
    /**
     * Only valid after onCreate has run; any earlier access throws.
     */
    val container get() = containerView!!

    private lateinit var fragmentMapRoute: BdMapRouteFragment

    abstract val naviTTSConfig: NaviTTSConfig

    abstract val naviValueFormatter: NaviValueFormatter

    abstract val naviActivityClass: Class<out BaseBdNaviActivity>

    private fun fragmentPoiSearch(): BdPoiSearchFragment {
        return supportFragmentManager.findFragmentByTag(TAG_POI_SEARCH) as? BdPoiSearchFragment
            ?: newPoiSearchFragment()
    }

    private fun fragmentPoiMap(): BdPoiMapFragment {
        return supportFragmentManager.findFragmentByTag(TAG_POI_MAP) as? BdPoiMapFragment
            ?: newPoiMapFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lib_navi_activity_base_bd_component)

        containerView = findViewById<FragmentContainerView>(R.id.fragment_container)

        // After a configuration change the fragment manager has already restored the tagged
        // fragment, so it is looked up first and the add below is skipped.
        fragmentMapRoute =
            supportFragmentManager.findFragmentByTag(TAG_MAP_ROUTE) as? BdMapRouteFragment
                ?: newMapRouteFragment()

        if (!fragmentMapRoute.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(container.id, fragmentMapRoute, TAG_MAP_ROUTE)
                .commit()
        }
    }

    /**
     * for subclass override
     */
    open fun newMapRouteFragment(): BdMapRouteFragment {
        return BdMapRouteFragment()
    }

    /**
     * for subclass override
     */
    open fun newPoiSearchFragment(): BdPoiSearchFragment {
        return BdPoiSearchFragment()
    }

    /**
     * for subclass override
     */
    open fun newPoiMapFragment(): BdPoiMapFragment {
        return BdPoiMapFragment()
    }

    fun navigateToPoiSearch(sharedElement: View, isClickStart: Boolean) {
        val fragment = fragmentPoiSearch()
        // Tells the search fragment whether the start field (true) or the destination field was
        // tapped.
        fragment.arguments = Bundle().apply {
            putBoolean("start", isClickStart)
        }
        // Throws if the shared element has no transition name. The route screen is hidden rather
        // than removed, so popping the entry shows it again.
        supportFragmentManager.beginTransaction()
            .addSharedElement(sharedElement, ViewCompat.getTransitionName(sharedElement)!!)
            .add(container.id, fragment, TAG_POI_SEARCH)
            .hide(fragmentMapRoute)
            .addToBackStack(null)
            .commit()
    }

    fun navigateToPoiMap(
        startPoi: NaviPoiInfo?,
        startText: String?,
        destPoi: NaviPoiInfo?,
        destText: String?
    ) {
        val fragment = fragmentPoiMap()
        fragment.arguments = Bundle().apply {
            putParcelable("start_poi", startPoi)
            putParcelable("dest_poi", destPoi)
            putString("start_text", startText)
            putString("dest_text", destText)
        }
        supportFragmentManager.beginTransaction()
            .add(container.id, fragment, TAG_POI_MAP)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .hide(fragmentPoiSearch())
            .addToBackStack(null)
            .commit()
    }

    fun navigateToMapRoute() {
        // Pops every back-stack entry, leaving only the route fragment, which was added without a
        // back-stack entry.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * When nothing is on the back stack, the activity itself closes.
     */
    fun navigateUp() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    fun navigateToNavi(naviType: NaviType) {
        startActivity(Intent(this, naviActivityClass)
            .apply {
                // The type is passed as its enum name, for example "BIKE".
                putExtra("navi_type", naviType.toString())
            })
    }

    override fun onBackPressed() {
        navigateUp()
    }

    companion object {
        private const val TAG_MAP_ROUTE = "map_route"
        private const val TAG_POI_SEARCH = "poi_search"
        private const val TAG_POI_MAP = "poi_map"
    }
}
