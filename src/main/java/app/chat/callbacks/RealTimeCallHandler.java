/*
 * Receives real-time call events but acts only on results. When a result's err_no is 0, its result
 * field is stored as text in the shared ChatApiHelper.recognizedText and logged. Close and ready
 * events do nothing.
 */
package app.chat.callbacks;

import kotlin.jvm.internal.Intrinsics;

import com.daltenix.ctc.CtHelper;
import com.daltenix.ctc.interfaces.IRealTimeCall;
import com.blankj.utilcode.util.JsonUtils;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;

public final class RealTimeCallHandler implements IRealTimeCall {
    @Override
    public final void onClose() {
    }

    @Override
    public final void onReady(CtHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "helper");
    }

    @Override
    public final void onResult(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A missing err_no defaults to -1, so such results are ignored. A missing result becomes
        // the text "null" through String.valueOf.
        Object errNo = JsonUtils.getInt(data, "err_no", -1);
        if (Intrinsics.areEqual(errNo, 0)) {
            Object result = JsonUtils.getString(data, "result", null);
            ChatApiHelper.recognizedText = String.valueOf(result);
            ChatApiHelper.log("pcmResult ====== ".concat(ChatApiHelper.recognizedText));
        }
    }
}
