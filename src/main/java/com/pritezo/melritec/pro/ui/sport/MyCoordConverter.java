/*
 * Converts WGS-84 latitude and longitude into GCJ-02 coordinates for the sport library's
 * CoordConverter interface. All of the math is in the double-array method. Two
 * polynomial-plus-sine series give raw north and east offsets. Those offsets are turned into
 * degrees using the ellipsoid's curvature at the input latitude, then added to the input. The
 * SportLatLng overload calls that method and copies the point's other fields.
 */
package com.pritezo.melritec.pro.ui.sport;

import static java.lang.Math.abs;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

import com.github.rennelio.sport.converter.CoordConverter;
import com.github.rennelio.sport.entity.SportLatLng;

import timber.log.Timber;

public class MyCoordConverter implements CoordConverter {

    /**
     * Rounds to the same double as Math.PI.
     */
    private static final double PI = 3.14159265358979324;

    // 地球长半径
    private static final double semiMajorAxis = 6378245.0;

    // 地球第一偏心率平方 f = (a*a - b*b)/ (a*a)
    private static final double eccentricitySquared = 0.00669342162296594323;

    @Override
    public double[] wgs84ToGcj02(double latitude, double longitude) {
        // Both series take their arguments as offsets from longitude 105 and latitude 35. At
        // exactly that point they return -100 and 300, which gives a result of about 34.999099,
        // 105.003286.
        double dLat = transformLatitude(longitude - 105.0, latitude - 35.0);
        double dLon = transformLongitude(longitude - 105.0, latitude - 35.0);

        double radLat = latitude / 180.0 * PI;

        double magic = (1 - eccentricitySquared * sin(radLat) * sin(radLat));
        double tmp = sqrt(magic);
        // Dividing by the meridian radius times PI/180 turns the north offset into degrees of
        // latitude. The next line does the same with the parallel's radius, which shrinks with
        // cos(radLat).
        dLat = (dLat * 180.0) / ((semiMajorAxis * (1 - eccentricitySquared)) / (magic * tmp) * PI);
        dLon = (dLon * 180.0) / (semiMajorAxis / tmp * cos(radLat) * PI);

        double[] result = new double[2];
        // Index 0 holds latitude and index 1 longitude, and the overload below reads them in that
        // order.
        result[0] = latitude + dLat;
        result[1] = longitude + dLon;

        Timber.w("wgs84ToGcj02 from %f,%f to %f,%f", latitude, longitude, result[0], result[1]);
        return result;
    }

    @Override
    public SportLatLng wgs84ToGcj02(SportLatLng coord) {
        double[] lags = wgs84ToGcj02(coord.getLat(), coord.getLng());
        // Time, duration and restart flag carry over unchanged, so only the position moves.
        return new SportLatLng(lags[0], lags[1], coord.getTimeMillis(), coord.getDuration(), coord.isRestart());
    }

    @Override
    public boolean wgs84ToGcj02IsSupport() {
        return true;
    }

    private static double transformLatitude(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x));
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLongitude(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x));
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
