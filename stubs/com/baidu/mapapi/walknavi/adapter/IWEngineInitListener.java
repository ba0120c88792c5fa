// Stand-in for Baidu Map SDK's com.baidu.mapapi.walknavi.adapter.IWEngineInitListener (Baidu LBS is not served).
package com.baidu.mapapi.walknavi.adapter;

public interface IWEngineInitListener {
    void engineInitSuccess();

    void engineInitFail();
}
