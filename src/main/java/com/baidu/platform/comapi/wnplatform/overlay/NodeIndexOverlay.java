/*
 * Draws numbered node markers on the walk-navigation map through one overlay instance, shared by a
 * holder class and created lazily. addItems clears the overlay and packs each point's longitude,
 * latitude and index into a Bundle for addMarker. addMarker renders a label view into a bitmap
 * through createIconBitmap and adds a marker only when that bitmap exists. The first getInstance
 * call needs WalkNaviController's map controller to already hold a map view.
 */
package com.baidu.platform.comapi.wnplatform.overlay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.R;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.walknavi.WalkNaviController;
import com.baidu.platform.comapi.wnplatform.NavStateManager;
import com.baidu.platform.comapi.wnplatform.log.WnLog;

public class NodeIndexOverlay extends ItemizedOverlay {
    /**
     * Holds the last inflated marker view and its children; each createIconBitmap call overwrites
     * them.
     */
    private View view;
    private TextView indexText;
    private ImageView indexImage;
    private Context context;

    private NodeIndexOverlay() {
        super(null, WalkNaviController.getInstance().getMapController().getMapView());
    }

    public static NodeIndexOverlay getInstance() {
        return NodeIndexOverlayHolder.instance;
    }

    public static class NodeIndexOverlayHolder {
        /**
         * Built when the holder class is first touched, which is the first getInstance call; class
         * initialization runs only once.
         */
        static final NodeIndexOverlay instance = new NodeIndexOverlay();
    }

    /**
     * x is read as longitude and y as latitude. y and index must be at least as long as x, and an
     * empty x leaves the overlay cleared with no markers.
     */
    public void addItems(Context context, int x[], int y[], int index[]) {
        this.context = context;
        // One Bundle serves every point, because each key is rewritten on every pass before
        // addMarker reads it.
        Bundle b = new Bundle();
        removeAll();
        for (int i = 0; i < x.length; i++) {
            b.putDouble("x", x[i]);
            b.putDouble("y", y[i]);
            b.putInt("index", index[i]);
            addMarker(context, b);
        }
    }

    /**
     * 添加覆盖物
     *
     * @param b
     */
    private void addMarker(Context context, Bundle b) {
        double lng = b.getDouble("x");
        double lat = b.getDouble("y");
        int index = b.getInt("index");
        WnLog.log("tag", "addItem:lng:" + lng + "lat:" + lat + "index:" + index);
        GeoPoint geo = new GeoPoint(lat, lng);
        LatLng ll = new LatLng(lat, lng);
        MarkerOptions ooB = new MarkerOptions();

        BitmapDescriptor bdA = createIconBitmap(context, index);
        if (bdA != null) {
            ooB.icon(bdA);
            ooB.position(ll);
            addItem(ooB);
        }

    }

    // Inflates the marker layout and renders it into a bitmap via the drawing cache.
    private BitmapDescriptor createIconBitmap(Context context, int index) {
        BitmapDescriptor bdA = null;
        // A context that is not an Activity, or any inflation or rendering error, is caught and
        // returns null, so that node gets no marker.
        try {
            view = ((Activity) context).getLayoutInflater()
                    .inflate(R.layout.wsdk_node_overlay, null);
            indexText = (TextView) view.findViewById(R.id.node_index_tv);
            indexImage = (ImageView) view.findViewById(R.id.node_index_iv);

            // Navigation type 2 shows the node's own number, so index 3 gives "3". Any other type
            // puts the same fixed label on every marker.
            if (NavStateManager.getInstance().getNaviType() == 2) {
                indexText.setText(index + "");
            } else {
                indexText.setText("途");
            }

            view.setDrawingCacheEnabled(true);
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
