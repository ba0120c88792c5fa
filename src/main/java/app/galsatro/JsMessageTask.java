/*
 * Runs one message in either direction between the page and native code, chosen by kind. Kind 0
 * parses the page's JSON and routes it by channel. "TO APP" is handed raw to the map callback. "TO
 * SDK" runs a named action and may answer through a reply object, which is only sent if an action
 * was set on it. "TO BLE" is turned into a byte payload for the device link. Any other kind
 * injects an already Base64-encoded message into the page by calling window.IH5CurrentSdkToH5.
 */
package app.galsatro;

import app.util.ByteUtil;
import app.core.DeviceLink;
import app.core.DeviceSession;
import app.core.FileSendManager;
import app.data.dao.SyncTask;
import app.device.DownloadHolder;
import app.device.JsValueCallback;
import app.dispatch5.CallbackDispatcher;
import app.download.DownloadRunnable;
import app.host.ActivityHolder;
import app.image.Base64Util;
import app.logging.Logger;
import androidx.core.content.ContextCompat;
import text.StringBuilders;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import com.alibaba.aliagentsdk.AliAgentSdk;
import com.alibaba.aliagentsdk.bt.dail.DailView;
import com.alibaba.aliagentsdk.domain.FileInfo;
import com.alibaba.aliagentsdk.domain.H5BleData;
import com.alibaba.aliagentsdk.domain.H5CurrentData;

import java.io.File;
import java.util.ArrayList;

public final class JsMessageTask implements Runnable {
    public final JsBridge bridge;
    public final String message;

    // 0: 处理H5发来的消息, 其他: 把消息传给H5
    public final int kind;

    public JsMessageTask(JsBridge bridge, String msg, int kind) {
        this.kind = kind;
        this.bridge = bridge;
        this.message = msg;
    }

