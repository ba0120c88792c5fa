// Stand-in for Realtek's SDK core log set-up (vendor SDK, not published): the log configuration the app hands the SDK
// before it builds a connection manager (BookViewModel, AlbumViewModel). It applies the switches to the SDK logger
// app.log.Logger and to the run-time flags debug.DebugConfig that the connection managers read.
package com.realsil.sdk.core;

import android.content.Context;
import android.text.TextUtils;

import app.log.Logger;
import debug.DebugConfig;

/**
 * init writes global statics, so a second call overwrites the settings from the first, except for
 * a tag left empty.
 */
public final class SdkLogSetup {

    private SdkLogSetup() {
    }

    /**
     * Applies config to the SDK's logging; callers run it before the first
     * MultiPeripheralConnectionManager.getPeripheralConnectionManager, whose managers read DebugConfig when created.
     */
    public static void init(Context context, Config config) {
        // DebugConfig.verboseEnabled is not touched here and keeps its own value.
        DebugConfig.debugEnabled = config.debugEnabled;
        // Logger.enabled gates the SDK's debug/info/warn/error lines.
        Logger.enabled = config.printLog;
        // An empty tag keeps the SDK's default "Realtek".
        if (!TextUtils.isEmpty(config.logTag)) {
            Logger.defaultTag = config.logTag;
        }
        // Copied even when the caller never set it, in which case Config's default of 1 is used.
        Logger.level = config.logLevel;
    }

    /**
     * The switches the app sets; every caller builds one, sets all five fields and passes it to init.
     */
    public static final class Config {
        public boolean debugEnabled;
        public boolean printLog;
        // Asked for by the caller (false for the audio push screens); nothing in the app writes SDK logs to a file.
        public boolean writeLog;
        /**
         * If this is null or empty, the tag from an earlier init call stays in place, not only the
         * SDK default.
         */
        public String logTag;
        /**
         * Default used when the caller does not set logLevel.
         */
        public int logLevel = 1;
    }
}
