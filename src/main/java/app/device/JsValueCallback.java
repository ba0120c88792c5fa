/*
 * Receives string results from WebView.evaluateJavascript and handles them according to mode. In
 * mode 0 the owner is a WebViewLoadTask. The result is cleaned, hex-decoded into a MessagePacket,
 * given the callback of the manager's pending packet and posted back through
 * MsgPackageManager.postPacket. The other modes only log the value.
 */
package app.device;

import app.util.ByteUtil;
import app.logging.Logger;
import app.galsatro.JsMessageTask;
import app.galsatro.MapManager;
import app.sequence.ChecksumUtil;
import app.shared.SharedState;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;

public final class JsValueCallback implements ValueCallback<String> {
    public final int mode;
    public final Object owner;

    public JsValueCallback(final int mode, final Object owner) {
        this.mode = mode;
        this.owner = owner;
    }


    @Override
    public void onReceiveValue(final String s) {
        switch (this.mode) {
            case 0: {
                Logger.log("HttpClientManage", "onReceiveValue--value--" + s);
                if (!TextUtils.isEmpty(s)) {
                    // evaluateJavascript delivers its result JSON-encoded, so double quotes,
                    // square brackets and spaces are stripped before the text is read as hex.
                    final String data = s.replaceAll("[\"\\[ \\]]", "");
                    Logger.log("HttpClientManage", "onReceiveValue--data--" + data);
                    // Results that are empty, the literal null, or shorter than 10 characters are
                    // dropped without posting anything.
                    if (!TextUtils.isEmpty(data) && !data.equals("null") && data.length() >= 10) {
                        // The first two characters are skipped before hex decoding.
                        final MessagePacket packet = ChecksumUtil.parse(ByteUtil.hexToBytes(data.substring(2, data.length())));
                        final WebViewLoadTask webViewLoadTask = (WebViewLoadTask) this.owner;
                        // The reply carries the callback of the packet that started the request,
                        // so the owner manager's pending field must hold a MessagePacket at this
                        // point.
                        packet.callback = ((MessagePacket) webViewLoadTask.owner.pending).callback;
                        Logger.log("HttpClientManage", "js result--" + packet.toString());
                        webViewLoadTask.owner.postPacket(packet);
                    }
                }
                return;
            }
            // The getClass call throws if the owner is not a JsMessageTask or its bridge is null;
            // otherwise the value is only logged.
            case 1: {
                ((JsMessageTask) this.owner).bridge.getClass();
                Log.e("MapJsCommunication", "onReceiveValue--value--" + s);
                return;
            }
            // The same pattern applies here: the cast chain must hold a SharedState whose
            // mapManager is a MapManager, and the value is only logged.
            default: {
                ((MapManager) ((SharedState) this.owner).mapManager).getClass();
                Log.e("MapManage", "onReceiveValue--value--" + s);
                return;
            }
        }
    }
}
