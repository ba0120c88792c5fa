/*
 * A call reports one of two outcomes: text on success, or a code and a message.
 */
package com.daltenix.ctc.interfaces;

/**
 * Receives the text of a chat or recognition call, or its error code and message.
 */
public interface IChatCallback {
    void onSuccess(String data);

    void onFail(int code, String error);
}
