// Stand-in for Baidu Speech SDK's com.baidu.speech.EventManager (not served).
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
