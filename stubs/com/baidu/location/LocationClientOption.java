// Stand-in for Baidu Location SDK's com.baidu.location.LocationClientOption (Baidu LBS is not served): what a LocationClient asks for.
package com.baidu.location;

public final class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors, Fuzzy_Locating
    }

    public enum FirstLocType {
        SPEED_IN_FIRST_LOC, ACCURACY_IN_FIRST_LOC
    }

    public enum BDLocationPurpose {
        SignIn, Sport, Transport
    }

    public String coorType = "gcj02";
    public int scanSpan;
    public boolean openGnss;
    public boolean isNeedAddress;
    public boolean isOnceLocation;
    /**
     * isIgnoreKillProcess, isIgnoreCacheException, isNeedLocationPoiList and firstLocType are only
     * stored: the LocationClient in this stub never reads them, while Baidu's client acts on them.
     */
    public boolean isIgnoreKillProcess = true;
    public boolean isIgnoreCacheException = true;
    public boolean isNeedLocationPoiList;
    public FirstLocType firstLocType = FirstLocType.SPEED_IN_FIRST_LOC;
    public LocationMode locationMode = LocationMode.Hight_Accuracy;
    public BDLocationPurpose locationPurpose;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGnss(boolean open) {
        this.openGnss = open;
    }

    public void setIsNeedAddress(boolean need) {
        this.isNeedAddress = need;
    }

    public void setOnceLocation(boolean once) {
        this.isOnceLocation = once;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        this.isIgnoreKillProcess = ignore;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        this.isIgnoreCacheException = ignore;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        this.isNeedLocationPoiList = need;
    }

    public void setFirstLocType(FirstLocType type) {
        this.firstLocType = type;
    }

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    /** Sets the defaults Baidu documents for the purpose. */
    public void setLocationPurpose(BDLocationPurpose purpose) {
        this.locationPurpose = purpose;
        if (purpose == null) return;
        switch (purpose) {
            case SignIn:
                isOnceLocation = true;
                break;
            case Sport:
                scanSpan = 3000;
                openGnss = true;
                locationMode = LocationMode.Hight_Accuracy;
                break;
            case Transport:
                scanSpan = 1000;
                openGnss = true;
                locationMode = LocationMode.Hight_Accuracy;
                break;
        }
    }
}
