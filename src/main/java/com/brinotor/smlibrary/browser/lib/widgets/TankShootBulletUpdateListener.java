/*
 * Moves a bullet vertically on each animation frame, checks it for a hit, then redraws the view.
 */
package com.brinotor.smlibrary.browser.lib.widgets;

import android.animation.ValueAnimator;

public final class TankShootBulletUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TankShootView.Bullet bullet;
    public final TankShootView view;


    public TankShootBulletUpdateListener(TankShootView view, TankShootView.Bullet bullet) {
        this.bullet = bullet;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must yield Float values, and the hit check runs after the move so it sees
        // the new Y.
        this.bullet.setY((Float) valueAnimator.getAnimatedValue());
        this.view.checkCollision(this.bullet);
        this.view.invalidate();
    }
}
