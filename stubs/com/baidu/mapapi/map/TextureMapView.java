// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.TextureMapView (Baidu LBS is not served): same as the MapView stand-in.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No TextureView is used here, unlike the Baidu SDK.
 */
public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
