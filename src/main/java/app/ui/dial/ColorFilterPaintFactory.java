/*
 * Builds Paint objects with a saturation color filter. The shared saturated instance gives
 * saturation 1, which leaves colors unchanged, and grayscale gives saturation 0, which renders
 * colors as gray. Each invoke returns a new Paint, so callers do not share one filter object.
 */
package app.ui.dial;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorFilterPaintFactory extends Lambda implements Function0 {
    public static final ColorFilterPaintFactory saturated = new ColorFilterPaintFactory(0, 0);
    public static final ColorFilterPaintFactory grayscale = new ColorFilterPaintFactory(0, 1);
    public final int variant;

    /**
     * arity goes to Lambda, and both shared instances pass 0 to match Function0. Variant 0 selects
     * full saturation; any other value gives grayscale.
     */
    public ColorFilterPaintFactory(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(1.0f);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            return paint;
        }
        Paint paint2 = new Paint();
        ColorMatrix colorMatrix2 = new ColorMatrix();
        colorMatrix2.setSaturation(0.0f);
        paint2.setColorFilter(new ColorMatrixColorFilter(colorMatrix2));
        return paint2;
    }
}
