/*
 * Baidu search listener owned by PoiSearchHolder. It ignores detail and indoor results, logs each
 * POI result's error field, and passes the result to the callback the holder references.
 */
package app.navi;

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;

import java.lang.ref.Reference;

public final class PoiSearchResultListener implements OnGetPoiSearchResultListener {
    public final PoiSearchHolder holder;

    public PoiSearchResultListener(PoiSearchHolder poiSearchHolder) {
        this.holder = poiSearchHolder;
    }

    @Override
    public final void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    @Override
    public final void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
    }

    @Override
    public final void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }

    @Override
    public final void onGetPoiResult(PoiResult poiResult) {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("LibNavi");
        // Logs null when no result object arrives.
        logger.i("onGetPoiResult %s", poiResult != null ? poiResult.error : null);

        // The reference is read when the result arrives, not when the search starts. If the
        // fragment cleared or replaced it in the meantime, the result goes elsewhere or is
        // dropped. A null reference or a collected referent also drops it.
        Reference listenerRef = this.holder.poiResultListenerRef;
        if (listenerRef != null) {
            PoiResultCallback callback = (PoiResultCallback) listenerRef.get();
            if (callback != null) {
                // A null poiResult is passed on as is. PoiResultBinder ignores it.
                callback.onGetPoiResult(poiResult);
            }
        }
    }
}
