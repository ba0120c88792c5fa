/*
 * Takes POI search results for the fragment, swaps the list adapter's data for every POI in the
 * result, and redraws the whole list.
 */
package app.navi;

import com.baidu.mapapi.search.poi.PoiResult;

import app.navi.list.PoiListAdapter;
import kotlin.Lazy;

public final class PoiResultBinder implements PoiResultCallback {
    public final PoiSearchFragment fragment;

    public PoiResultBinder(PoiSearchFragment poiSearchFragment) {
        this.fragment = poiSearchFragment;
    }

    @Override
    public final void onGetPoiResult(PoiResult poiResult) {
        // A null result is dropped and the previous list stays.
        if (poiResult == null) {
            return;
        }
        // The first getValue builds the adapter.
        Lazy adapter = this.fragment.adapter;
        ((PoiListAdapter) adapter.getValue()).data = poiResult.getAllPoi();
        ((PoiListAdapter) adapter.getValue()).notifyDataSetChanged();
    }
}
