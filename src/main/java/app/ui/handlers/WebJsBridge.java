/*
 * Object exposed to page script, whose single method is marked JavascriptInterface. When the page
 * reports it has loaded, the method logs the event and posts a call back into the page's window
 * object. The response to the page is thus sent from the view's own thread.
 */
package app.ui.handlers;

import android.webkit.JavascriptInterface;

import com.pritezo.melritec.pro.databinding.FragmentWebViewBinding;
import com.pritezo.melritec.pro.ui.WebViewFragment;

public final class WebJsBridge {
    public final WebViewFragment fragment;

    public WebJsBridge(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @JavascriptInterface
    public final void onWebViewLoaded() {
        // Calls made from page script arrive off the main thread; the view is used on its own.
        timber.log.Timber.Forest.i("onWebViewLoaded");
        // An unset binding throws immediately on the calling thread, before anything is posted.
        FragmentWebViewBinding binding = this.fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBind");
            throw null;
        }
        // Posting queues the evaluation on the view's thread. JsEvaluationCallback receives the
        // script's result.
        binding.webViewWrapper.post(() -> binding.webViewWrapper.evaluateJavascript("javascript:window.melriTecWebView.onWebViewLoaded();", new JsEvaluationCallback()));
    }
}
