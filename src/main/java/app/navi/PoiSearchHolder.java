/*
 * Runs Baidu city POI searches for the city of a given location. It creates the PoiSearch client
 * on first use and attaches one listener to it, which forwards results to whatever callback
 * poiResultListenerRef holds.
 */
package app.navi;

import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.lang.ref.WeakReference;

public final class PoiSearchHolder {
    public PoiSearch poiSearch;
    public WeakReference poiResultListenerRef;

    public final void search(MyLocation myLocation, String str) {
        // A null location ends the call: nothing is searched or logged.
        if (myLocation == null) {
            return;
        }
        // Asks for the first page (index 0) with up to 1000 results for the keyword.
        PoiCitySearchOption option = new PoiCitySearchOption().city(myLocation.location.getCity()).cityLimit(false).pageNum(0)
                .pageCapacity(1000).keyword(str);
        PoiSearch poiSearch = this.poiSearch;
        // Creating the client lazily means the result listener is attached exactly once.
        if (poiSearch == null) {
            poiSearch = PoiSearch.newInstance();
            this.poiSearch = poiSearch;

            poiSearch.setOnGetPoiSearchResultListener(new PoiSearchResultListener(this));
        }
        boolean searchInCity = poiSearch.searchInCity(option);
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("LibNavi");
        // Logs whether searchInCity accepted the request.
        logger.i("searchCity:%b", searchInCity);
    }
}
