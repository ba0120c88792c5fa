// Stand-in for Baidu Location SDK's com.baidu.location.BDAbstractLocationListener (Baidu LBS is not served).
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
