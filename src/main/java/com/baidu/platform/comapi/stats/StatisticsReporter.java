/*
 * Lazily created singleton that sends one statistics log per key through AsrListener. The shared
 * extraData JSON is attached when it holds any entries. Since extraData is static and replaced
 * with an empty object after each send, its fields apply to a single log only.
 */
package com.baidu.platform.comapi.stats;

import com.baidu.platform.comapi.logstatistics.AsrListener;

import org.json.JSONObject;

public class StatisticsReporter {

    private AsrListener logger = null;

    private static JSONObject extraData;

    public static StatisticsReporter instance;

    public static StatisticsReporter getInstance() {
        if (instance == null) {
            instance = new StatisticsReporter();
        }

        if (extraData == null) {
            extraData = new JSONObject();

        }
        return instance;
    }

    /**
     * 重置额外统计信息
     */
    private void resetExtraData() {
        extraData = null;
        extraData = new JSONObject();
    }

    /**
     * 上传一条统计log
     *
     * @param key 关键字
     * @return 日志接口的返回结果，无日志接口时为false
     */
    public synchronized boolean sendStatistic(String key) {
        // The logger is looked up on each call until a non-null one is obtained.
        if (logger == null)
            logger = AsrListener.getInstance();

        boolean res = false;
        if (logger != null) {
            if (null != extraData && extraData.length() > 0) {
                // An empty extraData is sent as null rather than as an empty JSON string.
                res = logger.addLog(1100, 1, key, extraData.toString());
            } else {
                res = logger.addLog(1100, 1, key, null);
            }

            // 重置extradata
            resetExtraData();
        }
        return res;
    }
}
