/*
 * Base for map renderers: builds a Baidu TextureMapView from the config's context, inserts it into
 * the container, and holds the flags and scale that TraceRenderer reads when drawing. The defaults
 * leave distances in kilometres, leave the map unmasked and put one unit between distance markers.
 */
package app.maptrace;

import app.dispatch.ProviderLambda;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mapapi.map.TextureMapView;

import java.lang.ref.WeakReference;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMapHolder {

    public final TraceConfig config;
    public final TextureMapView mapView;
    public final Object lazyStyle = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(29, this));
    public boolean ready;
    public boolean started;
    public boolean visible;
    public boolean showDistanceMarkers;
    public double scale;
    public boolean useEndIcon;

    public BaseMapHolder(TraceConfig traceConfig, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        this.config = traceConfig;
        new WeakReference(viewGroup);
        Context context = traceConfig.context;
        Intrinsics.checkNotNullParameter(context, "context");
        TextureMapView mapView = new TextureMapView(context);
        this.mapView = mapView;
        // Index 0 places the map before the container's other children, so they draw over it.
        viewGroup.addView(mapView, 0);
        this.started = true;
        this.visible = true;
        this.scale = 1.0d;
    }
}
