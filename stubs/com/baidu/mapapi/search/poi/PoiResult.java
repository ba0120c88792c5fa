// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.poi.PoiResult (Baidu LBS is not served).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {

    List<PoiInfo> pois;

    public List<PoiInfo> getAllPoi() {
        return pois;
    }

    /**
     * Counts only the places in this result, not the total over all pages as in the SDK.
     */
    public int getTotalPoiNum() {
        return pois == null ? 0 : pois.size();
    }
}
