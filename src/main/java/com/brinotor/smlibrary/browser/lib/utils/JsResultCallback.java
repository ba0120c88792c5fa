/*
 * WebView ValueCallback that casts each JavaScript evaluation result to String and hands it to one
 * InjectJsUtils handler chosen by kind: 0 goes to onCssResult, 1 to onDisplayJsResult, and any
 * other kind to onFullscreenResult.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import android.webkit.ValueCallback;

public final class JsResultCallback implements ValueCallback {
    public final int kind;

    public JsResultCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        int i = this.kind;
        // A value that is not a String throws ClassCastException here, before any handler runs.
        String str = (String) obj;
        switch (i) {
            case 0:
                InjectJsUtils.onCssResult(str);
                return;
            case 1:
                InjectJsUtils.onDisplayJsResult(str);
                return;
            default:
                InjectJsUtils.onFullscreenResult(str);
                return;
        }
    }
}
