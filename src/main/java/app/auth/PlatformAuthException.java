/*
 * Exception for a failed platform authorization that keeps the platform, the error code and the
 * cause. The message is rebuilt on each call, so code 5 on a platform named X reads "Platform X
 * auth error:5".
 */
package app.auth;

import cn.sharesdk.framework.Platform;

public final class PlatformAuthException extends Exception {
    public final int errorCode;
    public final Platform platform;

    public PlatformAuthException(Platform platform, int errorCode, Throwable cause) {
        super(cause);
        this.platform = platform;
        this.errorCode = errorCode;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Platform " + this.platform.getName() + " auth error:" + this.errorCode;
    }
}
