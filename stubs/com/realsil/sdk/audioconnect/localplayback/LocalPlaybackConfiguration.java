// Stand-in for Realtek's audioconnect SDK com.realsil.sdk.audioconnect.localplayback.LocalPlaybackConfiguration (vendor SDK, not published): where song files are cached.
package com.realsil.sdk.audioconnect.localplayback;

public final class LocalPlaybackConfiguration {

    private static final LocalPlaybackConfiguration INSTANCE = new LocalPlaybackConfiguration();

    private volatile String cacheDirPath;

    private LocalPlaybackConfiguration() {
    }

    public static LocalPlaybackConfiguration getInstance() {
        return INSTANCE;
    }

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public void setCacheDirPath(String path) {
        cacheDirPath = path;
    }
}
