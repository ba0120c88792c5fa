// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (MobSDK is not served): looks up the platforms by name.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public final class ShareSDK {

    private static volatile Context appContext;

    private ShareSDK() {
    }

    /** Given by MobSDK.init; without it no client can be checked. */
    public static void setContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static Context context() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) appContext = (Context) app;
            } catch (ReflectiveOperationException ignored) {
                // no running application
            }
        }
        return appContext;
    }

    public static Platform getPlatform(String name) {
        if (name == null) return null;
        switch (name) {
            case Wechat.NAME:
                return new Wechat();
            case QQ.NAME:
                return new QQ();
            case SinaWeibo.NAME:
                return new SinaWeibo();
            case Facebook.NAME:
                return new Facebook();
            default:
                return null;
        }
    }
}
