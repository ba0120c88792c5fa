/*
 * Contract for a preview component: init takes a callback, frames come from a provider, bytes and
 * bitmap are set, and clear resets it.
 */
package app.config;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface PreviewController {
    void clear();

    void init(Function1 function1);

    void setCurrentPreviewBytesArray(byte[] bArr, Bitmap bitmap);

    void setFrameProvider(Function0 function0);
}