    @Override
    public void run() {
        String message = this.message;
        JsBridge bridge = this.bridge;
        switch (this.kind) {
            case 0:
                Logger.log("MapJsCommunication", "js--IH5CurrentH5ToSdk---" + message);
                H5CurrentData h5CurrentData = bridge.gson.fromJson(message, H5CurrentData.class);
                Logger.log("MapJsCommunication", "js--IH5CurrentH5ToSdk---" + h5CurrentData.toString());
                // Channels are compared exactly; any other channel value falls through to the last
                // branch and is ignored.
                if (h5CurrentData.getChannel().equals("TO APP")) {
                    // The raw JSON string, not the parsed object, is forwarded; without a
                    // registered callback the message is dropped.
                    if (MapManager.getInstance().mapCallback != null) {
                        MapManager.getInstance().mapCallback.IH5CurrentSdkToApp(message);
                        return;
                    }
                    return;
                } else if (h5CurrentData.getChannel().equals("TO SDK")) {
                    String absolutePath;
                    Logger.log("MapJsCommunication", "--H5CURRENT_TOSDK--");
                    // The reply always uses the "TO H5" channel and is only sent if some case sets
                    // its action, so cases that leave it unset answer nothing or reply by other
                    // means.
                    H5CurrentData data = new H5CurrentData();
                    data.setChannel("TO H5");
                    String action = h5CurrentData.getAction();
                    switch (action) {
                        case "getLocation":
                            MapManager mapManager = MapManager.getInstance();
                            // The reply is longitude then latitude joined by a colon; "0:0"
                            // remains when permission is missing or no provider has a cached fix.
                            String locationText = "0:0";
                            if (ContextCompat.checkSelfPermission(mapManager.context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                                Logger.log("MapManage", "no ACCESS_FINE_LOCATION Permission");
                            } else {
                                // The cached GPS fix is preferred; all enabled providers are
                                // searched only when GPS has none.
                                Location lastKnownLocation = mapManager.locationManager.getLastKnownLocation("gps");
                                if (lastKnownLocation != null) {
                                    locationText = lastKnownLocation.getLongitude() + ":"
                                            + lastKnownLocation.getLatitude();
                                } else {
                                    LocationManager providerManager = mapManager.locationManager;
                                    Location bestLocation = null;
                                    if (ContextCompat.checkSelfPermission(mapManager.context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                                        Logger.log("MapManage", "no ACCESS_FINE_LOCATION Permission");
                                    } else {
                                        // 取所有可用定位源中精度最高的位置
                                        for (String provider : providerManager.getProviders(true)) {
                                            Location providerLocation = providerManager.getLastKnownLocation(provider);
                                            // Keeps the first non-null fix and replaces it only
                                            // with one whose accuracy radius is strictly smaller,
                                            // so ties keep the earlier provider; for example,
                                            // radii of 20, 8 and 8 metres end on the second
                                            // provider.
                                            if (providerLocation == null || bestLocation != null
                                                    && !(providerLocation.getAccuracy() < bestLocation.getAccuracy())) {
                                                continue;
                                            }
                                            bestLocation = providerLocation;
                                        }
                                    }
                                    if (bestLocation != null) {
                                        locationText = bestLocation.getLongitude() + ":" + bestLocation.getLatitude();
                                    } else {
                                        Logger.log("MapManage", "location is null ");
                                    }
                                    // Whenever GPS had no cached fix, this starts GPS updates at
                                    // most every 1000 ms or 2 m, delivered to the shared
                                    // GpsListener; it happens even when the search found nothing.
                                    mapManager.locationManager.requestLocationUpdates("gps", 1000L, 2.0F,
                                            mapManager.locationListener);
                                }
                            }
                            data.setParams("" + locationText);
                            data.setAction("refreshLocation");
                            break;
                        case "getDirList":
                            // Lists the SDK's h5_download folder, the same folder downloadFile
                            // writes into; a missing folder yields an empty list, sent as "[]".
                            absolutePath = AliAgentSdk.getInstance().getSdkPath() + "h5_download/";
                            FileSendManager.getInstance();
                            System.out.println("getDirList：" + absolutePath);
                            File newFile = new File(absolutePath);
                            ArrayList<FileInfo> arrayList = new ArrayList<>();
                            if (newFile.exists() && newFile.isDirectory()) {
                                // Each direct child, file or subfolder alike, becomes a FileInfo
                                // of name, size from FileSendManager.getSize, absolute path and
                                // last-modified time; nothing is recursed here.
                                for (File file : newFile.listFiles()) {
                                    long size;
                                    size = FileSendManager.getSize(file);
                                    arrayList.add(new FileInfo(file.getName(), size, file.getAbsolutePath(),
                                            file.lastModified()));
                                }
                            } else {
                                System.out.println("文件夹不存在或者不是一个目录！");
                            }
                            for (int i = 0; i < arrayList.size(); i++) {
                                Logger.log("MapJsCommunication",
                                        "strings--" + ((FileInfo) arrayList.get(i)).toString());
                            }
                            data.setAction("refreshDirList");
                            data.setParams(bridge.gson.toJson(arrayList));
                            break;
                        case "getPk":
                            data.setAction("refreshPk");
                            // Session values overwrite the static fields, so later calls without a
                            // session keep returning the last device's pair rather than the
                            // defaults.
                            if (DeviceSession.getInstance().info != null) {
                                JsBridge.devicePk = DeviceSession.getInstance().info.pk;
                                JsBridge.deviceSk = DeviceSession.getInstance().info.sk;
                            }
                            // Key and secret are joined with the same "&%&" separator the page
                            // uses for multi-part params.
                            data.setParams(JsBridge.devicePk + "&%&" + JsBridge.deviceSk);
                            break;
                        case "imgToBase64":
                            // Replies on its own through sendActionToH5 with action
                            // imgBase64Result, leaving the shared reply without an action so
                            // nothing else is sent.
                            bridge.sendActionToH5("imgBase64Result",
                                    Base64Util.encodeImage(h5CurrentData.getParams()));
                            break;
                        case "getNetWorkState":
                            NetworkInfo activeNetworkInfo = ((ConnectivityManager) bridge.context
                                    .getSystemService("connectivity"))
                                    .getActiveNetworkInfo();
                            // Sends "true" only when an active network exists and reports
                            // connected; no active network gives "false".
                            data.setParams(
                                    (activeNetworkInfo != null && activeNetworkInfo.isConnected()) + "");
                            data.setAction("refreshNetWorkState");
                            break;
                        case "openImgChoose":
                            // Without a registered picker host the request is silently ignored;
                            // the picked image comes back through that activity's result handling
                            // under request code 1001.
                            if (bridge.pickerHost != null) {
                                ActivityHolder imagePickerManager = bridge.pickerHost;
                                ComponentActivity activity = (DailView) imagePickerManager.activity;
                                Intent intent = new Intent("android.intent.action.PICK",
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                activity.startActivityForResult(intent, 1001);
                                break;
                            }
                            break;
                        case "downloadFile":
                            // Params must split into exactly two parts on "&%&"; otherwise the
                            // method returns before any download or reply.
                            String[] split = h5CurrentData.getParams().split("&%&");
                            StringBuilders.appendAndLog(new StringBuilder("js--downloadFile---"), split.length,
                                    "MapJsCommunication");
                            for (int i2 = 0; i2 < split.length; i2++) {
                                Logger.log("MapJsCommunication", "paths--" + split[i2]);
                            }
                            if (split.length != 2) {
                                return;
                            }
                            String downloadPath = AliAgentSdk.getInstance().getSdkPath() + "h5_download/";
                            String downloadTag = DownloadHolder.TAG;
                            // The download runs on its own thread into the h5_download folder; the
                            // SyncTask set as listener holds this task, the folder and both parts.
                            new Thread(new DownloadRunnable(downloadPath, split[0], split[1])).start();
                            DownloadHolder.listener = new SyncTask(3, this, downloadPath, split);
                            break;
                        case "sendMapToDevice":
                            String str = h5CurrentData.getParams();
                            // Params are read as path and content split on "&%&". The content is
                            // Base64-encoded, and both values are parked on the MapManager
                            // singleton before command 70 with hex 0500 is sent to the device.
                            String[] split2 = str.split("&%&");
                            String filePath = split2[0];
                            String fileBase64 = ByteUtil.base64Encode(split2[1].getBytes());
                            MapManager targetManager = MapManager.getInstance();
                            targetManager.sendFilePath = filePath;
                            targetManager.sendFileBase64 = fileBase64;
                            DeviceLink.getInstance().send(70, ByteUtil.hexToBytes("0500"));
                            break;
                        case "sendFileToDevice":
                            String params = h5CurrentData.getParams();
                            // Params go to FileSendManager unparsed; progress is routed through a
                            // CallbackDispatcher that holds this task.
                            FileSendManager.getInstance().startSendFile(params);
                            FileSendManager.getInstance().progressCallback = new CallbackDispatcher(10,
                                    this);
                            break;
                        case "fileReName":
                            String[] split3 = h5CurrentData.getParams().split("&%&");
                            // Needs exactly an old path and a new path; anything else returns with
                            // no log and no reply.
                            if (split3.length != 2) {
                                return;
                            }
                            FileSendManager.getInstance();
                            File renameFile = new File(split3[0]);
                            // renameTo is only attempted when the source exists and is not a
                            // directory; every outcome is only logged and nothing is reported to
                            // the page.
                            Logger.log("FileManage",
                                    renameFile.exists()
                                    ? !renameFile.isDirectory()
                                    ? renameFile.renameTo(new File(split3[1]))
                                    ? "文件重命名成功！"
                                    : "文件重命名失败！"
                                    : "该路径指向一个目录而非文件！"
                                    : "要重命名的文件不存在！");
                            break;
                        case "getMapLevel":
                            // Only sends a device query on command 70; no reply action is set, so
                            // nothing goes to the page at this point.
                            DeviceLink.getInstance().send(70, ByteUtil.hexToBytes("0700"));
                            break;
                        case "deleteFile":
                            FileSendManager.getInstance();
                            File deleteTarget = new File(h5CurrentData.getParams());
                            String deleteResult;
                            if (deleteTarget.exists()) {
                                // Directories go to FileSendManager.deleteDirectory and leave
                                // without the log line; plain files use delete, and each outcome
                                // is only logged.
                                if (deleteTarget.isDirectory()) {
                                    FileSendManager.deleteDirectory(deleteTarget);
                                    break;
                                }
                                deleteResult = deleteTarget.delete() ? "文件已成功删除" : "无法删除文件";
                            } else {
                                deleteResult = "文件不存在";
                            }
                            Logger.log("FileManage", deleteResult);
                            break;
                        case "getDeviceState":
                            data.setAction("refreshDeviceState");
                            // Reports 2 when the SDK and the device link are both connected, 1
                            // when the SDK is connected but the link is not, and 0 whenever the
                            // SDK reports no connection, whatever the link says.
                            if (!AliAgentSdk.getInstance().isDeviceConnected()
                                    || !DeviceLink.getInstance().connected) {
                                if (!AliAgentSdk.getInstance().isDeviceConnected()
                                        || DeviceLink.getInstance().connected) {
                                    data.setParams(0 + "");
                                    break;
                                } else {
                                    data.setParams(1 + "");
                                    break;
                                }
                            } else {
                                data.setParams(2 + "");
                                break;
                            }
                        case "getDeviceStorage":
                            // Like getMapLevel, this only sends a query (hex 0B00) on command 70
                            // and sets no reply action.
                            DeviceLink.getInstance().send(70, ByteUtil.hexToBytes("0B00"));
                            break;
                        case "finish":
                            // Ends the hosting activity; no reply is sent.
                            bridge.activity.finish();
                            break;
                        default:
                    }
                    // Unknown actions reach here with no action set and are silently dropped.
                    if (!TextUtils.isEmpty(data.getAction())) {
                        bridge.sendToH5(bridge.gson.toJson(data));
                    }
                    return;
                } else if (h5CurrentData.getChannel().equals("TO BLE")) {
                    // For this channel the params hold a second JSON document describing the BLE
                    // command.
                    H5BleData h5BleData = bridge.gson.fromJson(h5CurrentData.getParams(), H5BleData.class);
                    Logger.log("MapJsCommunication", "h5BleData--" + h5BleData.toString());
                    // An empty command type drops the whole message.
                    if (TextUtils.isEmpty(h5BleData.getCmdType())) {
                        return;
                    }
                    ByteUtil.hexToBytes(h5BleData.getCmdType());
                    byte[] dataBytes = ByteUtil.hexToBytes(h5BleData.getDataType());
                    // Without content, only the data-type bytes are sent.
                    if (TextUtils.isEmpty(h5BleData.getContent())) {
                        DeviceLink.getInstance().sendRaw(70, dataBytes);
                        return;
                    }
                    String content = h5BleData.getContent();
                    // 数据类型 03 的内容按文本发送, 其他按十六进制解析
                    byte[] payload = ByteUtil.concat(dataBytes,
                            h5BleData.getDataType().equals("03") ? content.getBytes() : ByteUtil.hexToBytes(content));
                    DeviceLink.getInstance().sendRaw(70, payload);
                    return;
                } else {
                    return;
                }
            default:
                // Messages of this kind are already Base64, so they can be wrapped in single
                // quotes as the argument of window.IH5CurrentSdkToH5; the script result goes to a
                // JsValueCallback.
                bridge.webView.evaluateJavascript(
                        StringBuilders.concat(message, "')", new StringBuilder("window.IH5CurrentSdkToH5('")),
                        new JsValueCallback(1, this));
                return;
        }
    }
}
