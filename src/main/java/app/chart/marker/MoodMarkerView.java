/*
 * Draws a marker view centred horizontally on the highlighted x position, clamped to the chart's
 * viewport, and placed just above the top of that viewport. chart must be set before drawing, and
 * the view measures itself on first draw if it has not been sized yet.
 */
package app.chart.marker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.chart.MoodChart;

public final class MoodMarkerView extends g6.h_2 {

    public final TextView contentText;
    /**
     * Must be assigned before markers are drawn; while it is null, a() returns without drawing
     * anything.
     */
    public MoodChart chart;

    public MoodMarkerView(Context context) {
        super(context, 2131624488);
        View findViewById = findViewById(R.id.tvMarkerContent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tvMarkerContent)");
        contentText = (TextView) findViewById;
    }

    @Override
    public final void a(Canvas canvas, float posX, float posY) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        f6.b_2 provider = chart;
        if (provider == null) return;
        // Unspecified measure specs let the view take its content size, so a marker that was never
        // laid out still gets nonzero bounds to position.
        if (getMeasuredWidth() == 0 || getMeasuredHeight() == 0) {
            measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            );
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }

        // 以屏幕为边界进行行且居中防溢出 (viewportRect - 屏幕可见区域（像素坐标）)
        // Compute x bounds within viewport (pixel), center horizontally on posX
        RectF clip = provider.getViewPortHandler().b;
        float viewLeft = clip.left;
        float viewRight = clip.right;
        float viewTop = clip.top;

        // The right clamp runs last, so a marker wider than the viewport aligns to viewRight.
        // Example: posX 20, width 100 and viewLeft 10 give -30, which is clamped to 10.
        float drawX = posX - getMeasuredWidth() / 2f;
        drawX = (drawX < viewLeft) ? viewLeft : drawX;
        drawX = (drawX + getMeasuredWidth() > viewRight) ? (viewRight - getMeasuredWidth()) : drawX;
        // Vertical: place above the top of the content area with a small margin
        float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, getResources().getDisplayMetrics());
        float drawY = viewTop - getMeasuredHeight() - margin;

        canvas.save();
        canvas.translate(drawX, drawY);
        draw(canvas);
        canvas.restore();
    }

    @Override
    public o6.c_2 getOffset() {
        return new o6.c_2(0.0F, 0.0F);
    }
}
