/*
 * Handles one callback argument for a CommonWebFragment and chooses the work by variant. Variant 0
 * parses a JSON string into diet recommendations and reports them to the page as a "dietResult"
 * call through AppLogger.callWebFunction. When parsing succeeded, it then runs a
 * DietRecommendationsTask to completion on the calling thread. Variants 1, 2 and any other value
 * all pass an ImageResult to CommonWebFragment.handleImageResult.
 */
package app.ui.handlers;

import android.webkit.WebView;

import com.pritezo.melritec.pro.databinding.FragmentCommonWebBinding;
import com.pritezo.melritec.pro.ui.CommonWebFragment;

import app.connectivity.ImageResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import diet.DietRecommendations;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import web.AppLogger;

import java.util.Date;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class CommonWebCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 expects a String, and every other value expects an
     * ImageResult.
     */
    public final int variant;
    public final CommonWebFragment fragment;

    public CommonWebCallback(CommonWebFragment commonWebFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = commonWebFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        Map map;
        Unit unit = Unit.INSTANCE;
        CommonWebFragment commonWebFragment = this.fragment;
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                // A null input throws here, before any parsing starts.
                Intrinsics.checkNotNullParameter(str, "it");
                DietRecommendations recommendations = null;
                try {
                    // optJSONObject gives null when the "DietRecommendations" key is absent, so
                    // the next optString throws and lands in the catch. Absent inner fields
                    // instead come back from optString as empty strings. Example:
                    // {"DietRecommendations":{"Breakfast":"oats"}} gives breakfast "oats" and
                    // three empty strings.
                    JSONObject jSONObjectOptJSONObject = new JSONObject(str).optJSONObject("DietRecommendations");
                    String string = jSONObjectOptJSONObject.optString("Breakfast");
                    Intrinsics.checkNotNullExpressionValue(string, "json.optString(\"Breakfast\")");
                    String string2 = jSONObjectOptJSONObject.optString("Lunch");
                    Intrinsics.checkNotNullExpressionValue(string2, "json.optString(\"Lunch\")");
                    String string3 = jSONObjectOptJSONObject.optString("Dinner");
                    Intrinsics.checkNotNullExpressionValue(string3, "json.optString(\"Dinner\")");
                    String string4 = jSONObjectOptJSONObject.optString("Conclusion");
                    Intrinsics.checkNotNullExpressionValue(string4, "json.optString(\"Conclusion\")");
                    recommendations = new DietRecommendations(string, string2, string3, string4);
                } catch (Exception unused) {
                    // Malformed or missing data leaves the recommendations unset
                }
                // With recommendations, the page gets the four texts, a date built from the
                // current time and generate=true; without them, it gets only generate=false.
                if (recommendations != null) {
                    map = MapsKt.mapOf(new Pair("breakfast", recommendations.breakfast), new Pair("lunch", recommendations.lunch), new Pair("dinner", recommendations.dinner), new Pair("conclusion", recommendations.conclusion), new Pair("date", com.bumptech.glide.c_2.t(new Date())), new Pair("generate", Boolean.TRUE));
                    result = unit;
                } else {
                    result = unit;
                    map = MapsKt.mapOf(new Pair("generate", Boolean.FALSE));
                }
                // The web call is made in both cases, after the map is built, and it needs the
                // binding to be set.
                FragmentCommonWebBinding fragmentCommonWebBinding = commonWebFragment.viewBind;
                if (fragmentCommonWebBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
                WebView webView = fragmentCommonWebBinding.webViewWrapper;
                Intrinsics.checkNotNullExpressionValue(webView, "viewBind.webViewWrapper");
                AppLogger.callWebFunction(webView, "dietResult", map);
                if (recommendations != null) {
                    // runBlocking holds the calling thread until the task ends. It runs only after
                    // the page call has been issued, and only when recommendations were parsed.
                    kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new DietRecommendationsTask(commonWebFragment, recommendations, null));
                    return result;
                }
                return result;
            case 1:
                ImageResult imageResult = (ImageResult) obj;
                Intrinsics.checkNotNullParameter(imageResult, "it");
                CommonWebFragment.handleImageResult(commonWebFragment, imageResult);
                return unit;
            // Same handling as variant 1 and the default branch.
            case 2:
                ImageResult imageResult2 = (ImageResult) obj;
                Intrinsics.checkNotNullParameter(imageResult2, "it");
                CommonWebFragment.handleImageResult(commonWebFragment, imageResult2);
                return unit;
            default:
                ImageResult imageResult3 = (ImageResult) obj;
                Intrinsics.checkNotNullParameter(imageResult3, "it");
                CommonWebFragment.handleImageResult(commonWebFragment, imageResult3);
                return unit;
        }
    }
}
