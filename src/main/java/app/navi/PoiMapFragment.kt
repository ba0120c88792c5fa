/*
 * Shows a Baidu map with a bottom sheet POI list for choosing the start and destination points.
 * updateRouteState decides which end still lacks a point and runs a search for its address through
 * PoiSearchHolder. Once both ends are known, it hands them to the shared NaviViewModel and clears
 * the whole back stack. The MapView lifecycle is forwarded by hand from the fragment callbacks,
 * and binding is non-null only between onCreateView and onDestroyView.
 */
package app.navi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.github.rennelio.navi.R
import com.github.rennelio.navi.databinding.LibNaviFragmentBdPoiMapBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import app.navi.adapter.PoiListAdapter
import app.sensing.NaviPoiInfo
import app.insets.insetsPaddingFitSystemWindows
import app.click.clickNoRepeat
import app.res.ResourceHelper
import app.decoration.ListDividerDecoration

class PoiMapFragment : BaseNaviFragment() {
    /**
     * activityViewModels shares one NaviViewModel with the other fragments of the hosting
     * activity, so the route set here reaches them.
     */
    val viewModel: NaviViewModel by activityViewModels()

    /**
     * Scoped to this fragment rather than the activity, so it can outlive this fragment's view but
     * not the fragment itself.
     */
    private val mapViewModel by lazy { ViewModelProvider(this)[PoiSearchHolder::class.java] }
    private val poiListAdapter by lazy { PoiListAdapter(this) }
    val naviState by lazy { NaviState(this) }


    /**
     * The !! reads below assume a live view; they throw if they run before onCreateView or after
     * onDestroyView.
     */
    var binding: LibNaviFragmentBdPoiMapBinding? = null

    /**
     * A non-null value here or in naviState counts as an already chosen point in updateRouteState.
     */
    var startPoi: NaviPoiInfo? = null
    var destPoi: NaviPoiInfo? = null

    var mapController: RouteOverlay? = null

    /**
     * The fragment keeps the only strong reference, while the holder gets a weak one, so the
     * listener lives exactly as long as this fragment.
     */
    private val listener = MapEventListener(this)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LibNaviFragmentBdPoiMapBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The overlay and listener are detached first, then the map is shut down, and binding is
        // released last because the map calls above still need it.
        mapController = null
        mapViewModel.clear(listener)
        binding!!.mapView.map.isMyLocationEnabled = false
        binding!!.mapView.map.clear()
        binding!!.mapView.onDestroy()
        binding = null
    }

    /**
     * MapView needs its onPause and onResume forwarded from the host, or it keeps rendering while
     * the fragment is hidden.
     */
    override fun onPause() {
        super.onPause()
        binding!!.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses ?. because state can be saved after onDestroyView, when binding is already null.
        binding?.mapView?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.layoutTopContainer.insetsPaddingFitSystemWindows(top = true, topApplyBar = true)
        clickNoRepeat({ popBackOrFinish() }, binding!!.imgBack)

        // MapView.onCreate must run before map is read on the following lines.
        binding!!.mapView.onCreate(requireContext(), savedInstanceState)
        binding!!.mapView.showZoomControls(false)
        val baiduMap: BaiduMap = binding!!.mapView.map
        // A new overlay is built for each view, since onDestroyView drops the previous one
        // together with its map.
        mapController = RouteOverlay(this, baiduMap)

        // Expanding the sheet makes the result list visible as soon as the screen opens.
        val behavior = binding!!.bottomSheetLayout.behavior as BottomSheetBehavior<View>
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val drawable = ResourceHelper.getDrawable(requireContext(), R.drawable.lib_navi_shape_poi_list_divider)
        binding!!.recyclerView.addItemDecoration(ListDividerDecoration(requireContext()).apply {
            this.drawable = drawable!!
            this.margin = true
        })
        binding!!.recyclerView.adapter = poiListAdapter

        // A weak reference keeps the holder, which can outlive the view, from holding the fragment
        // alive.
        mapViewModel.listenerRef = WeakReference(listener)

        // Either starts the first pending search or, if both ends are already known, completes the
        // route and leaves.
        updateRouteState()
    }


    /**
     * 更新路线状态
     */
    fun updateRouteState() {
        // The start is resolved first; the destination is searched only after the start comes from
        // naviState or startPoi. For example, with startPoi set and both naviState.end and destPoi
        // null, the second branch searches endAddress.
        if (naviState.start == null && startPoi == null) {
            binding!!.tvTitle.setText(R.string.lib_navi_please_select_start)
            binding!!.tvLoadState.visibility = View.VISIBLE
            binding!!.tvLoadState.setText(R.string.lib_navi_search_ing)
            // startAddress must be non-null on this path, or the !! throws.
            mapViewModel.search(
                viewModel.locationHolder.location.value,
                naviState.startAddress!!
            )
        } else if (naviState.end == null && destPoi == null) {
            binding!!.tvTitle.setText(R.string.lib_navi_please_select_dest)
            binding!!.tvLoadState.visibility = View.VISIBLE
            binding!!.tvLoadState.setText(R.string.lib_navi_search_ing)
            mapViewModel.search(
                viewModel.locationHolder.location.value,
                naviState.endAddress!!
            )
        } else {
            // naviState values take precedence over the fragment fields, and the !! holds because
            // the earlier branches ruled out both being null.
            viewModel.setRoute(
                start = naviState.start ?: startPoi!!,
                end = naviState.end ?: destPoi!!
            )
            (requireActivity() as BaseBdComponentActivity).supportFragmentManager
                .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
