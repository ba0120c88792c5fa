// Stand-in for the Xinyan ECG algorithm SDK's com.xinyan.algorithm.MrAlgorithm (vendor SDK, not published): the licence cannot be checked here, so no token is issued and init refuses.
package com.xinyan.algorithm;

public class MrAlgorithm {

    public interface Log {
        void println(String str);
    }

    private Log log;

    public void setLog(Log log) {
        this.log = log;
    }

    /** Asks the vendor's licence service for a token; it is not reachable, so there is none. */
    public String getToken(String appKey, String appSecret) {
        println("getToken: licence service not available");
        return null;
    }

    /** Starts the algorithm with a licence token; refused without a valid one. */
    public String init(String token, Object config) {
        println("init: licence token not accepted");
        return null;
    }

    private void println(String s) {
        if (log != null) {
            log.println(s);
        }
    }
}
