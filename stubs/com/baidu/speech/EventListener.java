// Stand-in for Baidu Speech SDK's com.baidu.speech.EventListener (not served).
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
