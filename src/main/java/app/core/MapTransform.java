/*
 * Converts chart values to screen pixels and back by applying three android.graphics matrices in a
 * fixed order: the value matrix set by setScaleTranslate, the touchMatrix held by MapBounds, then
 * the offset matrix set by resetTranslation. Inversion runs the same steps in reverse. The class
 * also serves as a Supplier that assembles a ResultBundle from injected providers, and as an
 * account record. Because of this, the untyped fields hold different objects depending on the
 * constructor, and each method works only when the fields hold the types it casts to.
 */
package app.core;

import helpers.DateColumnBinder;
import app.util.ByteUtil;
import kotlin.text.Charsets;
import app.chart.MapBounds;
import app.chart.MapPoint;
import app.context.DeviceContext;
import app.data.callables.BluetoothSupplier;
import app.events.Base64Util;
import app.inject.ValueProvider;
import app.log.Logger;
import app.platform.DefaultPlatform;
import app.provider.Holder;
import app.provider.Supplier;
import app.registry.DeviceRegistry;
import app.registry.ResultBundle;
import app.settings.DeviceProfile;
import app.settings.DeviceSettings;
import app.transport.TransportOptions;

import shape.ContextProvider;

import android.accounts.Account;
import android.bluetooth.BluetoothManager;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class MapTransform implements Supplier {
    public static MapTransform instance;
    public Object baseMatrix;
    public Object viewMatrix;
    public Object scaleState;
    public Object tempMatrix;
    public Object tempPoints;
    public Object bluetoothSource;
    public Object invertMatrix;

    public MapTransform(Account account, Set set, String label, String description) {
        Object obj = DefaultPlatform.DEFAULT;
        this.baseMatrix = account;
        // viewMatrix is a read-only view of the caller's set, so later changes to that set show
        // through it. bluetoothSource, set below, is a copy taken now and does not change.
        this.viewMatrix = set == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(set);
        this.scaleState = label;
        this.tempMatrix = description;
        this.tempPoints = obj;
        HashSet hashSet = new HashSet((Set) this.viewMatrix);
        Iterator iterator = Collections.EMPTY_MAP.values().iterator();
        // The map is always empty, so this never throws
        if (iterator.hasNext()) {
            throw DateColumnBinder.toException(iterator);
        }
        this.bluetoothSource = Collections.unmodifiableSet(hashSet);
    }

    /**
     * In this chart form, tempMatrix and tempPoints are scratch buffers shared by every mapping
     * call, so mapping calls on one instance must not overlap across threads.
     */
    public MapTransform(MapBounds mapBounds) {
        this.baseMatrix = new Matrix();
        this.viewMatrix = new Matrix();
        this.bluetoothSource = new float[1];
        this.tempMatrix = new Matrix();
        this.tempPoints = new float[2];
        this.invertMatrix = new Matrix();
        new Matrix();
        this.scaleState = mapBounds;
    }

    public MapTransform() {
    }

    /**
     * The shared instance is created on first use with the no-arg constructor, so all its fields
     * start null.
     */
    public static MapTransform getInstance() {
        if (instance == null) {
            synchronized (MapTransform.class) {
                if (instance == null) {
                    instance = new MapTransform();
                }
            }
        }
        return instance;
    }

    // Returns a random hex key and the hex of its encoded bytes
    public static String[] generateKeys() {
        StringBuffer stringBuffer = new StringBuffer();
        // Four SecureRandom ints are each turned into 4 bytes, then hex, and joined to form the
        // key. Only the key's length is logged.
        for (int i = 0; i < 4; i++) {
            stringBuffer.append(ByteUtil.toHexString(ByteUtil.intToBytes(new SecureRandom().nextInt(), 4)));
        }
        Logger.log("KeyManager", "ranSb---" + stringBuffer.length());
        byte[] encoded = Base64Util.INSTANCE.sha256(stringBuffer.toString() == null ? null : stringBuffer.toString().getBytes(Charsets.UTF_8));
        return new String[]{stringBuffer.toString(), ByteUtil.toHexString(encoded)};
    }

    public MapPoint mapPoint(float x, float y) {
        float[] points = (float[]) this.tempPoints;
        points[0] = x;
        points[1] = y;
        mapPoints2(points);
        return MapPoint.obtain(points[0], points[1]);
    }

    public void inverseMapPoint(float x, float y, MapPoint mapPoint) {
        float[] points = (float[]) this.tempPoints;
        points[0] = x;
        points[1] = y;
        invertPoints(points);
        mapPoint.x = points[0];
        mapPoint.y = points[1];
    }

    public void transformPath(Path path) {
        path.transform((Matrix) this.baseMatrix);
        path.transform(((MapBounds) this.scaleState).touchMatrix);
        path.transform((Matrix) this.viewMatrix);
    }

    public void invertPoints(float[] points) {
        Matrix matrix = (Matrix) this.tempMatrix;
        // The inverses are applied in reverse of mapPoints2 order, so the last matrix applied on
        // the way out is the first one undone: view offset, then touch matrix, then value matrix.
        matrix.reset();
        ((Matrix) this.viewMatrix).invert(matrix);
        matrix.mapPoints(points);
        ((MapBounds) this.scaleState).touchMatrix.invert(matrix);
        matrix.mapPoints(points);
        ((Matrix) this.baseMatrix).invert(matrix);
        matrix.mapPoints(points);
    }

    public void mapPoints2(float[] points) {
        ((Matrix) this.baseMatrix).mapPoints(points);
        ((MapBounds) this.scaleState).touchMatrix.mapPoints(points);
        ((Matrix) this.viewMatrix).mapPoints(points);
    }

    @Override
    public Object get() {
        // Each call builds a new ResultBundle and calls get() on every provider again. The fields
        // must hold the cast provider types, otherwise a ClassCastException is raised.
        return new ResultBundle((DeviceSettings) ((ValueProvider) this.baseMatrix).get(), (DeviceProfile) ((ValueProvider) this.viewMatrix).get(), (String) ((Holder) this.scaleState).value, (BluetoothManager) ((BluetoothSupplier) this.bluetoothSource).get(), (DeviceContext) ((ValueProvider) this.tempMatrix).get(), (DeviceRegistry) ((ContextProvider) this.tempPoints).get(), (TransportOptions) ((ValueProvider) this.invertMatrix).get());
    }

    public void resetTranslation() {
        Matrix matrix = (Matrix) this.viewMatrix;
        matrix.reset();
        MapBounds mapBounds = (MapBounds) this.scaleState;
        RectF rectF = mapBounds.contentRect;
        // The y offset reduces to contentRect.bottom, so after the negated y scale the lowest
        // value lands on the bottom edge of the content area.
        matrix.postTranslate(rectF.left, mapBounds.chartHeight - (mapBounds.chartHeight - rectF.bottom));
    }

    public void setScaleTranslate(float xMin, float xRange, float yRange, float yMin) {
        float width = ((MapBounds) this.scaleState).contentRect.width();
        MapBounds mapBounds = (MapBounds) this.scaleState;
        float height = mapBounds.contentRect.height();
        // For example, content width 200 and xRange 50 give scaleX 4, so after translating by
        // -xMin the value xMin maps to 0 and xMin+50 maps to 200.
        float scaleX = width / xRange;
        float scaleY = height / yRange;
        // A zero range with a non-zero content size divides to infinity. The scale is then set to
        // 0, so points collapse onto the origin instead of getting infinite coordinates.
        if (Float.isInfinite(scaleX)) {
            scaleX = 0.0f;
        }
        if (Float.isInfinite(scaleY)) {
            scaleY = 0.0f;
        }
        Matrix matrix = (Matrix) this.baseMatrix;
        matrix.reset();
        matrix.postTranslate(-xMin, -yMin);
        // The y scale is negated because screen y grows downward. With bottom 300, height 200 and
        // yRange 100, scaleY is 2, so after resetTranslation yMin ends at 300 and yMin+100 at 100.
        matrix.postScale(scaleX, -scaleY);
    }
}
