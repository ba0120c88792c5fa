// Stand-in for Baidu Map SDK's com.baidu.platform.comjni.map.basemap.NABaseMap (Baidu LBS is not served):
// the handle of one native base map; a(map) is the SDK's obfuscated accessor of the read/write lock that
// guards that map's native state (readers take the read lock, release/destroy take the write lock).
package com.baidu.platform.comjni.map.basemap;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class NABaseMap {

    private final ReadWriteLock lock = new ReentrantReadWriteLock(true);

    public static ReadWriteLock a(NABaseMap map) {
        return map.lock;
    }
}
