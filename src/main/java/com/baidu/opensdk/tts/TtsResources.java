/*
 * Non-instantiable holder; the private constructor blocks creating instances.
 */
package com.baidu.opensdk.tts;

public final class TtsResources {
    private TtsResources() {

    }
}
