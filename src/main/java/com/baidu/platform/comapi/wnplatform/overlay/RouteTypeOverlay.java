/*
 * Places route-type markers on the walk-navigation map, each showing an upper and a lower image
 * chosen from the point's RouteGuideKind. addItems clears the overlay, turns each type code into a
 * kind and asks GuideIconHelper for two drawable ids. It passes those ids and the coordinates
 * through a reused Bundle to addMarker. addMarker renders the pair with createIconBitmap and adds
 * a marker only if a bitmap comes back. The single instance is built on the first getInstance call
 * and needs WalkNaviController's map view to exist then.
 */
package com.baidu.platform.comapi.wnplatform.overlay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.baidu.R;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.walknavi.WalkNaviController;
import com.baidu.platform.comapi.walknavi.ui.guide.GuideIconHelper;

public class RouteTypeOverlay extends ItemizedOverlay {
    private View view;

    private ImageView upImage;
    private ImageView downImage;
    private Context context;

    private RouteTypeOverlay() {
        super(null, WalkNaviController.getInstance().getMapController().getMapView());
    }

    public static RouteTypeOverlay getInstance() {
        return RouteTypeOverlayHolder.instance;
    }

    public static class RouteTypeOverlayHolder {
        static final RouteTypeOverlay instance = new RouteTypeOverlay();
    }

    /**
     * Type codes are ordinals of RouteGuideKind, so a code of 0 picks the first declared constant.
     * A code not below the number of constants skips that point without a marker. y and type must
     * be at least as long as x.
     */
    public void addItems(Context context, int x[], int y[], int type[]) {
        this.context = context;
        Bundle b = new Bundle();
        removeAll();
        for (int i = 0; i < x.length; i++) {
            b.putDouble("x", x[i]);
            b.putDouble("y", y[i]);
            if (type[i] < RouteGuideKind.values().length) {
                int[] resIds = GuideIconHelper.getOverlayResIds(RouteGuideKind.values()[type[i]]);
                // Element 0 of the helper's array becomes the upper image and element 1 the lower
                // one.
                b.putInt("upResId", resIds[0]);
                b.putInt("downResId", resIds[1]);
                addMarker(context, b);
            }
        }
    }

    /**
     * 添加覆盖物
     *
     * @param b
     */
    public void addMarker(Context context, Bundle b) {
        // Reads back the keys written by addItems. A Bundle lacking them gives 0.0 coordinates and
        // resource id 0, because those are Bundle's defaults.
        double lng = b.getDouble("x");
        double lat = b.getDouble("y");
        int upResid = b.getInt("upResId");
        int downResid = b.getInt("downResId");
        GeoPoint geo = new GeoPoint(lat, lng);
        LatLng ll = new LatLng(lat, lng);
        MarkerOptions ooB = new MarkerOptions();

        BitmapDescriptor bdA = createIconBitmap(context, upResid, downResid);
        if (bdA != null) {
            ooB.icon(bdA);
            ooB.position(ll);
            addItem(ooB);
        }

    }

    // Inflates the marker layout and renders it into a bitmap via the drawing cache.
    private BitmapDescriptor createIconBitmap(Context context, int upResId, int downResid) {
        BitmapDescriptor bdA = null;
        // A context that is not an Activity throws here, and the catch turns that into null, which
        // makes addMarker skip the point.
        try {
            view = ((Activity) context).getLayoutInflater().inflate(R.layout.wsdk_walk_type_overlay,
                    null);
            upImage = (ImageView) view.findViewById(R.id.node_index_iv_up);
            upImage.setImageResource(upResId);
            downImage = (ImageView) view.findViewById(R.id.node_index_iv_down);
            downImage.setImageResource(downResid);


            view.setDrawingCacheEnabled(true);
            // UNSPECIFIED lets the layout take its natural size, and layout() then assigns those
            // bounds. Without both steps the view has zero size and the drawing cache has nothing
            // to capture.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            bdA = BitmapDescriptorFactory.fromBitmap(view.getDrawingCache());
        } catch (Exception e) {
            return null;
        }
        return bdA;
    }
}
