/*
 * Holds the single shared SilkyPictureSender that ChatPictureSender uses.
 */
package com.daltenix.ctc;

public abstract class AsrSilkyHolder {
    public static final SilkyPictureSender instance = new SilkyPictureSender();
}
