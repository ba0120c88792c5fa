package animation;

import app.device3.PictureSelectorHolder;

import android.animation.ValueAnimator;
import android.view.View;

import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.TitleBar;

public final class MagicalViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final MagicalView view;

    public MagicalViewUpdateListener(MagicalView magicalView, int i) {
        this.mode = i;
        this.view = magicalView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                MagicalView magicalView = this.view;
                magicalView.i(false, floatValue, magicalView.c, magicalView.i, magicalView.b, magicalView.l, magicalView.e, magicalView.j, magicalView.d, magicalView.k);
                return;
            default:
                MagicalView magicalView2 = this.view;
                magicalView2.o = true;
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The same value goes to q and to each listed view, so at 0.5f they all fade to
                // half opacity together.
                magicalView2.a = floatValue2;
                magicalView2.q.setAlpha(floatValue2);
                MagicalCallback magicalCallback = magicalView2.w;
                if (magicalCallback != null) {
                    float f = magicalView2.a;
                    PictureSelectorHolder pictureSelectorHolder = (PictureSelectorHolder) magicalCallback;
                    int i = 0;
                    while (true) {
                        com.luck.picture.lib.e_2 fragment = (com.luck.picture.lib.e_2) pictureSelectorHolder.owner;
                        // The owner is re-read and I.size() is re-checked on each pass. Every
                        // element must be a View, or the cast below throws.
                        if (i < fragment.I.size()) {
                            // the title bar keeps its own alpha
                            if (!(fragment.I.get(i) instanceof TitleBar)) {
                                ((View) fragment.I.get(i)).setAlpha(f);
                            }
                            i++;
                        } else {
                            return;
                        }
                    }
                }
                return;
        }
    }
}
