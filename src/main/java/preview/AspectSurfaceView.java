/*
 * SurfaceView that measures itself to keep the aspect ratio of the video size stored in its two
 * fields, within the limits set by its parent. Until both dimensions are positive it uses the
 * standard default sizes. When both sides are EXACTLY it shrinks one side to fit. When only one
 * side is EXACTLY it derives the other from the ratio. When neither is exact it starts from the
 * video size and scales it down to any AT_MOST limits.
 */
package preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

public final class AspectSurfaceView extends SurfaceView {
    /**
     * Video dimensions in pixels; 0 means unknown and turns off the aspect-ratio fitting.
     */
    public int videoHeight;
    public int videoWidth;

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Used unchanged when either video dimension is zero or negative, which also avoids
        // dividing by zero below.
        int defaultSize = View.getDefaultSize(this.videoWidth, widthMeasureSpec);
        int defaultSize2 = View.getDefaultSize(this.videoHeight, heightMeasureSpec);
        if (this.videoWidth > 0 && this.videoHeight > 0) {
            int mode = View.MeasureSpec.getMode(widthMeasureSpec);
            defaultSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
            defaultSize2 = View.MeasureSpec.getSize(heightMeasureSpec);
            // 1073741824 is MeasureSpec.EXACTLY; Integer.MIN_VALUE below is MeasureSpec.AT_MOST.
            if (mode == 1073741824 && mode2 == 1073741824) {
                int vw = this.videoWidth;
                int vh = this.videoHeight;
                // Cross-multiplication compares the ratios without division. For example, a
                // 1080x1920 box with 1920x1080 video gives 3,686,400 > 1,166,400, so the height
                // becomes 1080*1080/1920 = 607 and the view measures 1080x607.
                if (vw * defaultSize2 < defaultSize * vh) {
                    defaultSize = vw * defaultSize2 / vh;
                } else if (vw * defaultSize2 > defaultSize * vh) {
                    defaultSize2 = vh * defaultSize / vw;
                }
            } else if (mode == 1073741824) {
                int h = this.videoHeight * defaultSize / this.videoWidth;
                if (mode2 != Integer.MIN_VALUE || h <= defaultSize2) {
                    defaultSize2 = h;
                }
            } else {
                int w;
                // Height is fixed, so the width follows the ratio. It is capped only when the
                // width is AT_MOST and the derived width would exceed the limit.
                if (mode2 == 1073741824) {
                    w = this.videoWidth * defaultSize2 / this.videoHeight;
                    if (mode != Integer.MIN_VALUE || w <= defaultSize) {
                        defaultSize = w;
                    }
                } else {
                    int vw = this.videoWidth;
                    int vh = this.videoHeight;
                    // Neither side is exact. The view starts from the video size and shrinks it to
                    // the height limit when that limit is AT_MOST and smaller.
                    if (mode2 == Integer.MIN_VALUE && vh > defaultSize2) {
                        w = defaultSize2 * vw / vh;
                    } else {
                        w = vw;
                        defaultSize2 = vh;
                    }
                    // If the width still exceeds an AT_MOST width limit, the width keeps the limit
                    // and the height is recomputed from it.
                    if (mode == Integer.MIN_VALUE && w > defaultSize) {
                        defaultSize2 = vh * defaultSize / vw;
                    } else {
                        defaultSize = w;
                    }
                }
            }
        }
        setMeasuredDimension(defaultSize, defaultSize2);
    }

    public AspectSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
