// Stand-in for Baidu Trace SDK's com.baidu.trace.model.CoordType (Baidu LBS is not served).
package com.baidu.trace.model;

public enum CoordType {
    wgs84, gcj02, bd09ll
}
