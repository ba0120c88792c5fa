// Stand-in for Baidu Map SDK's com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener (Baidu LBS is not served).
package com.baidu.mapapi.walknavi.adapter;

import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener;

public interface IWNaviStatusListener {
    void onWalkNaviModeChange(int mode, WalkNaviModeSwitchListener listener);

    void onNaviExit();
}
