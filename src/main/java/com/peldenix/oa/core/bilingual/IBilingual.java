package com.peldenix.oa.core.bilingual;

/**
 * abstract bilingual model
 */
public interface IBilingual<K, T> {
    /**
     * start bilingual model
     */
    String startRecognition();

    /**
     * stop bilingual model
     */
    void stopRecognition(String inputLanguage, boolean flag);

    /**
     * stop bilingual sentence
     */
    void stopSentence(String inputLanguage);

    /**
     * write data to recognition model
     *
     * @param bytes audio data
     */
    void write(byte[] bytes, String inputLanguage, boolean isEnd);

    /**
     * set bilingual callback
     */
    void setCallback(BilingualCallback callback);

    /**
     * destroy bilingual model
     */
    void destroy();
}
