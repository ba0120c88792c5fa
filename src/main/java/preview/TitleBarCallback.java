/*
 * Abstract callback in which only onAction must be implemented; onBind and onReset do nothing
 * unless overridden.
 */
package preview;

import com.luck.picture.lib.widget.TitleBar;

public abstract class TitleBarCallback {
    public abstract void onAction();

    public void onBind(TitleBar titleBar) {
    }

    public void onReset() {
    }
}
