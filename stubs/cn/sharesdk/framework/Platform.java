// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (MobSDK is not served): knows whether the platform's app is installed; sign-in and share answer "not signed in".
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;
    public static final int ACTION_USER_INFOR = 8;

    private final Handler main = new Handler(Looper.getMainLooper());
    private PlatformActionListener platformActionListener;
    private boolean sso = true;
    private final PlatformDb db = new PlatformDb();

    /** The platform name, e.g. "Wechat". */
    public abstract String getName();

    /** The package of the platform's own app, which sign-in would go through. */
    protected abstract String getClientPackage();

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        platformActionListener = listener;
    }

    public void SSOSetting(boolean disable) {
        sso = !disable;
    }

    /** Whether the platform's app is installed. */
    public boolean isClientValid() {
        Context context = ShareSDK.context();
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void isClientValid(ShareSDKCallback<Boolean> callback) {
        boolean valid = isClientValid();
        main.post(() -> callback.onCallback(valid));
    }

    /** No authorisation is ever held here. */
    public boolean isAuthValid() {
        return false;
    }

    /** The platform's account record; empty while not signed in. */
    public PlatformDb getDb() {
        return db;
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    /** Asks the platform for the user; without the vendor's SDK the user is not signed in. */
    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    public void authorize() {
        fail(ACTION_AUTHORIZING);
    }

    private void fail(int action) {
        PlatformActionListener l = platformActionListener;
        if (l != null) {
            main.post(() -> l.onError(this, action, new IllegalStateException(getName() + ": not signed in")));
        }
    }
}
