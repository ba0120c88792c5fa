package com.peldenix.oa.core.asr;

/**
 * abstract recognition model
 */
public interface IAsr<T, K> {
    /**
     * start recognition model
     */
    String startRecognition();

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

    /**
     * set recognition callback
     */
    void setCallback(K callback);

    /**
     * destroy recognition model
     */
    void destroy();
}
