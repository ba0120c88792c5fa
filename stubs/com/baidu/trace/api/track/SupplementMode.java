// Stand-in for Baidu Trace SDK's com.baidu.trace.api.track.SupplementMode (Baidu LBS is not served).
package com.baidu.trace.api.track;

public enum SupplementMode {
    no_supplement, straight, driving, riding, walking
}
