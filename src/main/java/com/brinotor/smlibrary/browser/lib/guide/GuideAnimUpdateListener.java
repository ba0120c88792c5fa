/*
 * Passes each animation frame to a static "end" animation handler on a guide fragment, along with
 * the $position captured at construction: $type 0 selects UserGuideFm3.onEndAnimationUpdate, and
 * any other value selects UserGuideFm4.onEndAniUpdate.
 */
package com.brinotor.smlibrary.browser.lib.guide;

import android.animation.ValueAnimator;

public final class GuideAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseGuideFm $fm;
    public final int $position;
    public final int $type;

    /**
     * Arguments arrive as position, fragment, type, which is not the field order; $fm must be the
     * class that $type picks, or the cast in onAnimationUpdate throws.
     */
    public GuideAnimUpdateListener(int i, BaseGuideFm baseGuideFm, int i2) {
        this.$type = i2;
        this.$position = i;
        this.$fm = baseGuideFm;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.$type) {
            case 0:
                int i = this.$position;
                UserGuideFm3 userGuideFm3 = (UserGuideFm3) this.$fm;
                UserGuideFm3.onEndAnimationUpdate(i, userGuideFm3, valueAnimator);
                break;
            default:
                int i2 = this.$position;
                UserGuideFm4 userGuideFm4 = (UserGuideFm4) this.$fm;
                UserGuideFm4.onEndAniUpdate(i2, userGuideFm4, valueAnimator);
                break;
        }
    }
}
