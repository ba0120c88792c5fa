/*
 * Animator listener with two modes fixed by the constructor. Mode 0 swaps visibility between two
 * views around a show or hide animation. Mode 1 records an ExpandController's running animator and
 * state. The view and target fields hold different types in each mode, so each branch casts them
 * to match.
 */
package app.ui.expand;

import app.data.dao.VisibilityCallback;

import animation.AnimationHost;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import fab.ExpandController;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final boolean visible;
    public final Object view;
    public final Object target;
    public final int mode;

    public VisibilityAnimatorListener(boolean visible, View view, View target) {
        this.mode = 0;
        this.visible = visible;
        this.view = view;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0 -> {
                // Hiding: only at the end is the view made INVISIBLE and the target restored to
                // full opacity and shown, so the view stays visible while it animates out.
                if (!this.visible) {
                    ((View) this.view).setVisibility(4);
                    View targetView = (View) this.target;
                    targetView.setAlpha(1.0F);
                    targetView.setVisibility(0);
                }
            }
            default -> {
                var target = (ExpandController) this.target;
                // Clears the state and the stored animator that onAnimationStart set, then
                // finishes the callback's host if a callback was supplied.
                target.state = 0;
                target.animator = null;
                var holder = (VisibilityCallback) this.view;
                if (holder != null) {
                    ((AnimationHost) holder.host).finish();
                }
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        var visible = this.visible;
        switch (this.mode) {
            case 0 -> {
                // Showing: the view becomes VISIBLE before the first frame, while the target is
                // hidden at alpha 0.
                if (visible) {
                    ((View) this.view).setVisibility(0);
                    View targetView = (View) this.target;
                    targetView.setAlpha(0.0F);
                    targetView.setVisibility(4);
                }
            }
            default -> {
                var target = (ExpandController) this.target;
                // Applies the transition before marking state 2 and storing the animator, so
                // onAnimationEnd can later reset both.
                target.transition.apply(0, visible);
                target.state = 2;
                target.animator = animator;
            }
        }
    }

    /**
     * Mode 1 constructor; the callback may be null, which onAnimationEnd tolerates.
     */
    public VisibilityAnimatorListener(ExpandController expandController, boolean visible, VisibilityCallback holder) {
        this.mode = 1;
        this.target = expandController;
        this.visible = visible;
        this.view = holder;
    }
}
