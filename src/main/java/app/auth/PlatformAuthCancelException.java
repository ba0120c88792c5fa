/*
 * Exception for a cancelled platform authorization. It carries no stored message; getMessage
 * builds one on each call from the platform's name placed between two fixed pieces of text.
 */
package app.auth;

import helpers.DateColumnBinder;
import cn.sharesdk.framework.Platform;

public final class PlatformAuthCancelException extends Exception {
    public final Platform platform;

    public PlatformAuthCancelException(Platform platform) {
        this.platform = platform;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return DateColumnBinder.concat("Platform ", this.platform.getName(), " auth cancel");
    }
}
