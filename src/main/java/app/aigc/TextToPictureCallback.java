/*
 * Adapts IChatPictureCallback to Kotlin callbacks: it logs each failure and each returned path,
 * then passes the results on unchanged.
 */
package app.aigc;

import com.daltenix.ctc.interfaces.IChatPictureCallback;
import com.pritezo.melritec.sdk.v2.features.builtin.ai.ChatApiHelper;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextToPictureCallback implements IChatPictureCallback {

    public final Function2<Integer, String, Unit> onFail;
    public final Function1<List<Pair<String, String>>, Unit> onSuccess;

    public TextToPictureCallback(
            Function2<Integer, String, Unit> onFail,
            Function1<List<Pair<String, String>>, Unit> onSuccess) {
        this.onFail = onFail;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onFail(int code, String error) {
        ChatApiHelper.log("text2Picture onFail: code = " + code + ", error = " + error);
        onFail.invoke(code, error);
    }

    @Override
    public void onSuccess(List list) {
        // Each pair's second element is logged, the same position AigcImageSender reads as a file
        // path; an empty list logs nothing and is still forwarded.
        for (Pair<String, String> pair : (List<Pair<String, String>>) list) {
            ChatApiHelper.log(pair.getSecond());
        }
        onSuccess.invoke(list);
    }
}
