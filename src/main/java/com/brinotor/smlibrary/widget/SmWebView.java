/*
 * Subclasses WebView, and every constructor and the detach override simply delegate to the
 * superclass.
 */
package com.brinotor.smlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class SmWebView extends WebView {
    public SmWebView(Context context) {
        super(context);
    }

    public SmWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SmWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Detaching from the window runs only WebView's own handling, so no extra teardown happens
     * here.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
