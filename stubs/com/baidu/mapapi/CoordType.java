// Stand-in for Baidu Map SDK's com.baidu.mapapi.CoordType (Baidu LBS is not served): coordinate systems.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
