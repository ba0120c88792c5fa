/*
 * One WebChromeClient class serves several screens, with mode deciding which target type is cast
 * and what each callback does. Modes 0 and 1 drive the progress bar and log titles and JavaScript
 * errors for CommonWebFragment and WebViewFragment, and mode 0 also hands permission requests to
 * the UI thread. Mode 2 logs console output and injects a script once loading completes for a
 * WebViewLoadTask. Mode 3 updates a MapView's progress and title, mode 4 suppresses custom views
 * and updates an EcgDetailReportFragment's progress, mode 5 only logs console text for a DailView,
 * and mode 6 drives a PrivacyPolicyFragment's progress bar. Any callback a mode does not handle
 * falls back to the platform default.
 */
package app.ui.handlers;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.aliagentsdk.bt.dail.DailView;
import com.alibaba.aliagentsdk.bt.map.MapView;
import com.pritezo.melritec.pro.databinding.FragmentCommonWebBinding;
import com.pritezo.melritec.pro.databinding.FragmentWebViewBinding;
import com.pritezo.melritec.pro.ui.CommonWebFragment;
import com.pritezo.melritec.pro.ui.WebViewFragment;
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportFragment;
import com.pritezo.melritec.pro.ui.policy.PrivacyPolicyFragment;

import java.util.Locale;

import app.core.CommonUtils;
import app.device.LogValueCallback;
import app.device.MsgPackageManager;
import app.device.WebViewLoadTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import logging.LogUtil;

public final class TypedWebChromeClient extends android.webkit.WebChromeClient {
    /**
     * Chooses the branch in every callback. A target of the wrong type fails with
     * ClassCastException the first time that branch runs.
     */
    public final int mode;
    public final Object target;

