/*
 * Parses the results of two kinds of service calls, chosen by this instance's mode, which is
 * separate from the shared ChatApiHelper.mode. Mode 0 handles answer chunks. When the chunk's qid
 * equals lastResult, the answer text goes to onText as a UrlCallback, and a chunk with ended == 1
 * in shared mode 2 is also sent to requestSpeech with onDone. Any other mode reads the first item
 * of a "data" array as a translation, requests speech for it in shared mode 2, then hands it to
 * onText as a ResultHandler. Both paths log and drop invalid JSON and exceptions.
 */
package app.chat.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import helpers.DateColumnBinder;

import app.sync.UrlCallback;

import com.daltenix.ctc.interfaces.ISimpleCallback;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;

import app.ui.bridge.ViewActionHandler;
import app.chat.ResultHandler;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DomesticResultCallback implements ISimpleCallback {
    public final Lambda onText;
    public final Lambda onDone;
    /**
     * Selects the parsing path in onSuccess. It also fixes which concrete types onText and onDone
     * must have, because each path casts them differently.
     */
    public final int mode;

    public DomesticResultCallback(Lambda onText, Lambda onDone, int mode) {
        this.mode = mode;
        this.onText = onText;
        this.onDone = onDone;
    }

    @Override
    public final void onSuccess(String data) {
        Lambda textHandler = this.onText;
        Lambda doneHandler = this.onDone;
        int mode = this.mode;
        // A null data throws here, before any branch and outside the try blocks.
        Intrinsics.checkNotNullParameter(data, "data");
        switch (mode) {
            case 0:
                ChatApiHelper.log("getAnswerByDomesticV2 -> data == ".concat(data));
                try {
                    if (ChatApiHelper.isJsonString(data)) {
                        JSONObject json = new JSONObject(data);
                        String qid = json.optString("qid");
                        if (Intrinsics.areEqual(ChatApiHelper.lastResult, qid)) {
                            int ended = json.optInt("ended");
                            JSONObject payload = json.optJSONObject("data");
                            String answer = payload != null ? payload.optString("answer") : null;
                            ((UrlCallback) textHandler).invoke(answer == null ? "…" : answer);
                            // Only the chunk flagged ended == 1 can trigger speech, and only with
                            // that chunk's own answer text.
                            if (ended == 1) {
                                ChatApiHelper.log("currentPlayState == ".concat(DateColumnBinder.stateName(ChatApiHelper.mode)));
                                if (ChatApiHelper.mode == 2 && answer != null)
                                    ChatApiHelper.requestSpeech(Boolean.FALSE, answer, (UrlCallback) doneHandler);
                            }
                        }
                    } else {
                        ChatApiHelper.log("getAnswerByDomesticV2: Invalid JSON response");
                    }
                    return;
                } catch (Exception e) {
                    ChatApiHelper.log("getAnswerByDomesticV2 Exception: " + e.getMessage());
                    return;
                }
            default:
                ChatApiHelper.log("translateWithBody data = ".concat(data));
                ChatApiHelper.log("currentPlayState == ".concat(DateColumnBinder.stateName(ChatApiHelper.mode)));
                try {
                    if (ChatApiHelper.isJsonString(data)) {
                        JSONArray items = new JSONObject(data).optJSONArray("data");
                        JSONObject item = items != null ? items.optJSONObject(0) : null;
                        String translation = item != null ? item.optString("data") : null;
                        // Empty text and the literal string "null" are dropped, so nothing is
                        // spoken or shown for them.
                        if (translation != null && translation.length() != 0 && !translation.equals("null")) {
                            // Speech is requested before onText runs, and onDone receives the
                            // speech result through a ViewActionHandler wrapper.
                            if (ChatApiHelper.mode == 2)
                                ChatApiHelper.requestSpeech(Boolean.TRUE, translation, new ViewActionHandler(28, (ResultHandler) doneHandler));
                            ((ResultHandler) textHandler).invoke(translation);
                        }
                    } else {
                        ChatApiHelper.log("translateWithBody: Invalid JSON response");
                    }
                    return;
                } catch (Exception e) {
                    ChatApiHelper.log("translateWithBody Exception: " + e.getMessage());
                    return;
                }
        }
    }

}
