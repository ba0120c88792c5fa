/*
 * Forwards a pair of booleans from a CommonWebFragment callback to the page as a
 * "generateSlimming" call with the keys generate and isCache, sent through
 * AppLogger.callWebFunction. When generate is true, it also posts a ContactsSwapEvent(0, fragment)
 * on the web view to run 500 ms later. Both variant branches carry out the same steps, so the
 * variant value does not change the result.
 */
package app.ui.handlers;

import android.webkit.WebView;

import com.pritezo.melritec.pro.databinding.FragmentCommonWebBinding;
import com.pritezo.melritec.pro.ui.CommonWebFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import web.AppLogger;

import kotlin.jvm.functions.Function2;

public final class GenerateSlimmingCallback extends Lambda implements Function2 {
    /**
     * Picks a branch in invoke, but 0 and every other value behave the same.
     */
    public final int variant;
    public final CommonWebFragment fragment;

    public GenerateSlimmingCallback(CommonWebFragment commonWebFragment, int i) {
        super(2);
        this.variant = i;
        this.fragment = commonWebFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CommonWebFragment commonWebFragment = this.fragment;
        switch (this.variant) {
            case 0:
                Boolean generate = (Boolean) obj;
                // Unboxing throws NullPointerException on a null generate before anything is sent.
                boolean zBooleanValue = generate.booleanValue();
                Boolean isCache = (Boolean) obj2;
                // The value is discarded, but the unboxing still rejects a null isCache before the
                // web call.
                isCache.booleanValue();
                FragmentCommonWebBinding binding = commonWebFragment.viewBind;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
                WebView webView = binding.webViewWrapper;
                Intrinsics.checkNotNullExpressionValue(webView, "viewBind.webViewWrapper");
                // The boxed values go into the map as received. Example: generate=false and
                // isCache=true sends {generate=false, isCache=true} and posts nothing.
                AppLogger.callWebFunction(webView, "generateSlimming", MapsKt.mapOf(new Pair("generate", generate), new Pair("isCache", isCache)));
                if (zBooleanValue) {
                    FragmentCommonWebBinding fragmentCommonWebBinding = commonWebFragment.viewBind;
                    if (fragmentCommonWebBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                    // View.postDelayed runs the event on the UI thread about 500 ms later, after
                    // the page call has been issued. The binding is read again first, so a cleared
                    // binding throws here.
                    fragmentCommonWebBinding.webViewWrapper.postDelayed(new ContactsSwapEvent(0, commonWebFragment), 500L);
                }
                return Unit.INSTANCE;
            default:
                Boolean generate2 = (Boolean) obj;
                boolean zBooleanValue2 = generate2.booleanValue();
                Boolean isCache2 = (Boolean) obj2;
                isCache2.booleanValue();
                FragmentCommonWebBinding binding2 = commonWebFragment.viewBind;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
                WebView webView2 = binding2.webViewWrapper;
                Intrinsics.checkNotNullExpressionValue(webView2, "viewBind.webViewWrapper");
                AppLogger.callWebFunction(webView2, "generateSlimming", MapsKt.mapOf(new Pair("generate", generate2), new Pair("isCache", isCache2)));
                // Same delayed post as in variant 0, triggered only when generate is true.
                if (zBooleanValue2) {
                    FragmentCommonWebBinding fragmentCommonWebBinding2 = commonWebFragment.viewBind;
                    if (fragmentCommonWebBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                    fragmentCommonWebBinding2.webViewWrapper.postDelayed(new ContactsSwapEvent(0, commonWebFragment), 500L);
                }
                return Unit.INSTANCE;
        }
    }
}
