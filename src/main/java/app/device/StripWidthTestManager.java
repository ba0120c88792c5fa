/*
 * Holds one process-wide set of strip-width test data: the current width, a width cache, result
 * and ordered maps, per-entry states, counters and timing values. getInstance builds it with empty
 * collections and -1 for stripWidth and lastIndex, and clear returns those parts to that state.
 */
package app.device;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.logging.Logger;

public final class StripWidthTestManager {
    public int retryCount;
    public long startTime;
    public LinkedHashMap results;
    public LinkedHashMap ordered;

    public int stripWidth;
    public HashMap widthCache;
    public int count;

    public LinkedHashMap states;
    public int lastIndex;
    public HashMap extras;

    public static StripWidthTestManager instance;
    public long timestamp;

    /**
     * Leaves every collection null; getInstance is the path that allocates them.
     */
    public StripWidthTestManager() {
    }

    public static StripWidthTestManager getInstance() {
        if (instance == null) {
            StripWidthTestManager manager = new StripWidthTestManager();
            manager.stripWidth = -1;
            manager.widthCache = new HashMap();
            manager.results = new LinkedHashMap();
            manager.ordered = new LinkedHashMap();
            manager.states = new LinkedHashMap();
            manager.lastIndex = -1;
            manager.startTime = 0L;
            manager.extras = new HashMap();
            manager.count = 0;
            manager.timestamp = 0L;
            instance = manager;
        }
        return instance;
    }

    /**
     * Empties the width cache and the results, ordered and states maps, and resets stripWidth and
     * lastIndex to -1. extras, count, retryCount, startTime and timestamp keep their values.
     */
    public void clear() {
        Logger.log("StripWidthTestManage", "closeStripWidth");
        this.widthCache.clear();
        this.ordered.clear();
        this.results.clear();
        this.states.clear();
        this.stripWidth = -1;
        this.lastIndex = -1;
    }
}
