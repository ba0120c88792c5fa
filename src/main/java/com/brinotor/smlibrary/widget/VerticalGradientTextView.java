/*
 * Draws TextView text filled with a two-colour linear gradient whose colours and direction come
 * from XML attributes. The constructor reads those attributes once into fields. onDraw rebuilds
 * the shader from the current height or width before each super.onDraw, so the gradient always
 * spans the view's present size.
 */
package com.brinotor.smlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brinotor.smlibrary.R;

public class VerticalGradientTextView extends AppCompatTextView {
    private int startColor;
    private int endColor;
    private int orientation;

    public VerticalGradientTextView(Context context) {
        this(context, null);
    }

    public VerticalGradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The TypedArray must be recycled after reading, which happens once all three values are
        // copied.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalGradientTextView);
        startColor = a.getColor(R.styleable.VerticalGradientTextView_startColor, 0xFFFF4081);
        endColor = a.getColor(R.styleable.VerticalGradientTextView_endColor, 0xFF3F51B5);
        orientation = a.getInt(R.styleable.VerticalGradientTextView_gradientOrientation, 0); // 0: 竖向, 1: 横向
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 创建 LinearGradient 渐变效果
        LinearGradient gradient;
        // Any value other than 0, not just 1, produces the horizontal gradient.
        if (orientation == 0) {
            // 竖向渐变
            gradient = new LinearGradient(0, 0, 0, getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        } else {
            // 横向渐变
            gradient = new LinearGradient(0, 0, getWidth(), 0, startColor, endColor, Shader.TileMode.CLAMP);
        }
        // The shader goes on the paint that super.onDraw uses for text, and CLAMP repeats the end
        // colours beyond the gradient line.
        getPaint().setShader(gradient);

        // 调用 super 执行绘制
        super.onDraw(canvas);
    }
}
