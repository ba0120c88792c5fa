// Stand-in for Baidu Trace SDK's com.baidu.trace.api.track.TrackPoint (Baidu LBS is not served): one point of a track.
package com.baidu.trace.api.track;

import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.LatLng;

public class TrackPoint {

    private CoordType coordType;
    private LatLng location;
    private long locTime;
    private int direction;
    private double speed;
    private double height;
    private double radius;

    public TrackPoint() {
        this(CoordType.bd09ll);
    }

    public TrackPoint(CoordType coordType) {
        this.coordType = coordType;
    }

    public CoordType getCoordType() {
        return coordType;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    /** Seconds since the epoch. */
    public long getLocTime() {
        return locTime;
    }

    public void setLocTime(long locTime) {
        this.locTime = locTime;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
