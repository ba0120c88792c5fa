/*
 * Ends a MagicalView animation in one of two ways picked by mode: mode 0 calls the view's g, and
 * every other mode asks the view's callback owner to close through R or N.
 */
package animation;

import app.device3.PictureSelectorHolder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.magical.MagicalView;

public final class MagicalViewEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final MagicalView view;

    public MagicalViewEndListener(MagicalView magicalView, int i) {
        this.mode = i;
        this.view = magicalView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.view.g();
                return;
            default:
                MagicalView magicalView = this.view;
                MagicalCallback magicalCallback = magicalView.w;
                // Without a callback nothing happens. With one, the owner is cast to e_2, so an
                // owner of any other type throws ClassCastException.
                if (magicalCallback != null) {
                    com.luck.picture.lib.e_2 fragment = (com.luck.picture.lib.e_2) ((PictureSelectorHolder) magicalCallback).owner;
                    // This is the same test as mode 0 of AnimationEndListener: R runs only when x
                    // holds, the activity is a supporter or transparent selector activity, and j0
                    // is true.
                    if (fragment.x && ((fragment.getActivity() instanceof PictureSelectorSupporterActivity) || (fragment.getActivity() instanceof PictureSelectorTransparentActivity)) && fragment.j0()) {
                        fragment.R();
                    } else {
                        fragment.N();
                    }
                }
                return;
        }
    }
}
