/*
 * Runs one of three end-of-animation actions picked by mode, and each casts the shared target to a
 * different type. Mode 1 comes from the one-argument constructor and uses flag to remember a
 * cancel, so an end that follows a cancel is swallowed and the flag is reset. In mode 0 and every
 * other mode, flag is only set by the constructor. In mode 0 it decides whether the end is handed
 * to the view's callback owner. In the remaining mode it decides whether window flags are set or
 * cleared.
 */
package animation;

import app.device3.PictureSelectorHolder;

import androidx.recyclerview.widget.y_2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.view.Window;

import com.baidu.location.c.r_2;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.magical.MagicalView;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;
    public boolean flag;

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 1:
                // Mode 1 marks the cancel, so the onAnimationEnd call that follows does nothing.
                flag = true;
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                ((MagicalView) target).o = false;
                if (flag) {
                    MagicalView view = (MagicalView) target;
                    MagicalCallback magicalCallback = view.w;
                    if (magicalCallback != null) {
                        com.luck.picture.lib.e_2 fragment = (com.luck.picture.lib.e_2) ((PictureSelectorHolder) magicalCallback).owner;
                        // R runs only when x is set, the host activity is one of the two selector
                        // activity types, and j0 returns true; if any test fails, N runs instead.
                        if (fragment.x && ((fragment.getActivity() instanceof PictureSelectorSupporterActivity) || (fragment.getActivity() instanceof PictureSelectorTransparentActivity)) && fragment.j0()) {
                            fragment.R();
                        } else {
                            fragment.N();
                        }
                    }
                }
                break;
            case 1:
                if (flag) {
                    flag = false;
                } else {
                    y_2 slideHelper = (y_2) target;
                    // An end at exactly 0.0f takes the reset path, and any other final value, such
                    // as 1.0f, takes the redraw path.
                    if (((Float) slideHelper.z.getAnimatedValue()).floatValue() == 0.0f) {
                        slideHelper.A = 0;
                        slideHelper.f(0);
                        break;
                    } else {
                        slideHelper.A = 2;
                        slideHelper.s.invalidate();
                        break;
                    }
                }
                break;
            default:
                com.luck.picture.lib.e_2 fragment = (com.luck.picture.lib.e_2) target;
                fragment.z = false;
                // The window is changed only on API level 28 or higher and only while the fragment
                // is added, since requireActivity throws once the fragment is no longer attached.
                if (Build.VERSION.SDK_INT >= 28 && fragment.isAdded()) {
                    Window window = fragment.requireActivity().getWindow();
                    android.view.WindowManager.LayoutParams attributes = window.getAttributes();
                    if (flag) {
                        // This sets the 1024 bit, and the else branch clears the same bit with
                        // -1025, its bitwise complement. Editing the parameters alone is not
                        // enough; setAttributes is what pushes them to the window.
                        attributes.flags |= 1024;
                        r_2.w(attributes);
                        window.setAttributes(attributes);
                        window.addFlags(512);
                    } else {
                        attributes.flags &= -1025;
                        window.setAttributes(attributes);
                        window.clearFlags(512);
                    }
                }
                break;
        }
    }

    public AnimationEndListener(Object obj, boolean z, int i) {
        this.mode = i;
        this.target = obj;
        this.flag = z;
    }

    public AnimationEndListener(y_2 slideHelper) {
        this.mode = 1;
        this.target = slideHelper;
        this.flag = false;
    }
}
