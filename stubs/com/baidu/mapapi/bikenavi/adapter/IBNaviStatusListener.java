// Stand-in for Baidu Map SDK's com.baidu.mapapi.bikenavi.adapter.IBNaviStatusListener (Baidu LBS is not served).
package com.baidu.mapapi.bikenavi.adapter;

public interface IBNaviStatusListener {
    void onNaviExit();
}
