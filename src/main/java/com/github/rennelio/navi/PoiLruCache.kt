/*
 * Keeps an ordered POI history without repeated ids, with the most recently added entry at the
 * end. list holds the entries and map gives each poiId's index in list, so add and delete must
 * update both.
 */
package com.github.rennelio.navi

class PoiLruCache(history: List<NaviPoiInfo>? = null) {

    private val list: ArrayList<NaviPoiInfo> = ArrayList()

    private val map: HashMap<String, Int> = HashMap()

    init {
        history?.forEachIndexed { index, naviPoiInfo ->
            list.add(naviPoiInfo)
            map[naviPoiInfo.poiId] = index
        }
    }

    val size: Int
        get() = list.size

    fun allData(): List<NaviPoiInfo> {
        return list
    }

    fun add(poi: NaviPoiInfo) {
        // Deleting first moves an existing entry with the same poiId to the end instead of
        // duplicating it.
        delete(poi)
        map[poi.poiId] = list.size
        list.add(poi)
    }

    fun delete(poi: NaviPoiInfo) {
        map.remove(poi.poiId)?.let { pos ->
            list.removeAt(pos)

            //所有大于pos的都需要减1
            map.entries.forEach { (key: String, value: Int) ->
                if (value > pos) {
                    // Example: removing index 1 of three entries shifts the entry at index 2 down
                    // to 1.
                    map[key] = value - 1
                }
            }
        }
    }

    fun clear() {
        list.clear()
        map.clear()
    }

    operator fun get(index: Int): NaviPoiInfo {
        return list[index]
    }
}
