/*
 * When invoked, builds four filled polygons with zero-width strokes, one per quadrant meeting at
 * latitude 0 and longitude 0. Each reaches 89.9 degrees latitude and 179.9 degrees longitude, so
 * together they cover nearly the whole map. TraceRenderer uses the single instance as a lazy
 * initializer and draws the result when visible is false.
 */
package app.maptrace;

import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WorldMaskPolygons extends Lambda implements Function0 {

    public static final WorldMaskPolygons INSTANCE = new WorldMaskPolygons(0);

    public WorldMaskPolygons(int i) {
        super(i);
    }


    @Override
    public final Object invoke() {
        ArrayList arrayList = new ArrayList(4);
        // North-west quadrant; the following lines mirror it to the south-west, north-east and
        // south-east.
        arrayList.add(new PolygonOptions().fillColor(-3355444).stroke(new Stroke(0, 0)).points(CollectionsKt.listOf(new LatLng[]{new LatLng(0.0d, 0.0d), new LatLng(0.0d, -179.9d), new LatLng(89.9d, -179.9d), new LatLng(89.9d, 0.0d)})));
        arrayList.add(new PolygonOptions().fillColor(-3355444).stroke(new Stroke(0, 0)).points(CollectionsKt.listOf(new LatLng[]{new LatLng(0.0d, 0.0d), new LatLng(0.0d, -179.9d), new LatLng(-89.9d, -179.9d), new LatLng(-89.9d, 0.0d)})));
        arrayList.add(new PolygonOptions().fillColor(-3355444).stroke(new Stroke(0, 0)).points(CollectionsKt.listOf(new LatLng[]{new LatLng(0.0d, 0.0d), new LatLng(0.0d, 179.9d), new LatLng(89.9d, 179.9d), new LatLng(89.9d, 0.0d)})));
        arrayList.add(new PolygonOptions().fillColor(-3355444).stroke(new Stroke(0, 0)).points(CollectionsKt.listOf(new LatLng[]{new LatLng(0.0d, 0.0d), new LatLng(0.0d, 179.9d), new LatLng(-89.9d, 179.9d), new LatLng(-89.9d, 0.0d)})));
        return arrayList;
    }
}
