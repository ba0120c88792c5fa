// Stand-in for Baidu Map SDK's com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener (Baidu LBS is not served).
package com.baidu.mapapi.bikenavi.adapter;

public interface IBEngineInitListener {
    void engineInitSuccess();

    void engineInitFail();
}
