// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDKCallback (MobSDK is not served).
package cn.sharesdk.framework;

public interface ShareSDKCallback<T> {
    void onCallback(T result);
}
