// Stand-in for Baidu Trace SDK's com.baidu.trace.model.TransportMode (Baidu LBS is not served).
package com.baidu.trace.model;

public enum TransportMode {
    auto, driving, riding, walking
}
