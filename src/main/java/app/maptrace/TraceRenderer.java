/*
 * Draws a recorded sport track on a Baidu map. Samples in points are split into segments wherever
 * a sample has segmentStart set. Each segment becomes a polyline, and each gap between segments
 * becomes a separate connector line. render either draws these statically with start, end and
 * numbered distance markers and then fits the camera to the track, or replays all points as one
 * animated trace overlay. Drawing needs map set and ready true, camera moves also need mapReady,
 * and once an animated trace exists render returns at once.
 */
package app.maptrace;

import app.util.TaggedDispatcher;

import app.sport.detail.BaseFragmentListener;

import trackdata.DistanceMarker;
import trackdata.SportSample;

import timber.log.Timber;
import logging.Logger;

import listeners.ContainerHolder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.ViewGroup;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TraceRenderer extends BaseMapHolder {
    /**
     * Recorded SportSample objects in track order; render reads them and may set segmentStart on
     * the first one.
     */
    public final ArrayList points = new ArrayList(125);
    /**
     * Target map; render and fitToTrack skip their map work while it is null.
     */
    public BaiduMap map;
    /**
     * Gate for camera moves: animateToLocation and fitToTrack return at once while it is false.
     */
    public boolean mapReady;
    /**
     * Its payload is cast to BaseFragmentListener so that the animated path can hide that
     * fragment's map-function layout.
     */
    public TaggedDispatcher hostBinding;
    /**
     * Lazily built world-covering polygons, computed on first use without locking and drawn only
     * while visible is false.
     */
    public final Object maskOverlays = LazyKt.lazy(LazyThreadSafetyMode.NONE, WorldMaskPolygons.INSTANCE);
    /**
     * Handle of the animated trace that render adds.
     */
    public TraceOverlay traceOverlay;
    /**
     * Removed from the map and nulled at the start of each full render.
     */
    public Marker currentMarker;
    /**
     * Shown with the location icon when points is empty.
     */
    public LatLng lastPosition;

    public TraceRenderer(TraceConfig traceConfig, ViewGroup viewGroup) {
        super(traceConfig, viewGroup);
        Intrinsics.checkNotNullParameter(viewGroup, "container");
    }

    /**
     * Centres the map on latLng at four levels below the maximum zoom, with animation. A maximum
     * of 21 gives 17, while a maximum of 4 or less is used unchanged.
     */
    public final void animateToLocation(BaiduMap baiduMap, LatLng latLng) {
        if (!this.mapReady) {
            return;
        }
        float maxZoomLevel = baiduMap.getMaxZoomLevel();
        if (maxZoomLevel > 4.0f) {
            maxZoomLevel -= 4;
        }
        MapStatus status = new MapStatus.Builder().zoom(maxZoomLevel).target(latLng).build();
        Intrinsics.checkNotNullExpressionValue(status, "Builder().zoom(maxZoom).target(latLng).build()");
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status));
    }

    /**
     * Wraps one segment's points in a polyline with the configured width and line colour. It
     * throws on an empty list, and for a single point it appends that point again to the caller's
     * list so the line has two vertices.
     */
    public final PolylineOptions buildPolyline(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException();
        }
        if (arrayList.size() == 1) {
            arrayList.add(arrayList.get(0));
        }
        PolylineOptions points = new PolylineOptions().width(this.config.lineWidth).color(this.config.lineColor).points(arrayList);
        Intrinsics.checkNotNullExpressionValue(points, "PolylineOptions()\n      …          .points(points)");
        return points;
    }

    /**
     * Animates the camera to the bounding box of every sample, segment gaps included, with
     * 120-pixel padding on each side.
     */
    public final void fitToTrack() {
        if (!this.mapReady) {
            return;
        }
        ArrayList samples = this.points;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        Iterator it = samples.iterator();
        while (it.hasNext()) {
            SportSample sportSample = (SportSample) it.next();
            builder.include(new LatLng(sportSample.latitude, sportSample.longitude));
        }
        BaiduMap baiduMap = this.map;
        if (baiduMap != null) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), 120, 120, 120, 120));
        }
    }

    /**
     * Redraws everything from scratch: clears the map, optionally masks it, then draws the track
     * either statically or as one animated trace. With no samples it shows only the last known
     * position. Once an animated trace is set, it leaves the map as it is.
     */
    public final void render() {
        BaiduMap baiduMap = this.map;
        // Nothing is drawn until a map is attached and ready is set.
        if (baiduMap != null && this.ready) {
            // An animated trace already on the map is neither cleared nor restarted by later
            // renders.
            if (this.traceOverlay != null) {
                return;
            }
            // Clearing drops every overlay, so both static and animated drawing start from an
            // empty map.
            baiduMap.clear();
            Overlay overlay = this.currentMarker;
            if (overlay != null) {
                overlay.remove();
                this.currentMarker = null;
            }
            // When visible is false, the four mask polygons are added before the track is drawn.
            if (!this.visible) {
                Iterator maskIterator = ((Iterable) ((Lazy) this.maskOverlays).getValue()).iterator();
                while (maskIterator.hasNext()) {
                    baiduMap.addOverlay((PolygonOptions) maskIterator.next());
                }
            }
            ArrayList samples = this.points;
            if (!samples.isEmpty()) {
                int lineWidth = this.config.lineWidth;
                // Track polylines, one per segment, in order.
                ArrayList polylines = new ArrayList(10);
                ArrayList connectors = new ArrayList();
                // Null when distance markers are off, which also skips all the distance arithmetic
                // below.
                ArrayList distanceMarkers = this.showDistanceMarkers ? new ArrayList() : null;
                // Points of the segment being built; null until the first sample is seen.
                ArrayList segment = null;
                int size = samples.size();
                // distance covered before the current sample, in kilometres
                double distanceSum = 0.0d;
                for (int index = 0; index < size; index++) {
                    SportSample sportSample = (SportSample) samples.get(index);
                    // The first sample always opens a segment, and this flag is written back into
                    // the shared sample object.
                    if (!sportSample.segmentStart && segment == null) {
                        sportSample.segmentStart = true;
                    }
                    if (sportSample.segmentStart) {
                        // Closing a segment emits its polyline plus a connector from its last
                        // point to this sample, so the gap is bridged by a line of fixed colour.
                        if (segment != null && !segment.isEmpty()) {
                            polylines.add(buildPolyline(segment));
                            LatLng[] connectorEnds = {(LatLng) CollectionsKt.last(segment), new LatLng(sportSample.latitude, sportSample.longitude)};
                            ArrayList connectorPoints = CollectionsKt.arrayListOf(connectorEnds);
                            if (connectorPoints.isEmpty()) {
                                throw new IllegalArgumentException();
                            }
                            if (connectorPoints.size() == 1) {
                                connectorPoints.add(connectorPoints.get(0));
                            }
                            PolylineOptions points = new PolylineOptions().width(lineWidth).color(1157601410).points(connectorPoints);
                            Intrinsics.checkNotNullExpressionValue(points, "PolylineOptions()\n      …          .points(points)");
                            connectors.add(points);
                        }
                        // A new segment begins with this sample's own point.
                        segment = new ArrayList();
                        segment.add(new LatLng(sportSample.latitude, sportSample.longitude));
                    } else {
                        // segment is non-null here because the first sample always opens one.
                        Intrinsics.checkNotNull(segment);
                        segment.add(new LatLng(sportSample.latitude, sportSample.longitude));
                        // Distance accrues only between consecutive samples inside a segment; the
                        // jump across a segment start is never added to distanceSum.
                        if (distanceMarkers != null) {
                            SportSample previous = (SportSample) samples.get(index - 1);
                            // DistanceUtil returns metres, hence the division by 1000.
                            double segmentDistance = DistanceUtil.getDistance(new LatLng(sportSample.latitude, sportSample.longitude), new LatLng(previous.latitude, previous.longitude)) / 1000;
                            double totalDistance = distanceSum + segmentDistance;
                            int markerNumber;
                            // Marker numbers continue from the last marker placed, so numbering
                            // runs across all segments.
                            if (distanceMarkers.isEmpty()) {
                                markerNumber = 1;
                            } else {
                                markerNumber = ((DistanceMarker) distanceMarkers.get(distanceMarkers.size() - 1)).number + 1;
                            }
                            double preValue = distanceSum;
                            double remaining = segmentDistance;
                            double sumValue = totalDistance;
                            // When started is false, the comparison values switch to miles while
                            // distanceSum itself keeps its unit.
                            if (!this.started) {
                                // kilometres to miles
                                double factor = 0.6213712f;
                                preValue *= factor;
                                remaining = factor * remaining;
                                sumValue = totalDistance * factor;
                            }
                            // scale is the spacing between markers in the current unit, so marker
                            // n sits at n times scale.
                            double step = this.scale;
                            double nextMarker = markerNumber * step;
                            double latitude = previous.latitude;
                            double longitude = previous.longitude;
                            // Places every marker whose distance falls within this step. For
                            // example, scale 1, preValue 0.8, remaining 0.5 and sumValue 1.3 put
                            // marker 1 at offset 0.2, which is 40 percent of the way from the
                            // previous sample; nextMarker then becomes 2, which exceeds 1.3, and
                            // the loop stops.
                            while (preValue <= nextMarker && nextMarker <= sumValue) {
                                Timber.Forest logger = Timber.Forest;
                                logger.tag("trace");
                                logger.d("distancePreValue=" + preValue + "   distanceSumValue=" + sumValue + "   nextMakerDistance="
                                        + nextMarker);
                                // Interpolates from the last placed point, or from the previous
                                // sample, by the fraction offset/remaining of the distance still
                                // left to the current sample, treating latitude and longitude
                                // linearly.
                                double offset = nextMarker - preValue;
                                // When remaining or offset is zero, the marker takes the current
                                // sample's coordinates instead of interpolating, so remaining is
                                // never used as a zero divisor.
                                if (remaining == 0.0d || offset == 0.0d) {
                                    longitude = sportSample.longitude;
                                    latitude = sportSample.latitude;
                                } else {
                                    latitude = (sportSample.latitude - latitude) * offset / remaining + latitude;
                                    longitude = (sportSample.longitude - longitude) * offset / remaining + longitude;
                                }
                                distanceMarkers.add(new DistanceMarker(latitude, longitude, markerNumber));
                                // Shrinks the remaining distance and moves the base forward, so
                                // the next marker is measured from this one.
                                remaining -= offset;
                                markerNumber++;
                                preValue = nextMarker;
                                nextMarker += step;
                            }
                            // Advances the running total for the next sample; the unit conversion
                            // never touches it.
                            distanceSum = totalDistance;
                        }
                    }
                }
                // The last open segment has no later segment start to flush it, so it is emitted
                // here.
                if (segment != null && !segment.isEmpty()) {
                    polylines.add(buildPolyline(segment));
                }
                // Static path, taken whenever animation is switched off in the config.
                if (samples.isEmpty() || !this.config.animateTrace) {
                    int polylineCount = polylines.size();
                    for (int polylineIndex = 0; polylineIndex < polylineCount; polylineIndex++) {
                        PolylineOptions polylineOptions = (PolylineOptions) polylines.get(polylineIndex);
                        baiduMap.addOverlay(polylineOptions);
                        // The first polyline gets the start icon at its first point, at z-index 9,
                        // above the distance markers' 8.
                        if (polylineIndex == 0) {
                            List<LatLng> startPoints = polylineOptions.getPoints();
                            Intrinsics.checkNotNullExpressionValue(startPoints, "op.points");
                            if (!startPoints.isEmpty()) {
                                MarkerOptions startMarker = new MarkerOptions();
                                startMarker.position(polylineOptions.getPoints().get(0));
                                startMarker.zIndex(9);
                                startMarker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mapView.getResources(), this.config.startIcon)));
                                baiduMap.addOverlay(startMarker);
                            }
                        }
                        // The last polyline's final point gets the end icon if useEndIcon is set
                        // and the location icon otherwise; with one polyline, both markers go on
                        // it.
                        if (polylineIndex == polylines.size() - 1) {
                            List<LatLng> endPoints = polylineOptions.getPoints();
                            Intrinsics.checkNotNullExpressionValue(endPoints, "op.points");
                            if (!endPoints.isEmpty()) {
                                LatLng endPosition = polylineOptions.getPoints().get(polylineOptions.getPoints().size() - 1);
                                MarkerOptions endMarker = new MarkerOptions();
                                endMarker.zIndex(9);
                                endMarker.position(endPosition);
                                if (this.useEndIcon) {
                                    endMarker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mapView.getResources(), this.config.endIcon)));
                                } else {
                                    endMarker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mapView.getResources(), this.config.locationIcon)));
                                }
                                baiduMap.addOverlay(endMarker);
                            }
                        }
                    }
                    // Connectors are added after all track polylines.
                    Iterator connectorIterator = connectors.iterator();
                    while (connectorIterator.hasNext()) {
                        baiduMap.addOverlay((PolylineOptions) connectorIterator.next());
                    }
                    // The camera fit happens before the distance markers are drawn and still
                    // depends on mapReady.
                    fitToTrack();
                    // Distance markers are drawn last, and only in this static path.
                    if (distanceMarkers != null && distanceMarkers.size() > 0) {
                        Iterator markerIterator = distanceMarkers.iterator();
                        while (markerIterator.hasNext()) {
                            DistanceMarker distanceMarker = (DistanceMarker) markerIterator.next();
                            MarkerOptions distanceMarkerOptions = new MarkerOptions();
                            distanceMarkerOptions.position(new LatLng(distanceMarker.latitude, distanceMarker.longitude));
                            distanceMarkerOptions.zIndex(8);
                            // One shared style, created on first use, supplies the size and
                            // colours for every marker icon.
                            MarkerIconStyle markerIconStyle = (MarkerIconStyle) ((Lazy) this.lazyStyle).getValue();
                            markerIconStyle.getClass();
                            int iconSize = markerIconStyle.size;
                            // Each marker gets its own bitmap. For example, size 80 gives centre
                            // 40, a circle of radius 20, a triangle tip at the bottom edge at y
                            // 80, and a number of size 26.7 with its baseline at 50.
                            Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            Paint paint = new Paint(1);
                            paint.setColor(markerIconStyle.fillColor);
                            Path path = new Path();
                            float fullSize = iconSize;
                            float center = fullSize / 2.0f;
                            float radius = center / 2;
                            path.addCircle(center, center, radius, Path.Direction.CW);
                            path.close();
                            canvas.drawPath(path, paint);
                            // The path still holds the circle, so this second draw repaints it
                            // together with a triangle from the circle's left and right edges down
                            // to the bottom centre, forming a pin.
                            path.moveTo(center - radius, center);
                            path.lineTo(center, fullSize);
                            path.lineTo(radius + center, center);
                            path.close();
                            canvas.drawPath(path, paint);
                            paint.setColor(markerIconStyle.textColor);
                            paint.setTextAlign(Paint.Align.CENTER);
                            paint.setTextSize(fullSize / 3.0f);
                            // The number is centred horizontally, with its baseline a quarter of
                            // the centre below the middle.
                            canvas.drawText(String.valueOf(distanceMarker.number), center, center / 4 + center, paint);
                            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                            distanceMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                            baiduMap.addOverlay(distanceMarkerOptions);
                        }
                        return;
                    }
                    return;
                }
                // Animated path: hides the host fragment's map-function layout (INVISIBLE) before
                // the trace plays.
                TaggedDispatcher container = this.hostBinding;
                if (container != null) {
                    KProperty[] properties = BaseFragmentListener.delegatedProperties;
                    BaseFragmentListener baseFragmentListener = (BaseFragmentListener) container.payload;
                    baseFragmentListener.getBinding().layoutMapFunction.setVisibility(4);
                }
                // This second clear also removes the mask polygons added above, so the animated
                // trace shows without them.
                BaiduMap currentMap = this.map;
                if (currentMap != null) {
                    currentMap.clear();
                }
                // All segment points are concatenated, so the trace runs straight through segment
                // gaps in the track colour, with no start, end or distance markers.
                ArrayList allPoints = new ArrayList();
                Iterator polylineIterator = polylines.iterator();
                while (polylineIterator.hasNext()) {
                    PolylineOptions segmentOptions = (PolylineOptions) polylineIterator.next();
                    List<LatLng> segmentPoints = segmentOptions.getPoints();
                    Intrinsics.checkNotNullExpressionValue(segmentPoints, "it.points");
                    CollectionsKt.toCollection(segmentPoints, allPoints);
                }
                List pointsTrace = CollectionsKt.toMutableList(allPoints);
                TraceOptions traceOptions = new TraceOptions();
                // The duration comes from the config flags, 3000 or 4000, narrowed to int.
                traceOptions.animationTime((int) this.config.animationTime);
                traceOptions.animate(true);
                traceOptions.animationType(TraceOptions.TraceAnimateType.TraceOverlayAnimationEasingCurveLinear);
                traceOptions.color(this.config.lineColor);
                traceOptions.width(lineWidth);
                // Asks the trace overlay to move the map along with the drawing but not to rotate
                // it.
                traceOptions.setTrackMove(true);
                traceOptions.setRotateWhenTrack(false);
                traceOptions.points(pointsTrace);
                BaiduMap traceMap = this.map;
                // Storing the overlay makes later renders return early; ContainerHolder, built
                // with this renderer and the point list, is passed as the trace animation
                // listener.
                this.traceOverlay = traceMap != null ? traceMap.addTraceOverlay(traceOptions, new ContainerHolder(3, this, pointsTrace)) : null;
                return;
            }
            // The camera moves to the marker only when mapReady is set; with lastPosition null,
            // the cleared map is left empty apart from any mask.
            LatLng position = this.lastPosition;
            if (position != null) {
                MarkerOptions locationMarker = new MarkerOptions();
                locationMarker.position(position);
                locationMarker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.mapView.getResources(), this.config.locationIcon)));
                baiduMap.addOverlay(locationMarker);
                animateToLocation(baiduMap, position);
            }
        }
    }
}
