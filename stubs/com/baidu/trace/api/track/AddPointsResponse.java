// Stand-in for Baidu Trace SDK's com.baidu.trace.api.track.AddPointsResponse (Baidu LBS is not served).
package com.baidu.trace.api.track;

public class AddPointsResponse {

    public int tag;
    public int status;
    public String message;

    public AddPointsResponse(int tag, int status, String message) {
        this.tag = tag;
        this.status = status;
        this.message = message;
    }
}
