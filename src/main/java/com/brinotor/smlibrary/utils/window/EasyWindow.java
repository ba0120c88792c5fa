/*
 * Shows a view in a separate application window stacked over an activity, using a fluent builder
 * that fills one WindowManager.LayoutParams, which show() passes to addView. show() also starts
 * the optional drag rule on that same params object and registers the window with
 * EasyWindowManager, and recycle() removes the view and unregisters it, so recycleWindowByTag can
 * reach every shown window. The showing flag keeps addView and removeViewImmediate paired, so a
 * second show() or recycle() does nothing to the window manager.
 */
package com.brinotor.smlibrary.utils.window;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.brinotor.smlibrary.utils.window.draggable.MovingWindowDraggableRule;

/**
 * A floating view shown in its own window above an activity: built with with(activity) and the
 * setters, then show(); recycle() removes it. A window with a tag is kept by EasyWindowManager
 * until it is recycled.
 */
public class EasyWindow {
    private final Activity activity;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View contentView;
    private String tag;
    private MovingWindowDraggableRule draggableRule;
    private boolean showing;

    /**
     * The defaults make the window wrap its content, draw translucent pixels and sit centred.
     * FLAG_NOT_FOCUSABLE leaves key input with the activity, and FLAG_LAYOUT_NO_LIMITS lets the
     * window extend past the screen edges.
     */
    private EasyWindow(Activity activity) {
        this.activity = activity;
        this.windowManager = activity.getWindowManager();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    }

    public static EasyWindow with(Activity activity) {
        return new EasyWindow(activity);
    }

    public EasyWindow setContentView(View view) {
        this.contentView = view;
        return this;
    }

    public EasyWindow setWindowTag(String tag) {
        this.tag = tag;
        return this;
    }

    public EasyWindow setWindowDraggableRule(MovingWindowDraggableRule rule) {
        this.draggableRule = rule;
        return this;
    }

    /**
     * Dimming is turned on only for a positive amount; 0 or less clears FLAG_DIM_BEHIND, so the
     * amount stored beside it then has no effect.
     */
    public EasyWindow setBackgroundDimAmount(float amount) {
        if (amount > 0f) {
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }
        params.dimAmount = amount;
        return this;
    }

    /**
     * With FLAG_NOT_TOUCH_MODAL, touches outside the window go to the windows behind it; without
     * it, this window takes them all.
     */
    public EasyWindow setOutsideTouchable(boolean touchable) {
        if (touchable) {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
        return this;
    }

    public EasyWindow setWindowLocation(int gravity, int x, int y) {
        params.gravity = gravity;
        params.x = x;
        params.y = y;
        return this;
    }

    public String getWindowTag() {
        return tag;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        // Does nothing while already showing, without a content view or when the activity is
        // finishing, so repeated calls add the view only once.
        if (showing || contentView == null || activity.isFinishing()) {
            return;
        }
        windowManager.addView(contentView, params);
        showing = true;
        if (draggableRule != null) {
            // The rule writes the dragged x and y into this same params object and relayouts with
            // it.
            draggableRule.start(contentView, windowManager, params);
        }
        EasyWindowManager.add(this);
    }

    /**
     * removeViewImmediate detaches the view before this returns; unregistering happens even when
     * the window never showed.
     */
    public void recycle() {
        if (showing) {
            windowManager.removeViewImmediate(contentView);
            showing = false;
        }
        EasyWindowManager.remove(this);
    }
}
