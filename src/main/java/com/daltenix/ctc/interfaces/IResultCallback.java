/*
 * Callback pair for one chat request, called either with the answer text or with an error code and
 * message.
 */
package com.daltenix.ctc.interfaces;

/**
 * Receives the answer of a chat request, or its error; the code may be null when the server sent
 * none.
 */
public interface IResultCallback {
    void onSuccess(String response);

    void onFail(Integer code, String message);
}
