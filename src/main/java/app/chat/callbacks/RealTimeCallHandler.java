package app.chat.callbacks;

import Ff.j_2;

import com.daltenix.ctc.CtHelper;
import com.daltenix.ctc.interfaces.IRealTimeCall;
import com.bumptech.glide.c_2;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;

public final class RealTimeCallHandler implements IRealTimeCall {
    @Override
    public final void onClose() {
    }

    @Override
    public final void onReady(CtHelper helper) {
        j_2.f(helper, "helper");
    }

    /**
     * Recognized text is stored only when err_no equals 0. Any other result leaves the previous
     * text in place.
     */
    @Override
    public final void onResult(String data) {
        j_2.f(data, "data");
        Object errNo = c_2.r(data, "err_no");
        if (j_2.a(errNo, 0)) {
            Object result = c_2.r(data, "result");
            // String.valueOf turns a missing result into the text "null" rather than throwing.
            ChatApiHelper.recognizedText = String.valueOf(result);
            ChatApiHelper.log("pcmResult ====== ".concat(ChatApiHelper.recognizedText));
        }
    }
}
