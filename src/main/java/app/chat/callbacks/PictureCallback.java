/*
 * Relays an image generation result to a one-argument callback, so the callback gets a list either
 * way. On success it logs the second value of every Pair and forwards the same list. On failure it
 * logs the code and message and forwards a new empty list.
 */
package app.chat.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.daltenix.ctc.interfaces.IChatPictureCallback;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

public final class PictureCallback implements IChatPictureCallback {
    /**
     * Stored as a Lambda, so the constructor's argument must be a Lambda subclass or the cast
     * fails at construction.
     */
    public final Lambda callback;

    public PictureCallback(Function1 function) {
        this.callback = (Lambda) function;
    }

    @Override
    public final void onFail(int code, String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ChatApiHelper.log("text2Picture onFail: code = " + code + ", error = " + error);
        ArrayList arrayList = new ArrayList();
        ((Function1) this.callback).invoke(arrayList);
    }

    @Override
    public final void onSuccess(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            ChatApiHelper.log("MLT cloud generateImages == " + pair.getSecond());
        }
        ((Function1) this.callback).invoke(list);
    }
}
