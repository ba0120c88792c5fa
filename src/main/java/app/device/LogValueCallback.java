/*
 * A value callback that ignores the JavaScript result it receives.
 */
package app.device;

import android.webkit.ValueCallback;

public final class LogValueCallback implements ValueCallback<String> {

    @Override
    public void onReceiveValue(String str) {
    }
}
