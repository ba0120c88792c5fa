/*
 * Single-method callback through which POI search results reach their consumer.
 */
package app.navi;

import com.baidu.mapapi.search.poi.PoiResult;

public interface PoiResultCallback {
    void onGetPoiResult(PoiResult poiResult);
}
