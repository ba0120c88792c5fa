// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.poi.PoiSearch (Baidu LBS is not served): hands on to Android's Geocoder; without one the result says NETWORK_ERROR.
package com.baidu.mapapi.search.poi;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PoiSearch {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile OnGetPoiSearchResultListener listener;
    private volatile boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null || option.keyword == null || option.keyword.isEmpty()) {
            return false;
        }
        String query = option.city == null ? option.keyword : option.keyword + " " + option.city;
        // option.pageNum is never read, so every page number gives the same leading results, while
        // the SDK returns the page asked for.
        worker.execute(() -> deliver(lookUp(query, option.pageCapacity, null, 0, option.cityLimit ? option.city : null)));
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (destroyed || option == null || option.location == null || option.keyword == null || option.keyword.isEmpty()) {
            return false;
        }
        worker.execute(() -> deliver(lookUp(option.keyword, option.pageCapacity, option.location,
                option.radiusLimit ? option.radius : 0, null)));
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        worker.shutdownNow();
    }

    private void deliver(PoiResult result) {
        main.post(() -> {
            OnGetPoiSearchResultListener l = listener;
            if (l != null && !destroyed) {
                l.onGetPoiResult(result);
            }
        });
    }

    @SuppressWarnings("deprecation")
    private PoiResult lookUp(String query, int capacity, LatLng center, int radius, String city) {
        PoiResult result = new PoiResult();
        Context context = SDKInitializer.getContext();
        if (context == null || !Geocoder.isPresent()) {
            result.error = SearchResult.ERRORNO.NETWORK_ERROR;
            return result;
        }
        List<Address> found;
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            int max = Math.max(1, Math.min(capacity, 50));
            if (center != null) {
                double span = Math.max(radius, 25000) / 111000.0;
                found = geocoder.getFromLocationName(query, max, center.latitude - span, center.longitude - span,
                        center.latitude + span, center.longitude + span);
            } else {
                found = geocoder.getFromLocationName(query, max);
            }
        } catch (Exception e) {
            result.error = SearchResult.ERRORNO.NETWORK_ERROR;
            return result;
        }
        List<PoiInfo> pois = new ArrayList<>();
        if (found != null) {
            for (Address a : found) {
                if (!a.hasLatitude() || !a.hasLongitude()) continue;
                if (city != null && a.getLocality() != null && !city.equals(a.getLocality())) continue;
                LatLng position = CoordUtil.wgs84ToGcj02(a.getLatitude(), a.getLongitude());
                if (center != null && radius > 0 && DistanceUtil.getDistance(center, position) > radius) continue;
                PoiInfo poi = new PoiInfo();
                poi.name = a.getFeatureName() != null ? a.getFeatureName() : query;
                poi.address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
                poi.city = a.getLocality();
                poi.province = a.getAdminArea();
                poi.area = a.getSubLocality();
                poi.location = position;
                // The uid is built from the coordinates, not taken from a place record as in the
                // SDK, so it cannot be used as a place id for a detail search.
                poi.uid = String.format(Locale.US, "geo:%.6f,%.6f", position.latitude, position.longitude);
                pois.add(poi);
            }
        }
        if (pois.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.pois = pois;
        }
        return result;
    }
}
