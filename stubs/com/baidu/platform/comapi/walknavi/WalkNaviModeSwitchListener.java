// Stand-in for Baidu Map SDK's com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener (Baidu LBS is not served).
package com.baidu.platform.comapi.walknavi;

public interface WalkNaviModeSwitchListener {
    void onSuccess();

    void onFailed();
}
