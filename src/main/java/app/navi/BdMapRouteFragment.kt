/*
 * Shows a map centred on the last known position with a custom location marker and a route summary
 * panel. The binding, overlays and holder reference exist only between onCreateView and
 * onDestroyView, and the map view is given every lifecycle callback the fragment receives.
 * Input-bar events go through RouteMapListener into the activity-scoped view model. Three
 * coroutines collect that view model's flows only while the view is at least STARTED.
 */
package app.navi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import app.ecg.dispatch.ClickNoop
import app.ui.bridge.ViewActionHandler
import app.util.RouteTransition
import app.util.applyInsets
import app.util.bind
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.RouteLine
import com.baidu.mapapi.tts.WNTTSManager
import com.baidu.mapapi.tts.WNTTsInitConfig
import com.github.rennelio.navi.R as NaviResources
import com.github.rennelio.navi.PromptDialogFactory
import com.github.rennelio.navi.databinding.LibNaviFragmentBdMapRouteBinding
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.navi.bdmap.BdComponentActivity
import app.sensing.TransportMode
import app.timer.ToastUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

open class BdMapRouteFragment : BaseNaviFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; read it through binding(), which
     * throws outside that window.
     */
    private var binding: LibNaviFragmentBdMapRouteBinding? = null

    /**
     * Scoped to the activity, so RouteMapListener and other fragments of the same activity share
     * this state.
     */
    val viewModel: NaviViewModel by activityViewModels()

    /**
     * Holds a weak reference to locationListener from the end of onViewCreated until
     * onDestroyView.
     */
    private val routeHolder: LocationHolder by lazy { LocationHolder() }

    /**
     * Unsynchronized lazy, created on first use, so that first use must not happen on two threads
     * at once.
     */
    val locationController: ToastUtil by lazy(LazyThreadSafetyMode.NONE, PromptDialogFactory(this, "location"))
    val routeController: ToastUtil by lazy(LazyThreadSafetyMode.NONE, PromptDialogFactory(this, "route"))

    private var routeOverlay: RouteOverlay? = null
    private var poiOverlay: PoiOverlay? = null

    private var autoLocate = true

    /**
     * Created once per fragment instance, so they outlive a destroyed view and are reused when the
     * view is recreated.
     */
    private val routeMapListener = RouteMapListener(this)
    private val locationListener = LocationListener2(this)
    private val clickListener = ViewActionHandler(5, this)

    /**
     * Throws NullPointerException when called before onCreateView or after onDestroyView.
     */
    internal fun binding(): LibNaviFragmentBdMapRouteBinding = binding!!

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Installed as the reenter transition, so coming back to this fragment animates over 400
        // ms.
        val transition = RouteTransition()
        transition.setDuration(400L)
        reenterTransition = transition
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LibNaviFragmentBdMapRouteBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        routeOverlay = null
        poiOverlay = null
        val locationHolder = routeHolder
        // Clears the reference only if it still points to this fragment's listener, so a listener
        // set elsewhere is left in place.
        if (locationHolder.ref?.get() == locationListener) {
            locationHolder.ref = null
        }
        // binding() is still valid here because binding is nulled only afterwards; the location
        // layer is turned off and markers cleared before the map view is destroyed.
        with(binding()) {
            mapView.map.isMyLocationEnabled = false
            mapView.map.clear()
            mapView.onDestroy()
        }
        binding = null
    }

    final override fun onPause() {
        super.onPause()
        binding().mapView.onPause()
    }

    final override fun onResume() {
        super.onResume()
        binding().mapView.onResume()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Safe calls because state can be saved after onDestroyView has nulled the binding, where
        // binding() would throw.
        binding?.mapView?.onSaveInstanceState(outState)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding()) {
            layoutTopContainer.applyInsets(ClickNoop(1))

            // The map view must be created before its map is configured below.
            mapView.onCreate(requireContext(), savedInstanceState)
            // Centres the camera at zoom 18 on the last known position; with no client or no
            // location the map keeps its default camera.
            viewModel.locationClient?.lastKnownLocation?.run {
                val zoom = 18f
                mapView.map.setMapStatus(
                    MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(LatLng(latitude, longitude)).zoom(zoom).build())
                )
            }
            mapView.showZoomControls(false)
            mapView.map.isMyLocationEnabled = true // 打开定位图层
            // 生成Bitmap对象
            val descriptor = BitmapDescriptorFactory.fromResource(NaviResources.drawable.lib_navi_ic_map_blue)
            val arrowDescriptor = BitmapDescriptorFactory.fromResource(NaviResources.drawable.lib_navi_ic_map_arrow)
            val configuration = MyLocationConfiguration.Builder(MyLocationConfiguration.LocationMode.NORMAL, true)
                .setArrow(arrowDescriptor)
                .setArrowSize(0.4f)
                .setCustomMarker(descriptor)
                .setMarkerSize(1.0f)
                .setAnimation(true)
                .setMarkerRotation(false)
                .build()
            mapView.map.setMyLocationConfiguration(configuration)

            descriptor.recycle()

            routeOverlay = RouteOverlay(mapView.map).apply {
                listener = null
            }

            poiOverlay = PoiOverlay(mapView.map).apply {
                listener = null
            }

            poiInput.setListener(selectStart = false, routeMapListener)

            imgBack.bind(clickListener)

            tvLocationStatus.bind(clickListener)

            // The listener is added before tab 1 is selected so that the initial selection reaches
            // it.
            tabLayout.apply {
                addOnTabSelectedListener(
                    TabSelectListener(0, this@BdMapRouteFragment)
                )
                getTabAt(1)?.select()
            }

            btnNavi.bind(clickListener)
        }
        val lifecycle = viewLifecycleOwner.lifecycle
        // repeatOnLifecycle cancels the three collectors when the view drops below STARTED and
        // relaunches them each time it returns to STARTED; the outer job ends with the view
        // lifecycle.
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeLocation() }
                launch { observeRoute() }
                launch { routeStatus() }
            }
        }

        routeController.cancel()

        // Registered last, once the map and overlays exist; the holder keeps only a weak
        // reference, which onDestroyView drops.
        routeHolder.ref = WeakReference(locationListener)
    }

    /**
     * Open so a subclass can change how navigation starts; by default the mode and address go to
     * startNaviActivity.
     */
    open fun navigate(type: TransportMode, address: String) {
        startNaviActivity(type, address)
    }

    companion object {
        /**
         * Animates the route panel in only when it is not yet visible, then refreshes the time and
         * distance on every call.
         */
        fun showRouteInfo(fragment: BdMapRouteFragment, detail: RouteLine) {
            with(fragment) {
                if (binding().layoutRouteInfo.visibility != View.VISIBLE) {
                    binding().layoutRouteInfo.visibility = View.VISIBLE
                    val animation = AnimationUtils.loadAnimation(fragment.requireContext(), NaviResources.anim.lib_navi_layout_route_enter)
                    binding().layoutRouteInfo.startAnimation(animation)
                }
                with(binding()) {
                    // Integer division splits the duration into two format arguments: 5430 gives 1
                    // (5430 / 3600) and 30 (1830 / 60); leftover seconds are dropped.
                    tvRouteTime.text =
                        (formatter().context as BdComponentActivity).getString(R.string.ecg_navi_route_duration, detail.duration / 3600, detail.duration % 3600 / 60)
                    tvRouteDistance.text = formatter().formatDistance(detail.distance)
                }
            }
        }

        /**
         * Passes the application context, not the activity, into the shared TTS manager's
         * configuration.
         */
        fun initTts(fragment: BdMapRouteFragment, context: FragmentActivity) {
            val activity = fragment.requireActivity() as BaseComponentActivity
            val ttsInitConfig = WNTTsInitConfig.Builder()
                .context(context.applicationContext)
                .appKey("YOUR_APP_KEY")
                .secretKey("YOUR_SECRET_KEY")
                .authSn("YOUR_AUTH_SN")
                .build()
            WNTTSManager.getInstance().initTTS(ttsInitConfig)
        }
    }
}
