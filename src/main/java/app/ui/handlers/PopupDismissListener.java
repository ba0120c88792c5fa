/*
 * Dismiss listener that restores a window's full opacity when a popup closes. It sets alpha to 1.0
 * on the captured layout params, then applies them to the window. The alpha step and the apply
 * step are guarded separately, so a null window skips only the apply.
 */
package app.ui.handlers;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final WindowManager.LayoutParams layoutParams;
    public final Window window;

    public PopupDismissListener(WindowManager.LayoutParams layoutParams, Window window) {
        this.layoutParams = layoutParams;
        this.window = window;
    }

    @Override
    public final void onDismiss() {
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        if (layoutParams != null) {
            layoutParams.alpha = 1.0f;
        }
        Window window = this.window;
        if (window == null) {
            return;
        }
        // Runs even when layoutParams is null, so a null value is passed on to setAttributes.
        window.setAttributes(layoutParams);
    }
}
