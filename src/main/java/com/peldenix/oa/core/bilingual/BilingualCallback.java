package com.peldenix.oa.core.bilingual;

import com.peldenix.oa.core.bilingual.data.BilingualError;
import com.peldenix.oa.core.bilingual.data.BilingualResult;

/**
 * recognition callback
 */
public interface BilingualCallback {
    /**
     * when get recognition result
     *
     * @param result result
     */
    void onResult(BilingualResult result);

    /**
     * when get recognition error
     * */
    void onError(BilingualError error);

    /**
     * when stop recognition
     * */
    void onRecognitionStopped();
}
