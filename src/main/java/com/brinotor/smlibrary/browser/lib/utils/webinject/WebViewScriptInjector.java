/*
 * Exposes one shared instance through INSTANCE, and the private constructor prevents any other.
 */
package com.brinotor.smlibrary.browser.lib.utils.webinject;

public final class WebViewScriptInjector {

    public static final WebViewScriptInjector INSTANCE = new WebViewScriptInjector();

    private WebViewScriptInjector() {
    }


}
