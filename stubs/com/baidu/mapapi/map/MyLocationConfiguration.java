// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MyLocationConfiguration (Baidu LBS is not served): how the own-location marker is shown.
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;
    public final BitmapDescriptor arrow;
    public final float markerSize;
    public final float arrowSize;
    public final boolean isNeedAnimation;
    public final boolean markerRotation;

    private MyLocationConfiguration(Builder b) {
        locationMode = b.mode;
        enableDirection = b.enableDirection;
        customMarker = b.customMarker;
        arrow = b.arrow;
        markerSize = b.markerSize;
        arrowSize = b.arrowSize;
        isNeedAnimation = b.animation;
        markerRotation = b.markerRotation;
    }

    public static final class Builder {
        private final LocationMode mode;
        private final boolean enableDirection;
        private BitmapDescriptor customMarker;
        private BitmapDescriptor arrow;
        private float markerSize = 1f;
        private float arrowSize = 1f;
        private boolean animation;
        private boolean markerRotation = true;

        public Builder(LocationMode mode, boolean enableDirection) {
            this.mode = mode == null ? LocationMode.NORMAL : mode;
            this.enableDirection = enableDirection;
        }

        public Builder setCustomMarker(BitmapDescriptor marker) {
            customMarker = marker;
            return this;
        }

        public Builder setArrow(BitmapDescriptor arrow) {
            this.arrow = arrow;
            return this;
        }

        public Builder setMarkerSize(float size) {
            markerSize = size;
            return this;
        }

        public Builder setArrowSize(float size) {
            arrowSize = size;
            return this;
        }

        public Builder setAnimation(boolean animation) {
            this.animation = animation;
            return this;
        }

        public Builder setMarkerRotation(boolean rotation) {
            markerRotation = rotation;
            return this;
        }

        public MyLocationConfiguration build() {
            return new MyLocationConfiguration(this);
        }
    }
}
