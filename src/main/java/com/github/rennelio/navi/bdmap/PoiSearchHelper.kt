/*
 * Wraps a PoiSearch that is created on first use and passes its keyword search results to one
 * weakly held Listener. Callers register a Listener, then call searchNearby or searchCity. Each
 * call returns at once, and the result arrives later through onGetPoiResult. Detail and indoor
 * results are ignored. destroy releases the SDK instance.
 */
package com.github.rennelio.navi.bdmap

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import timber.log.Timber
import java.lang.ref.WeakReference

class PoiSearchHelper {
    private var poiSearch: PoiSearch? = null
    /**
     * The listener is held weakly, so the helper does not keep it alive; once it is garbage
     * collected, results are dropped without notice.
     */
    private var listenerReference: WeakReference<Listener>? = null

    /**
     * Creates the PoiSearch on first use and registers the same result handler again on every
     * call, so both search methods share one instance.
     */
    private fun getPoiSearch(): PoiSearch {
        return poiSearch ?: run {
            val instance = PoiSearch.newInstance()
            poiSearch = instance
            instance
        }.apply {
            setOnGetPoiSearchResultListener(object :
                OnGetPoiSearchResultListener {
                override fun onGetPoiResult(poiResult: PoiResult?) {
                    Timber.tag("LibNavi").i("onGetPoiResult %s", poiResult?.error)
                    listenerReference?.get()?.onGetPoiResult(poiResult)
                }

                override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult?) {}
                override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {}
                override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult?) {}
            })
        }
    }

    fun setListener(listener: Listener) {
        this.listenerReference = WeakReference(listener)
    }

    fun clearListener(listener: Listener) {
        // Clears only when the given listener is the one currently registered, so an older caller
        // cannot remove a newer registration.
        if (listenerReference?.get() == listener) {
            listenerReference = null
        }
    }

    fun searchNearby(location: MyLocation?, text: String) {
        // With no location nothing is searched and no callback follows.
        location ?: return

        val center = LatLng(
            location.location.latitude,
            location.location.longitude
        )
        // The radius is 25 * 1000 = 25000, and only the first page is requested.
        val nearbySearchOption = PoiNearbySearchOption()
            .location(center)
            .radius(25 * 1000)
            .radiusLimit(false)
            .pageNum(0) // 分页
            .pageCapacity(1000) // 一页展示的最大 Poi 个数
            .keyword(text)
        val b = getPoiSearch().searchNearby(nearbySearchOption)
        Timber.tag("LibNavi").i("searchNearby:%b", b)
    }

    fun searchCity(location: MyLocation?, text: String) {
        location ?: return

        // Searches by the city stored on the current location rather than by its coordinates.
        val option: PoiCitySearchOption = PoiCitySearchOption()
            .city(location.location.city)
            .cityLimit(false)
            .pageNum(0) // 分页
            .pageCapacity(1000) // 一页展示的最大 Poi 个数
            .keyword(text)
        val b = getPoiSearch().searchInCity(option)
        Timber.tag("LibNavi").i("searchCity:%b", b)
    }

    fun destroy() {
        poiSearch?.destroy()
    }

    interface Listener {
        fun onGetPoiResult(result: PoiResult?)
    }
}
