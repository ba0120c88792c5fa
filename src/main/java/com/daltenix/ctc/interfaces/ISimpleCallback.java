/*
 * Callback that hands back the text result of a single SDK call.
 */
package com.daltenix.ctc.interfaces;

/**
 * Receives the text result (JSON or plain text) of one SDK call.
 */
public interface ISimpleCallback {
    void onSuccess(String data);
}
