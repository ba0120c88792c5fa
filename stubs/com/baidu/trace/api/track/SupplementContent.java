// Stand-in for Baidu Trace SDK's com.baidu.trace.api.track.SupplementContent (Baidu LBS is not served).
package com.baidu.trace.api.track;

public enum SupplementContent {
    only_distance, distance_and_points
}
