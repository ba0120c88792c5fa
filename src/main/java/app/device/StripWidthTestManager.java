package app.device;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.logging.Logger;

/**
 * Process-wide singleton. A value of -1 in stripWidth and lastIndex means unset.
 */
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

    public StripWidthTestManager() {
    }

    /**
     * This check is not synchronized, so calls on two threads at once can build separate
     * instances.
     */
    public static StripWidthTestManager getInstance() {
        if (instance == null) {
            StripWidthTestManager obj = new StripWidthTestManager();
            obj.stripWidth = -1;
            obj.widthCache = new HashMap();
            obj.results = new LinkedHashMap();
            obj.ordered = new LinkedHashMap();
            obj.states = new LinkedHashMap();
            obj.lastIndex = -1;
            obj.startTime = 0L;
            obj.extras = new HashMap();
            obj.count = 0;
            obj.timestamp = 0L;
            instance = obj;
        }
        return instance;
    }

    /**
     * Resets the maps and markers but leaves retryCount, count, startTime, timestamp and extras as
     * they are.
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
