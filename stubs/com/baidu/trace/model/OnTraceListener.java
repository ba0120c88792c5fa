// Stand-in for Baidu Trace SDK's com.baidu.trace.model.OnTraceListener (Baidu LBS is not served).
package com.baidu.trace.model;

public interface OnTraceListener {
    void onStartTraceCallback(int status, String message);

    void onStopTraceCallback(int status, String message);
}
