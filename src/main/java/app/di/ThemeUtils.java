/*
 * Theme helpers: a static method builds the pairing guide page address chosen by device language,
 * and an instance method resolves a theme color once and caches it in colorHolder.
 */
package app.di;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;

import java.util.Locale;

public final class ThemeUtils {
    public static final ThemeUtils INSTANCE = new ThemeUtils();
    public Object colorHolder;
    public Object localeHolder;

    public ThemeUtils(Object component, Object state) {
        this.colorHolder = component;
        this.localeHolder = state;
    }

    /**
     * Maps the first configured locale's language to a lang code: zh gives cn, es and pt pass
     * through, and anything else gives en. For example, a pt_BR device yields lang=pt.
     */
    public static String getPairingGuideUrl(Context context) {
        Locale locale;
        String str;
        // API 24 and up read the first entry of the locale list; older versions use the single
        // configuration locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "{\n            context.re…tion.locales[0]\n        }");
        } else {
            locale = context.getResources().getConfiguration().locale;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "{\n            @Suppress(…guration.locale\n        }");
        }
        String language = locale.getLanguage();
        if (kotlin.jvm.internal.Intrinsics.areEqual(language, Locale.CHINESE.getLanguage())) {
            str = "cn";
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(language, new Locale("es").getLanguage())) {
            str = "es";
        } else {
            str = kotlin.jvm.internal.Intrinsics.areEqual(language, new Locale("pt").getLanguage()) ? "pt" : "en";
        }
        return "https://pairing.example/oss/static/mobilepages/index.html#/pairingGuide?lang=" + str;
    }

    public final int getThemeColor(Context context) {
        // colorHolder must be null or an Integer. Once it is set, later calls return it without
        // touching the context, so a theme change is not picked up.
        Integer cached = (Integer) colorHolder;
        if (cached != null) {
            return cached;
        }
        int resolveColor;
        if (kotlin.text.StringsKt.contains("appChina", "brandvariant", false)) {
            TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(array, "context.theme.obtainStyl\u2026ributes(intArrayOf(attr))");
            ColorStateList colorStateList = array.getColorStateList(0);
            // The typed array is recycled right after reading and before the null fallback, so it
            // is not accessed again.
            array.recycle();
            if (colorStateList == null) {
                colorStateList = ColorStateList.valueOf(-16777216);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(colorStateList, "valueOf(Color.BLACK)");
            }
            resolveColor = colorStateList.getDefaultColor();
        } else {
            resolveColor = com.google.android.material.color.MaterialColors.getColor(context, 2130968930, 0);
        }
        colorHolder = resolveColor;
        return resolveColor;
    }

    public ThemeUtils() {
    }
}