    public TypedWebChromeClient(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    private final void noOp() {
    }

    @Override // android.webkit.WebChromeClient
    public final void onConsoleMessage(String str, int i, String str2) {
        // The three-argument console callback only logs for modes 2, 3 and 5. Modes 3 and 5 use
        // the target's a56 field as the log tag, and every other mode defers to the platform.
        int i2 = this.mode;
        Object obj = this.target;
        switch (i2) {
            case 2:
                LogUtil.d("HttpClientManage", "httpJS---" + str);
                return;
            case 3:
                MapView mapView = (MapView) obj;
                LogUtil.d(mapView.a56, "mapJS---" + str);
                return;
            case 5:
                DailView dailView = (DailView) obj;
                LogUtil.d(dailView.a56, "dailJS---" + str);
                return;
            default:
                super.onConsoleMessage(str, i, str2);
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onHideCustomView() {
        // In mode 4, hiding a custom view does nothing, in line with onShowCustomView, which never
        // shows one in that mode.
        if (this.mode == 4) {
            return;
        }
        super.onHideCustomView();
    }

    @Override // android.webkit.WebChromeClient
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        switch (this.mode) {
            case 0:
                // Mode 0 logs the request, then hands it with the fragment to a ConnectCoroutine
                // run on the UI thread. requireActivity throws if the fragment has no activity.
                Intrinsics.checkNotNullParameter(permissionRequest, "request");
                CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
                com.bumptech.glide.c_2.z("request == null false", commonWebFragment.logTag);
                commonWebFragment.requireActivity().runOnUiThread(new ConnectCoroutine(0, permissionRequest, commonWebFragment));
                return;
            default:
                super.onPermissionRequest(permissionRequest);
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        switch (this.mode) {
            case 0:
                super.onPermissionRequestCanceled(permissionRequest);
                Intrinsics.areEqual(permissionRequest, null);
                return;
            default:
                super.onPermissionRequestCanceled(permissionRequest);
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int i) {
        switch (this.mode) {
            case 0:
                super.onProgressChanged(webView, i);
                // A Timber tag applies only to the next log call, so it is set right before each
                // message.
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
                logger.tag(commonWebFragment.logTag);
                logger.i("onProgressChanged -- > " + i);
                // At 100 or above the bar is hidden (8 is View.GONE). Below that, a gone bar is
                // shown again and set to the current value, so 40 shows a 40 percent bar.
                if (i >= 100) {
                    FragmentCommonWebBinding fragmentCommonWebBinding = commonWebFragment.viewBind;
                    if (fragmentCommonWebBinding == null) {
                        // If viewBind was never set, the access throws rather than updating a bar
                        // that does not exist.
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                    fragmentCommonWebBinding.progressBar.setVisibility(8);
                    return;
                }
                FragmentCommonWebBinding fragmentCommonWebBinding2 = commonWebFragment.viewBind;
                if (fragmentCommonWebBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
                View progressBar = fragmentCommonWebBinding2.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "viewBind.progressBar");
                if (progressBar.getVisibility() == 8) {
                    FragmentCommonWebBinding fragmentCommonWebBinding3 = commonWebFragment.viewBind;
                    if (fragmentCommonWebBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                    fragmentCommonWebBinding3.progressBar.setVisibility(0);
                }
                FragmentCommonWebBinding fragmentCommonWebBinding4 = commonWebFragment.viewBind;
                if (fragmentCommonWebBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
                fragmentCommonWebBinding4.progressBar.setProgress(i);
                return;
            case 1:
                super.onProgressChanged(webView, i);
                timber.log.Timber.Forest logger2 = timber.log.Timber.Forest;
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                logger2.tag(webViewFragment.logTag);
                logger2.i("onProgressChanged -- > " + i);
                // Same progress handling as mode 0, applied to WebViewFragment's binding.
                if (i >= 100) {
                    FragmentWebViewBinding fragmentWebViewBinding = webViewFragment.viewBind;
                    if (fragmentWebViewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                    fragmentWebViewBinding.progressBar.setVisibility(8);
                    return;
                }
                FragmentWebViewBinding fragmentWebViewBinding2 = webViewFragment.viewBind;
                if (fragmentWebViewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
                View progressBar2 = fragmentWebViewBinding2.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "viewBind.progressBar");
                if (progressBar2.getVisibility() == 8) {
                    FragmentWebViewBinding fragmentWebViewBinding3 = webViewFragment.viewBind;
                    if (fragmentWebViewBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                    fragmentWebViewBinding3.progressBar.setVisibility(0);
                }
                FragmentWebViewBinding fragmentWebViewBinding4 = webViewFragment.viewBind;
                if (fragmentWebViewBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
                fragmentWebViewBinding4.progressBar.setProgress(i);
                return;
            case 2:
                super.onProgressChanged(webView, i);
                // Only exactly 100 triggers the script injection. The owner's enabled flag makes
                // it run once per owner, even if 100 is reported several times.
                if (i == 100) {
                    MsgPackageManager msgPackageManager = ((WebViewLoadTask) this.target).owner;
                    if (!msgPackageManager.enabled) {
                        LogUtil.log("HttpClientManage", "reqWeb--addScript--");
                        msgPackageManager.enabled = true;
                        WebView scriptWebView = (WebView) msgPackageManager.webView;
                        // Builds a javascript URL that calls addScript with a file URL from
                        // distributeHandler, passed with the closing text to f_2.l. The evaluation
                        // result goes to a LogValueCallback.
                        StringBuilder builder = new StringBuilder("javascript:addScript('file://");
                        scriptWebView.evaluateJavascript(Y0.f_2.l((String) msgPackageManager.distributeHandler, "')", builder), new LogValueCallback());
                    }
                }
                return;
            case 3:
                super.onProgressChanged(webView, i);
                MapView mapView = (MapView) this.target;
                // The map hides its bar from 95 upward rather than waiting for 100, so 96 already
                // counts as loaded; below that the bar is shown and updated.
                if (i >= 95) {
                    mapView.ee.setVisibility(8);
                    return;
                }
                mapView.ee.setVisibility(0);
                mapView.ee.setProgress(i);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(webView, "view");
                EcgDetailReportFragment ecgDetailReportFragment = (EcgDetailReportFragment) this.target;
                // Mode 4 updates nothing once the fragment has no view, and unlike the earlier
                // modes it never calls super.
                if (ecgDetailReportFragment.getView() != null) {
                    // Unlike modes 0 and 1, mode 4 hides the bar only at exactly 100 and makes it
                    // visible on every other value.
                    if (i == 100) {
                        KProperty[] kPropertyArr = EcgDetailReportFragment.$$delegatedProperties;
                        ecgDetailReportFragment.getViewBind().progressBar.setVisibility(8);
                        return;
                    } else {
                        KProperty[] kPropertyArr2 = EcgDetailReportFragment.$$delegatedProperties;
                        ecgDetailReportFragment.getViewBind().progressBar.setVisibility(0);
                        ecgDetailReportFragment.getViewBind().progressBar.setProgress(i);
                        return;
                    }
                }
                return;
            case 6:
                PrivacyPolicyFragment privacyPolicyFragment = (PrivacyPolicyFragment) this.target;
                if (privacyPolicyFragment.getView() != null) {
                    // Mode 6 also hides only at exactly 100, and it shows a gone bar again before
                    // setting the progress. It never calls super, and a missing view means no
                    // update.
                    if (i == 100) {
                        KProperty[] kPropertyArr3 = PrivacyPolicyFragment.$$delegatedProperties;
                        privacyPolicyFragment.getViewBind().progressBar.setVisibility(8);
                        return;
                    }
                    KProperty[] kPropertyArr4 = PrivacyPolicyFragment.$$delegatedProperties;
                    if (privacyPolicyFragment.getViewBind().progressBar.getVisibility() == 8) {
                        privacyPolicyFragment.getViewBind().progressBar.setVisibility(0);
                    }
                    privacyPolicyFragment.getViewBind().progressBar.setProgress(i);
                    return;
                }
                return;
            default:
                super.onProgressChanged(webView, i);
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                super.onReceivedTitle(webView, str);
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
                logger.tag(commonWebFragment.logTag);
                logger.i("onReceivedTitle -- > " + str);
                return;
            case 1:
                super.onReceivedTitle(webView, str);
                timber.log.Timber.Forest logger2 = timber.log.Timber.Forest;
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                logger2.tag(webViewFragment.logTag);
                logger2.i("onReceivedTitle -- > " + str);
                if (str != null) {
                    // A title containing error in any letter case, such as 404 Error, makes
                    // WebViewFragment show its error page. A null title is ignored.
                    if (kotlin.text.StringsKt.contains(str.toLowerCase(Locale.ROOT), "error", false)) {
                        webViewFragment.showErrorPage();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                super.onReceivedTitle(webView, str);
                MapView mapView = (MapView) this.target;
                // The map header shows the page title as received.
                mapView.dd.setText(str);
                return;
            default:
                super.onReceivedTitle(webView, str);
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        if (this.mode == 4) {
            // Mode 4 never shows a custom view. It only checks that both arguments are non-null,
            // throwing if either is null.
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(customViewCallback, "callback");
        } else {
            super.onShowCustomView(view, customViewCallback);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 log only ERROR-level messages, prefixed with js -- >. Every mode
                // still returns the platform result, so the default console handling is unchanged.
                if ((consoleMessage != null ? consoleMessage.messageLevel() : null) == ConsoleMessage.MessageLevel.ERROR) {
                    CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag(commonWebFragment.logTag);
                    logger.d(CommonUtils.concatStrings("js -- > ", consoleMessage.message()));
                }
                return super.onConsoleMessage(consoleMessage);
            case 1:
                if ((consoleMessage != null ? consoleMessage.messageLevel() : null) == ConsoleMessage.MessageLevel.ERROR) {
                    WebViewFragment webViewFragment = (WebViewFragment) this.target;
                    timber.log.Timber.Forest logger2 = timber.log.Timber.Forest;
                    logger2.tag(webViewFragment.logTag);
                    logger2.d(CommonUtils.concatStrings("js -- > ", consoleMessage.message()));
                }
                return super.onConsoleMessage(consoleMessage);
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }
}
