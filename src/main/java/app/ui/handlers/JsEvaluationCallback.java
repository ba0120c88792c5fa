/*
 * Keeps no state and ignores every value, so one instance can serve any number of
 * evaluateJavascript calls.
 */
package app.ui.handlers;

import android.webkit.ValueCallback;

/**
 * Result callback for scripts the app evaluates in a page only to notify it; the value the script
 * returns is not needed.
 */
public final class JsEvaluationCallback implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String value) {
    }
}
