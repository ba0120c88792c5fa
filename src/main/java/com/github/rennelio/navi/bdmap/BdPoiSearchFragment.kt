/*
 * Lets the user pick a start and a destination place. Text typed into the PoiInputSearchView
 * decides what the list shows: blank text shows the history list, and any other text shows the
 * search list and starts a nearby search through the helper held by the activity-scoped view
 * model. Results come back through poiSearchListener, which refills the search list. Once both
 * ends are resolved, the pair is written to the view model and the fragment navigates up. If a
 * side still holds only search text, the fragment opens the place-map screen instead. History is
 * off by default, and a subclass turns it on and stores it through the open hooks.
 */
package com.github.rennelio.navi.bdmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionInflater
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.PoiResult
import com.github.rennelio.navi.NaviPoiInfo
import com.github.rennelio.navi.R
import com.github.rennelio.navi.bdmap.adapter.PoiHistoryAdapter
import com.github.rennelio.navi.bdmap.adapter.PoiSearchAdapter
import com.github.rennelio.navi.databinding.LibNaviFragmentBdPoiSearchBinding
import com.github.rennelio.navi.fitsTopSystemBars
import com.github.rennelio.navi.promptDefault
import com.github.rennelio.navi.widget.PoiInputSearchView
import com.github.rennelio.tool.system.SystemUtil
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.github.rennelio.tool.widget.recyclerview.CustomDividerItemDecoration

/**
 * Navi 整体框架: 百度地图
 * 搜索地点
 * 其中历史记录的保存由子类实现，其它由本类实现
 */
open class BdPoiSearchFragment : BdComponentFragment() {

    /**
     * Set in onCreateView. Reading viewBind before that throws.
     */
    private var _viewBind: LibNaviFragmentBdPoiSearchBinding? = null

    /**
     * Scoped to the activity, so the chosen start, the destination and my location are shared with
     * the activity's other fragments.
     */
    private val viewModel: BaseBdMapRouteViewModel by activityViewModels()
    private val poiSearch by lazy { viewModel.poiSearchHelper }

    val viewBind: LibNaviFragmentBdPoiSearchBinding get() = _viewBind!!

    private val prompt by promptDefault()

    /**
     * Built on the first non-blank text. onTextChange sets its keyword and onGetPoiResult sets its
     * sources.
     */
    private val searchAdapter by lazy {
        PoiSearchAdapter(naviValueFormatter).apply {
            listener = searchAdapterListener
        }
    }

    /**
     * Null when isSupportHistory is false, so every use goes through a null check. The check and
     * getPoiHistory run only once, on first access, and a null history becomes an empty list.
     */
    private val historyAdapter by lazy {
        if (isSupportHistory()) {
            PoiHistoryAdapter(getPoiHistory() ?: emptyList()).apply {
                listener = historyAdapterListener
            }
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        _viewBind = LibNaviFragmentBdPoiSearchBinding.inflate(inflater, container, false)
        return viewBind.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 动画设置
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext())
                .inflateTransition(R.transition.poi_search_enter)
        sharedElementReturnTransition =
            TransitionInflater.from(requireContext())
                .inflateTransition(R.transition.poi_search_return)
        // Views that are not shared fade in after a 250 ms delay, which gives the shared-element
        // enter transition a head start. The exit fade is shorter, at 150 ms.
        enterTransition = Fade().apply {
            duration = 250
            startDelay = 250
        }
        exitTransition = Fade().apply {
            duration = 150
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.root.fitsTopSystemBars()
        // Both clicks go to blockClick, which branches on the clicked view.
        viewBind.imgBack.clickTrigger(action = blockClick)
        viewBind.layoutMyLocation.clickTrigger(action = blockClick)
        // poiInput UI初始化设置
        viewBind.poiInput.initUI(true, poiInputListener)

        // This runs only on a fresh creation. After recreation, the inputs are not reset from the
        // view model and are not refocused.
        if (savedInstanceState == null) {
            viewBind.poiInput.setData(
                viewModel.flowPoiInput.value.start,
                viewModel.flowPoiInput.value.dest
            ) // 赋予当前
            // The start field gets focus only when the caller passes EXTRA_IS_CLICK_START as true.
            // A missing argument or false focuses the destination.
            if (arguments?.getBoolean(EXTRA_IS_CLICK_START) == true) {
                viewBind.poiInput.requestStartFocus(requireActivity())
            } else {
                viewBind.poiInput.requestDestFocus(requireActivity())
            }
        }

        // recyclerView初始化设置
        viewBind.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.lib_navi_shape_poi_list_divider)!!
        viewBind.recyclerView.addItemDecoration(
            CustomDividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            ).apply {
                setDrawable(drawable)
                setIgnoreLastDivider(true)
            }
        )
        // History shows first. Without history support the adapter is null, so the list stays
        // empty until text is typed.
        viewBind.recyclerView.adapter = historyAdapter

        // 地点搜索回调设置
        poiSearch.setListener(poiSearchListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener set in onViewCreated, so search results stop reaching this fragment
        // once its views are destroyed.
        poiSearch.clearListener(poiSearchListener)
    }

    ////////////////////////////////////////////////////////////////////////////
    /// 以下是搜索实现

