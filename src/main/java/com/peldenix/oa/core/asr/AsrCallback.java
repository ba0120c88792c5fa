package com.peldenix.oa.core.asr;

import com.peldenix.oa.core.asr.data.AsrError;
import com.peldenix.oa.core.asr.data.AsrResult;

/**
 * recognition callback
 */
public interface AsrCallback {
    /**
     * when get recognition result
     *
     * @param result result
     */
    void onResult(AsrResult result);

    /**
     * when get recognition error
     * */
    void onError(AsrError asrError);

    /**
     * when stop recognition
     * */
    void onRecognitionStopped();
}
