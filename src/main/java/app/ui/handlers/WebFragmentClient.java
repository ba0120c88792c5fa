/*
 * Serves two web screens from one WebViewClient, with mode choosing the host type. Mode 0 casts
 * the host to CommonWebFragment; any other value casts it to WebViewFragment, except the legacy
 * onReceivedError, which acts only for mode 1. Each callback logs under the host's tag. When a
 * page finishes, the common screen injects clipboard and media-stream scripts, sets its toolbar
 * title and flushes cookies. The web screen instead toggles toolbar icons by URL, starts videos
 * and picks the content or error layout. The host's backEnabled flag is shared state: main-frame
 * errors clear it and onPageFinished reads it.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritezo.melritec.pro.ui.base.BaseFragment;
import app.jsbridge.AppJsCallback;
import app.jsbridge.AppJsKit;
import timber.log.Timber;
import timber.log.Timber;
import kotlin.text.StringsKt;
import app.text.StringUtils;

import com.pritezo.melritec.pro.databinding.FragmentCommonWebBinding;
import com.pritezo.melritec.pro.databinding.FragmentWebViewBinding;
import com.pritezo.melritec.pro.ui.CommonWebFragment;
import com.pritezo.melritec.pro.ui.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WebFragmentClient extends WebViewClient {
    /**
     * Every callback casts this host without checking. A host that does not match its mode throws
     * ClassCastException on the first callback.
     */
    public final BaseFragment host;
    public final int mode; // 0 = common, 1 = web

    public WebFragmentClient(BaseFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (mode) {
            case 0: {
                super.onPageStarted(webView, url, bitmap);
                // Timber's tag applies only to the next log call on this thread, so it is set
                // immediately before the d call that should carry it.
                Timber.Forest logger = Timber.Forest;
                logger.tag(((CommonWebFragment) host).LOG_TAG);
                logger.d("webView target  onPageStarted url = " + url);
                break;
            }
            default: {
                super.onPageStarted(webView, url, bitmap);
                Timber.Forest logger = Timber.Forest;
                logger.tag(((WebViewFragment) host).LOG_TAG);
                logger.d("webView target  onPageStarted url = " + url);
            }
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (mode) {
            case 0: {

                // The framework's own handling runs first; the injections below then act on the
                // finished document.
                super.onPageFinished(webView, url);
                CommonWebFragment commonWebFragment = (CommonWebFragment) host;

                // 注入 WebView 剪贴板兜底
                if (webView != null) {
                    // The window flag makes a second onPageFinished in the same document a no-op,
                    // while a new document gets a fresh window and is injected again. writeText
                    // first tries copyText on the bridge object named by the fragment's args. It
                    // then falls back to the page's original writeText and rejects when neither
                    // exists. window.__melritecCopyText exposes the bridge call directly.
                    String js = StringsKt.trimIndent("\n                        (function(){\n                          if (window.__melritecClipboardInjected) return;\n                          window.__melritecClipboardInjected = true;\n                          try{\n                            var BRIDGE = \"" + commonWebFragment.getArgs().bridge + "\";\n                            function callNativeCopy(text){\n                              try{\n                                var b = window[BRIDGE];\n                                if (b && typeof b.copyText === 'function') {\n                                  return !!b.copyText(String(text));\n                                }\n                              }catch(e){}\n                              return false;\n                            }\n                            // polyfill navigator.clipboard.writeText\n                            if (!navigator.clipboard) navigator.clipboard = {};\n                            var oldWrite = navigator.clipboard.writeText;\n                            navigator.clipboard.writeText = function(text){\n                              return new Promise(function(resolve, reject){\n                                try{\n                                  if (callNativeCopy(text)) return resolve();\n                                  if (oldWrite) return oldWrite.call(navigator.clipboard, text).then(resolve).catch(reject);\n                                  reject(new Error('clipboard unavailable'));\n                                }catch(e){ reject(e); }\n                              });\n                            };\n                            // \u515c\u5e95\uff1a\u66b4\u9732\u4e00\u4e2a\u5168\u5c40\u65b9\u6cd5\u4f9b\u9875\u9762\u6309\u94ae\u76f4\u63a5\u8c03\u7528\n                            window.__melritecCopyText = function(text){\n                              return callNativeCopy(text);\n                            };\n                          }catch(e){}\n                        })();\n                        ");
                    // WebViewClient callbacks arrive on the UI thread, which evaluateJavascript
                    // requires. The null callback discards the script's result.
                    webView.evaluateJavascript(js, null);
                }

                // The media guard flag also stops getUserMedia from being wrapped twice; a double
                // wrap would push each stream into the array twice.
                if (webView != null) {
                    // 媒体流追踪注入：保存所有通过 getUserMedia 获取的媒体流，并在页面隐藏时主动 stop 所有轨道
                    String js = "(function(){\n" +
                            "  if (window.__melritecMediaInjected) return;\n" +
                            "  window.__melritecMediaInjected = true;\n" +
                            "  window.__melritecMediaStreams = [];\n" +
                            "  window.__stopAllMediaTracks = function(){\n" +
                            "    try{\n" +
                            "      (window.__melritecMediaStreams || []).forEach(function(s){\n" +
                            "        try{ s.getTracks().forEach(function(t){ try{ t.stop(); }catch(e){} }); }catch(e){}\n" +
                            "      });\n" +
                            "      window.__melritecMediaStreams = [];\n" +
                            "    }catch(e){}\n" +
                            "  };\n" +
                            "  try{\n" +
                            "    if (navigator.mediaDevices && navigator.mediaDevices.getUserMedia) {\n" +
                            "      var _gum = navigator.mediaDevices.getUserMedia.bind(navigator.mediaDevices);\n" +
                            "      navigator.mediaDevices.getUserMedia = function(constraints){\n" +
                            "        return _gum(constraints).then(function(stream){\n" +
                            "          try{ window.__melritecMediaStreams.push(stream); }catch(e){}\n" +
                            "          return stream;\n" +
                            "        });\n" +
                            "      };\n" +
                            "    }\n" +
                            "  }catch(e){}\n" +
                            "  document.addEventListener('visibilitychange', function(){\n" +
                            "    if (document.hidden) { try{ window.__stopAllMediaTracks(); }catch(e){} }\n" +
                            "  });\n" +
                            "})();";
                    // Only streams obtained after this injection are tracked, so a stream the page
                    // requested before onPageFinished is not stopped when the document is hidden.
                    webView.evaluateJavascript(js, null);

                    // 输出简单能力信息到控制台
                    String caps = "(function(){\n" +
                            "  const info = {\n" +
                            "    ua: navigator.userAgent,\n" +
                            "    isSecureContext: window.isSecureContext,\n" +
                            "    hasMediaDevices: !!navigator.mediaDevices,\n" +
                            "    hasGetUserMedia: !!(navigator.mediaDevices && navigator.mediaDevices.getUserMedia),\n" +
                            "    hasMediaRecorder: (typeof MediaRecorder !== 'undefined'),\n" +
                            "    hasSpeechRecognition: !!(window.SpeechRecognition || window.webkitSpeechRecognition)\n" +
                            "  };\n" +
                            "  console.log(\"WEB_CAPS=\" + JSON.stringify(info));\n" +
                            "})();";
                    // The capability probe has no guard flag, so it logs a WEB_CAPS line to the
                    // page console on every finished load.
                    webView.evaluateJavascript(caps, null);
                }
                FragmentCommonWebBinding binding = commonWebFragment.viewBind;
                // This reproduces a Kotlin lateinit read: an unset binding throws
                // UninitializedPropertyAccessException naming viewBind, and the throw null is
                // never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
                String title;
                // A null webView or a page without a title leaves the toolbar with an empty string
                // rather than null.
                if (webView == null || (title = webView.getTitle()) == null) {
                    title = "";
                }
                binding.toolbar.setTitle(title);
                Timber.Forest logger = Timber.Forest;
                logger.tag(commonWebFragment.LOG_TAG);
                logger.d("webView target  onPageFinished url = " + url);
                CookieManager cookieManager = commonWebFragment.cookieManager;
                if (cookieManager != null) {
                    // flush writes cookies held in memory to persistent storage, so cookies set by
                    // the page are kept if the process is killed.
                    cookieManager.flush();
                }
                // The match is case-sensitive and anchored at the end, so a URL with a query
                // string after index.html does not notify the AppJsKit callback. The callback is
                // fetched again from the singleton and null-checked before each call.
                if (url != null && StringUtils.endsWith(url, "slimming/html/index.html", false)) {
                    AppJsCallback appJsCallback = AppJsKit.getInstance().getAppJsCallback();
                    if (appJsCallback != null) {
                        appJsCallback.setPageActive(true);
                    }
                    AppJsCallback appJsCallback2 = AppJsKit.getInstance().getAppJsCallback();
                    if (appJsCallback2 != null) {
                        appJsCallback2.setPageActive(false);
                    }
                    AppJsCallback appJsCallback3 = AppJsKit.getInstance().getAppJsCallback();
                    if (appJsCallback3 != null) {
                        appJsCallback3.onPageLoaded();
                    }
                }

                break;

            }
            default: {

                super.onPageFinished(webView, url);
                Timber.Forest logger = Timber.Forest;
                logger.tag(((WebViewFragment) host).LOG_TAG);
                logger.d("webView target  onPageFinished url = " + url);
                // Substring tests run in order and only the first match acts; matching is
                // case-sensitive. For example, a URL containing analyze.html shows icon 34 even if
                // it also contains history.html. healthDataAnalysis.html does not contain
                // analyze.html, so it reaches its own branch.
                if (url != null && StringsKt.contains(url, "analyze.html", false)) {
                    ((WebViewFragment) host).showIconAndLoad(34);
                } else if (url != null && StringsKt.contains(url, "aiHealthadvice.html", false)) {
                    ((WebViewFragment) host).showIconAndLoad(35);
                }else if(url != null && StringsKt.contains(url, "healthDataAnalysis.html", false)){
                    ((WebViewFragment) host).hideIconAndLoad(34);
                }else if(url != null && StringsKt.contains(url, "history.html", false)){
                    ((WebViewFragment) host).hideIconAndLoad(35);
                }
                if (webView != null) {
                    // The javascript: URL calls play on every video element present when the page
                    // finishes; videos added later are not started.
                    webView.loadUrl("javascript:(function() { var videos = document.getElementsByTagName('video');for (var i = 0; i < videos.length; i++) { videos[i].play(); }})()");
                }

                WebViewArgs args = ((WebViewFragment) host).args.getValue();
                // A titleResId of 0 means no fixed title was passed, so the page's own title is
                // used. A null webView sets a null title.
                if (args.titleResId == 0) {
                    FragmentWebViewBinding binding2 = ((WebViewFragment) host).binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                    binding2.toolbar.setTitle(webView != null ? webView.getTitle() : null);
                }
                CookieManager cookieManager2 = ((WebViewFragment) host).cookieManager;
                if (cookieManager2 != null) {
                    cookieManager2.flush();
                }

                // backEnabled is cleared by a main-frame error. In that case the error layout
                // stays shown even though the page reports finished. Otherwise the error layout is
                // hidden and the web content shown.
                if (((WebViewFragment) host).backEnabled) {
                    FragmentWebViewBinding binding3 = ((WebViewFragment) host).binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                    // The error layout is hidden before the web wrapper is shown, so a page that
                    // recovered after an earlier error displays its content.
                    binding3.layoutError.setVisibility(View.GONE);
                    FragmentWebViewBinding binding4 = ((WebViewFragment) host).binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                    binding4.webViewWrapper.setVisibility(View.VISIBLE);
                } else {
                    ((WebViewFragment) host).showErrorState();
                }
            }
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        switch (mode) {
            case 0: {
                // HTTP status errors are only logged, in both modes; the error layout stays hidden
                // and backEnabled is left unchanged.
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                Timber.Forest logger = Timber.Forest;
                logger.tag(((CommonWebFragment) host).LOG_TAG);
                logger.d("onReceivedHttpError url= " + (webView != null ? webView.getUrl() : null) + "; errorCode= " + (webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null));
                Timber.Forest.log(1, "onReceivedHttpError：" + (webResourceRequest != null ? webResourceRequest.getUrl() : null) + "; errorResponse= " + webResourceResponse);

                break;
            }
            default: {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                Timber.Forest logger = Timber.Forest;
                logger.tag(((WebViewFragment) host).LOG_TAG);
                logger.d("onReceivedHttpError url= " + (webView != null ? webView.getUrl() : null) + "; errorCode= " + (webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null));
                Timber.Forest.log(1, "onReceivedHttpError：" + (webResourceRequest != null ? webResourceRequest.getUrl() : null) + "; errorResponse= " + webResourceResponse);
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (mode) {
            case 0: {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                Timber.Forest logger = Timber.Forest;
                logger.tag(((CommonWebFragment) host).LOG_TAG);
                logger.d("onReceivedSslError url= " + (webView != null ? webView.getUrl() : null) + "; error= " + sslError);
                if (sslErrorHandler != null) {
                    // Cancelling stops the load on any SSL error instead of proceeding. The
                    // handler is null-checked before use, and the error is then logged a second
                    // time through Timber.log.
                    sslErrorHandler.cancel();
                }
                Timber.Forest.log(1, "onReceivedSslError：" + (webView != null ? webView.getUrl() : null) + "; error= " + sslError);
                break;
            }
            default: {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                Timber.Forest logger = Timber.Forest;
                logger.tag(((WebViewFragment) host).LOG_TAG);
                logger.d("onReceivedSslError url= " + (webView != null ? webView.getUrl() : null) + "; error= " + sslError);
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }
                Timber.Forest.log(1, "onReceivedSslError：" + (webView != null ? webView.getUrl() : null) + "; error= " + sslError);
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        switch (mode) {
            case 0: {
                // In mode 0 a failed load is only logged, and the common screen keeps whatever the
                // WebView shows.
                super.onReceivedError(webView, request, error);
                Timber.Forest logger = Timber.Forest;
                logger.tag(((CommonWebFragment) host).LOG_TAG);
                logger.e("onReceivedError url= " + (webView != null ? webView.getUrl() : null) + "; errorCode= " + (error != null ? Integer.valueOf(error.getErrorCode()) : null));
                Timber.Forest.log(1, "onReceivedError：" + (request != null ? request.getUrl() : null) + "; error= " + error);

                break;
            }
            default: {
                super.onReceivedError(webView, request, error);
                Timber.Forest logger = Timber.Forest;
                logger.tag(((WebViewFragment) host).LOG_TAG);
                logger.e("onReceivedError url= " + (webView != null ? webView.getUrl() : null) + "; errorCode= " + (error != null ? Integer.valueOf(error.getErrorCode()) : null));
                Timber.Forest.log(1, "onReceivedError：" + (request != null ? request.getUrl() : null) + "; error= " + error);
                // Only main-frame failures switch the screen to the error state. A failed image or
                // script inside a page that loads is just logged. Clearing backEnabled keeps the
                // error layout visible when onPageFinished arrives afterwards.
                if (request != null && request.isForMainFrame()) {
                    ((WebViewFragment) host).showErrorState();
                    ((WebViewFragment) host).backEnabled = false;
                }
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String url) {
        switch (mode)
        {
            // From API 23 the framework's default new-style onReceivedError forwards main-frame
            // errors to this legacy method. The SDK check stops the error state from being applied
            // twice. Before API 23 only this method is called, and only for main-frame errors.
            case 1:
                super.onReceivedError(webView, errorCode, description, url);
                if (Build.VERSION.SDK_INT < 23) {
                    ((WebViewFragment) host).showErrorState();
                    ((WebViewFragment) host).backEnabled = false;
                }
                return;
            default:
                // Modes other than 1 just delegate to the framework here, while the other
                // callbacks treat every non-zero mode as WebViewFragment.
                super.onReceivedError(webView, errorCode, description, url);
        }
    }
}
