/*
 * Hides or restyles parts of pages in an Android WebView by building JavaScript or CSS text and
 * running it through evaluateJavascript. displayWebJs runs realDisplayWebJs twice;
 * realDisplayWebJs picks rule sets by substring tests on the URL and calls displayJs,
 * displayContents and displayH2. injectCss and injectFullscreenJavaScript stretch one element,
 * chosen by id, over the viewport. No state is kept between calls, and every change lives in the
 * page's DOM.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import kotlin.text.StringsKt;

public final class InjectJsUtils {
    public static final InjectJsUtils INSTANCE = new InjectJsUtils();

    private InjectJsUtils() {
    }

    /**
     * Hides the element whose id equals idOrClass and every element matching it as a class list.
     * getElementsByClassName treats a space-separated value as classes that must all be present,
     * so "category-teaser color-1" hides only elements carrying both classes.
     */
    public static final void displayJs(WebView webView, String idOrClass) {
        String script = "\n        (function() {\n            var element = document.getElementById('" + idOrClass + "');\n            if (element) {\n                element.style.display = 'none';\n            }\n            var elements = document.getElementsByClassName('" + idOrClass + "');\n            for (var i = 0; i < elements.length; i++) {\n                elements[i].style.display = 'none';\n            }\n        })();\n    ";
        webView.evaluateJavascript(script, new ValueCallback() {
            @Override
            public final void onReceiveValue(Object result) {
                InjectJsUtils.onDisplayJsResult((String) result);
            }
        });
    }
    private static final void onDisplayJsResult(String it) {
    }
    public static final void displayContents(WebView webView) {
        // The attribute selector compares the whole style attribute text. Only divs written
        // exactly as display: contents; (with that space and semicolon) are hidden, so
        // display:contents does not match.
        String script = "\n        (function() {\n            var elements = document.querySelectorAll('div[style=\"display: contents;\"]');\n            for (var i = 0; i < elements.length; i++) {\n                elements[i].style.display = 'none';\n            }\n        })();\n    ";
        webView.evaluateJavascript(script, null);
    }
    /**
     * Hides every h2 and also every h3.
     */
    public static final void displayH2(WebView webView) {
        String script = "\n        (function() {\n            var h2Elements = document.querySelectorAll('h2');\n            for (var i = 0; i < h2Elements.length; i++) {\n                h2Elements[i].style.display = 'none';\n            }\n            var h3Elements = document.querySelectorAll('h3');\n            for (var i = 0; i < h3Elements.length; i++) {\n                h3Elements[i].style.display = 'none';\n            }\n        })();\n    ";
        webView.evaluateJavascript(script, null);
    }
    /**
     * The second pass hides matching elements the page added after the first pass. Repeating it is
     * harmless because setting display to none again changes nothing.
     */
    public static final void displayWebJs(final WebView webView, final String url) {
        realDisplayWebJs(webView, url);

        // 延迟200毫秒后再执行一次
        webView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                InjectJsUtils.INSTANCE.realDisplayWebJs(webView, url);
            }
        }, 200);
    }
    /**
     * The three host checks are separate ifs, so a URL containing several host substrings gets
     * every matching rule set. Each string is matched as an id or class, not a tag name, so
     * "header", "nav" and "footer" do not hide HTML elements of those names unless they carry that
     * id or class.
     */
    public static final void realDisplayWebJs(WebView webView, String url) {
        if (isPoki(url)) {
            // 隐藏poki页面的nav等元素
            displayJs(webView, "nav");
            displayJs(webView, "cjI2e42faicGCm1ksKXp V1p5wIzdoQ_efy5r0jKb eVrsZ3G2gCE_CChlXGYj");
            displayContents(webView);
        }
        if (isSilverGames(url)) {
            displayJs(webView, "header");
            displayJs(webView, "color-1");
            displayJs(webView, "category-teaser color-1");
            displayJs(webView, "category-description");
            displayH2(webView);

            // 开始处理底部
            displayJs(webView, "footer");

            displayJs(webView, "enigma-watermark");
            displayJs(webView, "ima-sdk-frame");
            displayJs(webView, "ima-sdk-frame");
        }
        if (isCrazyGames(url)) {
            displayJs(webView, "czyHeader");
            displayJs(webView, "mobileGamePageContent MuiBox-root css-1ezvrp6");
            displayJs(webView, "mainActionContainer css-120u1oi");
        }
    }
    /**
     * Because the rule is appended as a stylesheet, it also applies to an element with this id
     * that appears later. injectFullscreenJavaScript only touches an element present when it runs.
     */
    public static final void injectCss(WebView webView, String id) {
        String css = "\n                #" + id + " {\n                    background-color: black;\n                    position: fixed;\n                    top: 0;\n                    left: 0;\n                    margin-left: 0;\n                    margin-top: 0;\n                    width: 100vw;\n                    height: 100vh;\n                    z-index: 9999;\n                    overflow: auto;\n                }\n            ";
        String script = "\n        (function() {\n            var style = document.createElement('style');\n            style.innerHTML = `" + css + "`;\n            document.head.appendChild(style);\n        })();\n    ";
        LogExtKt.logE(script, "输出一下---");
        webView.evaluateJavascript(script, new ValueCallback() {
            @Override
            public final void onReceiveValue(Object result) {
                InjectJsUtils.onCssResult((String) result);
            }
        });
    }
    private static final void onCssResult(String it) {
    }
    /**
     * Sets the same position and size values as inline styles, which outrank ordinary stylesheet
     * rules. No background is set, and nothing happens if no element has this id.
     */
    public static final void injectFullscreenJavaScript(WebView webView, String id) {
        String javascript = "\n        (function() {\n            var div = document.getElementById('" + id + "');\n            if (div) {\n                div.style.position = 'fixed';\n                div.style.top = '0';\n                div.style.left = '0';\n                div.style.marginLeft = '0';\n                div.style.marginTop = '0';\n                div.style.width = '100vw';\n                div.style.height = '100vh';\n                div.style.zIndex = '9999';\n                div.style.overflow = 'auto';\n            }\n        })();\n    ";
        LogExtKt.logE(javascript, "输出一下");
        webView.evaluateJavascript(javascript, new ValueCallback() {
            @Override
            public final void onReceiveValue(Object result) {
                InjectJsUtils.onFullscreenResult((String) result);
            }
        });
    }
    private static final void onFullscreenResult(String it) {
    }
    /**
     * Case-sensitive substring test, and null gives false. Only the two exact addresses are
     * excluded, so the same address with a trailing slash or a longer path still returns true.
     */
    public static final boolean isPoki(String url) {
        if (url != null && StringsKt.contains(url, "poki.com", false) && !url.equals("https://poki.com/zh") && !url.equals("https://poki.com/en")) {
            return true;
        }
        return false;
    }
    /**
     * Case-sensitive match anywhere in the URL, including its path or query, and null gives false.
     * isSilverGames follows the same rule.
     */
    public static final boolean isCrazyGames(String url) {
        if (url != null) {
            return StringsKt.contains(url, "crazygames.com", false);
        }
        return false;
    }
    public static final boolean isSilverGames(String url) {
        if (url != null) {
            return StringsKt.contains(url, "silvergames.com", false);
        }
        return false;
    }
}
