/*
 * Static helpers that turn theme attributes into color ints and adjust or blend alpha, handing the
 * pixel math to androidx ColorUtils; nothing is cached, so each call reads the theme again.
 */
package app.color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;

import androidx.core.content.ContextCompat;

import com.google.android.material.resources.MaterialAttributes;


public abstract class ColorUtils {

    /**
     * alpha为0-255的值
     */
    public static int multiplyAlpha(@ColorInt int color, int alpha) {
        // Scales the color's existing alpha instead of replacing it: 128 on an opaque color gives
        // 255*128/255 = 128, integer division truncates, and a result outside 0-255 makes
        // setAlphaComponent throw.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }

    /**
     * 获取Theme中对应属性id指定的资源颜色值，可包含透明度
     *
     * @param context      context
     * @param attrId       属性id
     * @param defaultColor 找不到资源值时的默认值
     */
    @ColorInt
    public static int resolveColor(Context context, @AttrRes int attrId, @ColorInt int defaultColor) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attrId);
        if (typedValue != null) {
            // A nonzero resourceId means the attribute points at a color resource that must be
            // loaded; otherwise data already holds the literal color int.
            if (typedValue.resourceId != 0) {
                return ContextCompat.getColor(context, typedValue.resourceId);
            } else {
                return typedValue.data;
            }
        } else {
            return defaultColor;
        }
    }

    /**
     * 获取Theme中对应属性id指定的资源颜色值
     */
    @ColorInt
    public static int resolveViewColor(View view, @AttrRes int attrResId) {
        Context context = view.getContext();
        // Unlike resolveColor there is no default: a missing attribute throws, with the view's
        // class name in the message.
        TypedValue attrTyped = MaterialAttributes.resolveTypedValueOrThrow(view.getContext(), attrResId, view.getClass().getCanonicalName());
        if (attrTyped.resourceId != 0) {
            return ContextCompat.getColor(context, attrTyped.resourceId);
        } else {
            return attrTyped.data;
        }
    }

    /**
     * 颜色是否为亮色，0视为非亮色
     */
    public static boolean isLight(@ColorInt int color0Time) {
        if (color0Time != 0) {
            // Luminance ignores alpha: white gives 1.0 and counts as light, while gray 0xFF808080
            // gives about 0.22 and does not.
            return androidx.core.graphics.ColorUtils.calculateLuminance(color0Time) > 0.5;
        }
        return false;
    }

    /**
     * 获取alpha叠加在backgroundColor上显示的颜色值
     *
     * @param alpha           alpha系数[0-1]
     * @param backgroundColor 背景
     * @param color           带alpha值的颜色
     * @return 叠加后的颜色
     */
    @ColorInt
    public static int applyAlpha(float alpha, @ColorInt int backgroundColor, @ColorInt int color) {
        // The factor scales the color's own alpha before compositing, e.g. 0.5 on opaque black
        // over opaque white rounds to alpha 128 and blends to 0xFF7F7F7F.
        return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alpha)), backgroundColor);
    }
}