    private val searchAdapterListener = object : PoiSearchAdapter.Listener {
        // Returns null while the view model holds no location yet.
        override fun getMyLocation(): LatLng? {
            return viewModel.flowMyLocation.value?.let {
                LatLng(it.location.latitude, it.location.longitude)
            }
        }

        // The picked result goes into the input view. With history on, it is also added to the
        // visible history list and to the subclass's store.
        override fun onPoiClick(poi: PoiInfo) {
            val info = NaviPoiInfo.fromBdPoiInfo(poi)
            viewBind.poiInput.chooseToSetData(info)
            if (isSupportHistory()) {
                historyAdapter?.add(info)
                addPoiHistory(info)
            }
        }
    }

    private val historyAdapterListener by lazy {
        object : PoiHistoryAdapter.Listener {
            override fun onPoiClick(poi: NaviPoiInfo) {
                viewBind.poiInput.chooseToSetData(poi)
            }

            /**
             * Deleting and clearing go only to the subclass hooks, which do nothing by default.
             */
            override fun onPoiDelete(poi: NaviPoiInfo) {
                deletePoiHistory(poi)
            }

            override fun onPoiClear() {
                clearPoiHistory()
            }
        }
    }

    private val poiInputListener = object : PoiInputSearchView.Listener {
        override fun onSwitch() {
        }

        override fun onClick(type: Int, info: NaviPoiInfo?) {
        }

        // Clearing the text switches back to history when there is history. Without history, the
        // search list stays up.
        override fun onTextChange(type: Int, text: String?) {
            if (text.isNullOrBlank()) {
                historyAdapter?.let {
                    viewBind.recyclerView.adapter = it
                }
            } else {
                viewBind.recyclerView.adapter = searchAdapter
                // The keyword is set before the search starts, so results arrive in an adapter
                // that already shows this text. The location passed may be null.
                searchAdapter.keyword = text
                poiSearch.searchNearby(viewModel.flowMyLocation.value, text)
            }
        }

        // The checks run in order. An empty start or destination text shows a prompt. When neither
        // side has pending search text, the pair is saved. Otherwise the map search opens.
        override fun onActionSearch(type: Int) {
            val searchActionData = viewBind.poiInput.searchActionData
            when {
                searchActionData.startText.isNullOrEmpty() -> {
                    prompt.showInfo(R.string.lib_navi_input_start_tips)
                }
                searchActionData.destText.isNullOrEmpty() -> {
                    prompt.showInfo(R.string.lib_navi_input_dest_tips)
                }
                searchActionData.searchStartText.isNullOrEmpty() && searchActionData.searchDestText.isNullOrEmpty() -> {
                    // Relies on both POIs being non-null whenever both search texts are empty.
                    viewModel.setPoiInput(searchActionData.startPoi!!, searchActionData.destPoi!!)
                    navigateUp()
                }
                else -> {
                    SystemUtil.hideSoftInputFromWindow(requireActivity())
                    // Each side sends its resolved POI only when it has no search text. Example: a
                    // resolved start and a destination text "cafe" give (startPoi, start text,
                    // null, "cafe").
                    navigateToPoiMap(
                        if (searchActionData.searchStartText.isNullOrEmpty()) searchActionData.startPoi else null,
                        searchActionData.searchStartText,
                        if (searchActionData.searchDestText.isNullOrEmpty()) searchActionData.destPoi else null,
                        searchActionData.searchDestText
                    )
                }
            }
        }

        // Called once both ends are filled. It saves the pair and leaves, the same way the
        // resolved branch of onActionSearch does.
        override fun onFilledChange(start: NaviPoiInfo, dest: NaviPoiInfo) {
            viewModel.setPoiInput(start, dest)
            navigateUp()
        }
    }

    private val poiSearchListener = object : PoiSearchHelper.Listener {
        override fun onGetPoiResult(result: PoiResult?) {
            // A null result leaves the previous list on screen.
            if (result == null) return
            // The result list replaces the adapter's sources as a whole.
            searchAdapter.sources = result.allPoi
            searchAdapter.notifyDataSetChanged()
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    /// 以下是点击实现

    private val blockClick: (View) -> Unit = { v ->
        when (v) {
            // The when branches match the clicked view against the binding's own views.
            viewBind.imgBack -> {
                navigateUp()
            }
            viewBind.layoutMyLocation -> {
                viewBind.poiInput.chooseToSetData(NaviPoiInfo.MY_POSITION)
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    ////////////////////// 以下是历史记录实现
    open fun getPoiHistory(): List<NaviPoiInfo>? = null
    /**
     * With the default of false, there is no history adapter and no history hooks are called. It
     * is read only when historyAdapter is first built.
     */
    open fun isSupportHistory(): Boolean = false
    open fun addPoiHistory(poi: NaviPoiInfo) {}
    open fun deletePoiHistory(poi: NaviPoiInfo) {}
    open fun clearPoiHistory() {}

    ////////////////////////////////////////////////////////////////////////////
    ////////////////////// 以下是属性
    companion object {
        /**
         * Key of the boolean argument read in onViewCreated to choose which field gets focus.
         */
        const val EXTRA_IS_CLICK_START = "start"
    }
}
