/*
 * Passes each frame of a ValueAnimator to a static "add" animation handler on a guide fragment,
 * together with $fm and the animator: $type 0 calls UserGuideFm3.onAddAnimationUpdate, and any
 * other value calls UserGuideFm4.onAddAniUpdate.
 */
package com.brinotor.smlibrary.browser.lib.guide;

import android.animation.ValueAnimator;

public final class GuideAnimDispatchListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseGuideFm $fm;
    public final int $type;

    public GuideAnimDispatchListener(BaseGuideFm baseGuideFm, int i) {
        this.$type = i;
        this.$fm = baseGuideFm;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // $fm is cast to the class that $type selects, so a mismatched pair throws
        // ClassCastException on the first frame.
        switch (this.$type) {
            case 0:
                UserGuideFm3.onAddAnimationUpdate((UserGuideFm3) this.$fm, valueAnimator);
                break;
            default:
                UserGuideFm4.onAddAniUpdate((UserGuideFm4) this.$fm, valueAnimator);
                break;
        }
    }
}
