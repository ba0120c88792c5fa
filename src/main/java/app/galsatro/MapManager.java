/*
 * Keeps process-wide map state in a lazily created singleton and pushes JSON messages to the page
 * in the WebView. Every outgoing message uses the "TO H5" channel, is Base64-encoded and runs as
 * window.IH5CurrentSdkToH5 on the WebView's thread. getInstance leaves context, webView and
 * locationManager null, so they must be assigned before sending or location lookups.
 */
package app.galsatro;

import android.os.Handler;
import app.logging.Logger;

import android.content.Context;
import android.location.LocationManager;
import android.util.Base64;
import android.webkit.WebView;

import com.alibaba.aliagentsdk.callback.IMapControl;
import com.alibaba.aliagentsdk.callback.MapInfoCallback;
import com.alibaba.aliagentsdk.domain.H5CurrentData;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class MapManager implements IMapControl {
    public static MapManager instance;
    /**
     * Set together by the sendMapToDevice action in JsMessageTask, just before its device command
     * goes out.
     */
    public String sendFilePath;
    public String sendFileBase64;
    public Context context;
    public WebView webView;
    public int refreshIntervalMs;
    public LocationManager locationManager;
    /**
     * Receives "TO APP" messages from the page; while this is null those messages are dropped.
     */
    public MapInfoCallback mapCallback;
    public GpsListener locationListener;
    public ArrayList mapList;
    public boolean initialized;
    public Handler fileHandler;
    public String pendingKey;

    /**
     * Created on the first call with a 1000 ms interval, an empty map list, initialized set to
     * false and a GpsListener bound to this instance.
     */
    public static MapManager getInstance() {
        if (instance == null) {
            instance = new MapManager();
            instance.refreshIntervalMs = 1000;
            instance.mapList = new ArrayList<>();
            instance.initialized = false;
            instance.locationListener = new GpsListener(instance);
        }
        return instance;
    }

    //发送地图列表更新
    public void sendMapListToH5(String str) {
        H5CurrentData data = new H5CurrentData();
        data.setChannel("TO H5");
        data.setAction("refreshMapList");
        data.setParams(str);
        sendToH5(new Gson().toJson(data));
    }


    public void sendToH5(String str) {
        Logger.log("MapManage", "sendToH5--" + str);
        String strBase64 = new String(Base64.encode(str.getBytes(), Base64.NO_WRAP));
        Logger.log("MapManage", "strBase64--" + strBase64);
        // Unlike JsBridge, this calls evaluateJavascript directly and passes no result callback.
        webView.post(() -> webView.evaluateJavascript("window.IH5CurrentSdkToH5('" + strBase64 + "')", null));
    }

    // 发送H5消息进度
    public void sendProgressToH5(int progress) {
        H5CurrentData data = new H5CurrentData();
        data.setChannel("TO H5");
        data.setAction("sendProgress");
        data.setParams(progress + "");
        sendToH5(new Gson().toJson(data));
    }

    @Override
    public void sendDataToH5(String action,String params) {
        H5CurrentData data = new H5CurrentData();
        data.setChannel("TO H5");
        data.setAction(action);
        data.setParams(params);
        sendToH5(new Gson().toJson(data));
    }
}
