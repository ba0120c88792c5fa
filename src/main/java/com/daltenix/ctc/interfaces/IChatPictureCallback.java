/*
 * The results arrive as kotlin.Pair values, so Java callers read the image with getSecond().
 */
package com.daltenix.ctc.interfaces;

import java.util.List;

import kotlin.Pair;

/**
 * Receives the images made by a text-to-picture call as pairs of strings (the image is the
 * second), or its error code and message.
 */
public interface IChatPictureCallback {
    void onSuccess(List<Pair<String, String>> list);

    void onFail(int code, String error);
}
