/*
 * Two-way bridge between a WebView page and native code. Page messages arrive through the
 * JavaScript interface method and are handed to JsMessageTask on the UI thread. Outgoing JSON is
 * Base64-encoded and posted to the WebView's thread, where it calls the page's receive function.
 */
package app.galsatro;

import app.host.ActivityHolder;
import app.logging.Logger;
import app.ui.ActivityContext;

import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.aliagentsdk.domain.H5CurrentData;
import com.google.gson.Gson;

public final class JsBridge {
    /**
     * These values are used by the "getPk" reply until a device session supplies real ones, which
     * then overwrite these shared static fields.
     */
    public static String devicePk = "YOUR_PRODUCT_KEY";
    public static String deviceSk = "YOUR_PRODUCT_SECRET";
    public final WebView webView;
    public final ActivityContext context;
    public final ActivityContext activity;
    public final Gson gson;
    public ActivityHolder pickerHost;


    public JsBridge(WebView webView, ActivityContext context, ActivityContext activity) {
        this.webView = webView;
        this.context = context;
        this.activity = activity;
        this.gson = new Gson();
    }

    // 接收H5消息
    @JavascriptInterface
    public void IH5CurrentH5ToSdk(String str) {
        // The WebView calls interface methods off the UI thread, so parsing is moved onto it as
        // kind 0.
        activity.runOnUiThread(new JsMessageTask(this, str, 0));
    }

    // 发送消息给H5
    public void sendToH5(String str) {
        Logger.log("MapJsCommunication", "sendToH5--" + str);
        // NO_WRAP keeps the Base64 on one line, and its alphabet has no quotes, so it can sit
        // inside a single-quoted JavaScript string.
        String strBase64 = new String(Base64.encode(str.getBytes(), Base64.NO_WRAP));
        Logger.log("MapJsCommunication", "strBase64--" + strBase64);
        webView.post(new JsMessageTask(this, strBase64, 1));
    }

    // 给H5发送动作消息
    public void sendActionToH5(String action,String params) {
        H5CurrentData data = new H5CurrentData();
        data.setChannel("TO H5");
        data.setAction(action);
        data.setParams(params);
        sendToH5(new Gson().toJson(data));
    }
}
