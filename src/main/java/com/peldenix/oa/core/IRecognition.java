package com.peldenix.oa.core;

import com.peldenix.oa.core.data.RecognitionConfig;

/**
 * abstract recognition model
 */
public interface IRecognition {
    /**
     * start recognition model
     */
    String startRecognition(RecognitionConfig config);

    /**
     * stop recognition model
     */
    void stopRecognition();

    /**
     * write data to recognition model
     *
     * @param bytes audio data
     */
    void write(byte[] bytes);
}
