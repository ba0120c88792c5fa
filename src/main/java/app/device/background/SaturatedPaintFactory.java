/*
 * Builds a new Paint on each invoke, with a colour filter that either keeps full saturation or
 * removes all colour, depending on kind. The two shared instances, colorPaint and grayPaint, are
 * preset to each mode.
 */
package app.device.background;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaturatedPaintFactory extends Lambda implements Function0 {
    public static final SaturatedPaintFactory colorPaint = new SaturatedPaintFactory(0, 0);
    public static final SaturatedPaintFactory grayPaint = new SaturatedPaintFactory(0, 1);

    public SaturatedPaintFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    // 0 builds a full-colour paint, any other value a greyscale one
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Paint paint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                // Saturation 1 leaves colours unchanged, so this filter acts as an identity.
                cm.setSaturation(1.0f);
                paint.setColorFilter(new ColorMatrixColorFilter(cm));
                return paint;
            default:
                Paint paint2 = new Paint();
                ColorMatrix cm2 = new ColorMatrix();
                // Saturation 0 collapses every colour to its luminance, which gives greyscale.
                cm2.setSaturation(0.0f);
                paint2.setColorFilter(new ColorMatrixColorFilter(cm2));
                return paint2;
        }
    }
}
