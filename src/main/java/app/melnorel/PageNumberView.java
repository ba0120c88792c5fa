/*
 * Banner indicator that draws the current page as text such as "3/5", centred in a view of fixed
 * size. Its colour comes from a theme attribute at construction and its size defaults to 16dp; the
 * two setters overwrite these values, and onDraw reads them on each draw.
 */
package app.melnorel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.rennelio.tool.ui.DisplayUtil;

import com.zhpan.indicator.base.BaseIndicatorView;

import kotlin.jvm.internal.Intrinsics;

public final class PageNumberView extends BaseIndicatorView {
    public final Paint textPaint = new Paint();
    public final int pageNumberMargin;
    public int textColor;
    public int textSize;

    public PageNumberView(Context context) {
        super(context);

        this.pageNumberMargin = DisplayUtil.dip2px(context, 22.0f);

        int attrTextColor = 2130968912;

        // Resolves one theme attribute; if it is unset, getColor falls back to 0, and recycle
        // releases the TypedArray.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attrTextColor});
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyl\u2026ributes(intArrayOf(attr))");
        this.textColor = typedArray.getColor(0, 0);
        typedArray.recycle();

        this.textSize = DisplayUtil.dip2px(context, 16.0f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = this.textPaint;
        paint.setColor(this.textColor);
        paint.setTextSize(this.textSize);

        // Position is 0-based, so page index 2 of 5 reads "3/5".
        String text = ( getCurrentPosition() + 1 ) + "/" + getPageSize();
        int textWidth = (int) paint.measureText(text);

        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        float textX = (getWidth() - textWidth) / 2.0f;
        // Places the text box's vertical centre at the view's centre: with height 60, top -40 and
        // bottom 10, (60-10-40)/2 = 5, then 5+40 = 45, leaving 5px above and below.
        int textY = (((getMeasuredHeight() - fontMetrics.bottom) + fontMetrics.top) / 2) - fontMetrics.top;

        canvas.drawText(text, textX, textY, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs: the view is always twice the margin wide and one margin tall,
        // i.e. 44dp by 22dp.
        setMeasuredDimension(this.pageNumberMargin * 2, this.pageNumberMargin);
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setTextSize(int size) {
        this.textSize = size;
    }
}
