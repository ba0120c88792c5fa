/*
 * Single-argument callback that picks one of five behaviours by mode, using the int arg and the
 * target object fixed at construction. Mode 0 records a diet entry and reports it to the web page.
 * Mode 1 filters speech recognition results by session and forwards their text. Mode 2 adds query
 * parameters to a GET request, and mode 3 selects an item in a ListAdapter. Every other mode posts
 * a reply to a DraviRelFragment on the UI thread.
 */
package app.ui.handlers;

import android.view.View;
import android.webkit.WebView;

import com.pritezo.melritec.pro.databinding.FragmentCommonWebBinding;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;
import com.pritezo.melritec.pro.ui.CommonWebFragment;
import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;

import java.io.Serializable;
import java.util.Date;

import oc.ListAdapter;
import app.device2.SportPushItemInfo;
import chat.DraviRelReplyRunnable;
import http.GetRequestBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import web.AppLogger;

import kotlin.jvm.functions.Function1;

public final class ModeLambda extends Lambda implements Function1 {
    public final int mode;
    public final Object target;
    public final int arg;

    /**
     * The int order differs from the other constructor: here the first int is arg and the third is
     * mode, so ModeLambda(2, s, 1) makes mode 1 with arg 2.
     */
    public ModeLambda(int i, Serializable serializable, int i2) {
        super(1);
        this.mode = i2;
        this.arg = i;
        this.target = serializable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        int i2 = this.arg;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                CommonWebFragment commonWebFragment = (CommonWebFragment) obj2;
                // runBlocking waits for AddDietLambda to finish before the page is told, so the JS
                // call comes after the stored entry. It blocks the calling thread for that whole
                // time.
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new AddDietLambda(commonWebFragment, i2, str, null));
                FragmentCommonWebBinding fragmentCommonWebBinding = commonWebFragment.viewBind;
                if (fragmentCommonWebBinding == null) {
                    // If viewBind was never set, this throws UninitializedPropertyAccessException
                    // instead of calling into a missing WebView.
                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
                WebView webView = fragmentCommonWebBinding.webViewWrapper;
                Intrinsics.checkNotNullExpressionValue(webView, "viewBind.webViewWrapper");
                Pair dietTypePair = new Pair("dietType", Integer.valueOf(i2));
                Pair contentPair = new Pair("content", str);
                String date = com.bumptech.glide.c_2.t(new Date());
                // Sends addDiet to the page with dietType taken from arg, the received text as
                // content, and today's date formatted by c_2.t.
                AppLogger.callJs(webView, "addDiet", kotlin.collections.MapsKt.mapOf(dietTypePair, contentPair, new Pair("date", date)));
                return Unit.INSTANCE;
            case 1:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "resultJson");
                // Results from any session other than the current recognitionSessionId are
                // dropped, so late results from an earlier session never reach the target.
                if (i2 == ChatApiHelper.recognitionSessionId) {
                    ChatApiHelper chatApiHelper = ChatApiHelper.INSTANCE;
                    ChatApiHelper.log("startRealTimeAsrOversea resultJson = " + str3);
                    try {
                        // The text field is preferred, then displaytext, then the empty string. An
                        // empty result is not forwarded, and a parse exception is only logged.
                        Object objR = com.bumptech.glide.c_2.r(str3, "text");
                        String string = objR != null ? objR.toString() : null;
                        if (string == null) {
                            Object objR2 = com.bumptech.glide.c_2.r(str3, "displaytext");
                            string = objR2 != null ? objR2.toString() : null;
                            if (string == null) {
                                string = "";
                            }
                        }
                        if (string.length() > 0) {
                            ((ModeLambda) obj2).invoke(string);
                        }
                    } catch (Exception e) {
                        ChatApiHelper chatApiHelper2 = ChatApiHelper.INSTANCE;
                        ChatApiHelper.log("startRealTimeAsrOversea parse result error: " + e);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                GetRequestBuilder getRequestBuilder = (GetRequestBuilder) obj;
                Intrinsics.checkNotNullParameter(getRequestBuilder, "$this$get");
                Integer numValueOf = Integer.valueOf(i2);
                // The boxed arg can't be null, so v is always added. The to value is the target
                // cast to String.
                String string2 = numValueOf != null ? numValueOf.toString() : null;
                if (string2 != null) {
                    getRequestBuilder.urlBuilder.addQueryParameter("v", string2);
                }
                getRequestBuilder.urlBuilder.addQueryParameter("to", (String) obj2);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ListAdapter listAdapter = (ListAdapter) obj2;
                // Stores the clicked position, copies the binFlag of the item at that position,
                // and redraws every row so the selection shows. An arg outside the item list
                // throws from get.
                listAdapter.position = i2;
                listAdapter.binFlag = ((SportPushItemInfo) listAdapter.items.get(listAdapter.position)).binFlag;
                listAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            default:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                DraviRelFragment draviRelFragment = (DraviRelFragment) obj2;
                // requireActivity throws IllegalStateException when the fragment has no activity.
                // Otherwise the reply, carrying arg and the text, runs on the UI thread.
                draviRelFragment.requireActivity().runOnUiThread(new DraviRelReplyRunnable(i2, draviRelFragment, str4));
                return Unit.INSTANCE;
        }
    }

    /**
     * Here arg comes first, mode second and the target last.
     */
    public ModeLambda(int i, int i2, Object obj) {
        super(1);
        this.mode = i2;
        this.target = obj;
        this.arg = i;
    }
}
