/*
 * A card view that inflates its own binding and fills a title, an icon and two text lines for
 * health readings: percentages, temperatures, heart rate, blood pressure and a pressure level.
 * Each setter writes only the text views it needs. Zero or negative readings are replaced by fixed
 * placeholder strings rather than formatted. Temperature setters take a Celsius flag that picks
 * the unit string and, for non-Celsius output, converts the value before formatting.
 */
package com.pritezo.melritec.pro.ui.widget.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.bumptech.glide.c_2;
import com.google.android.material.card.MaterialCardView;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.DefaultModuleCardViewBinding;

import app.connectivity.FormatUtils;
import text.StringFormatter;
import app.jsbridge.TimeUtils;

public final class DefaultModuleCardView extends MaterialCardView {

    public final DefaultModuleCardViewBinding binding;

    public DefaultModuleCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 2130969564);

        // The two-argument inflate attaches the inflated views to this card itself.
        binding = DefaultModuleCardViewBinding.inflate(LayoutInflater.from(context), this);

        // Only a positive dimension overrides the radius, so zero keeps the style's default.
        float radius = context.getResources().getDimension(2131165809);
        if (radius > 0) {
            setRadius(radius);
        }
    }

    public final void setTexts(String text1, String text2) {
        binding.tvText1.setText(text1);
        binding.tvText2.setText(text2);
    }

    public final void setDefaultTitle() {
        binding.tvTitle.setText(2132083888);
        binding.imgIcon.setImageResource(2131231432);
    }

    /**
     * Zero or negative shows a placeholder; otherwise a value such as 45 is passed into
     * percent_param.
     */
    public final void setPercentValue(int value) {
        if (value <= 0) {
            binding.tvText1.setText(2132083984);
        } else {
            binding.tvText1.setText(getContext().getString(R.string.percent_param, value));
        }
    }

    public final void setTemperatureText(boolean isCelsius) {
        final Context context = getContext();
        // The same placeholder word, wrapped in the chosen unit format, fills both lines, each
        // through its own outer template.
        final String none = context.getString(R.string.realtime_none_temperature);

        final String temperature;
        if (isCelsius) {
            temperature = context.getString(2132084941, none);
        } else {
            temperature = context.getString(2132084948, none);
        }

        binding.tvText1.setText(StringFormatter.format(context, 2132084902, temperature));
        binding.tvText2.setText(StringFormatter.format(context, 2132084908, temperature));
    }

    public final void setTemperatureValues(float leftValue, float rightValue, boolean isCelsius) {
        final Context context = getContext();
        // Only the left value has a placeholder branch; the right value is formatted whatever it
        // is, including zero.
        if (leftValue <= 0) {
            final String none = context.getString(R.string.realtime_none_temperature);
            final String temperature;
            if (isCelsius) {
                temperature = context.getString(2132084941, none);
            } else {
                temperature = context.getString(2132084948, none);
            }
            binding.tvText1.setText(StringFormatter.format(context, 2132084902, temperature));
        } else {
            final int leftStrRes;
            if (isCelsius) {
                leftStrRes = 2132084941;
            } else {
                // The parameter is overwritten, so the formatting below sees the converted number.
                leftValue = TimeUtils.celsiusToFahrenheit(leftValue);
                leftStrRes = 2132084948;
            }
            // The value goes through its string form into c_2.q and then DECIMAL_2_FORMAT before
            // entering the unit string.
            final String leftResult = FormatUtils.DECIMAL_2_FORMAT.format(c_2.q(String.valueOf(leftValue)));
            binding.tvText1.setText(StringFormatter.format(context, 2132084902, context.getString(leftStrRes, leftResult)));
        }

        final int rightStrRes;
        if (isCelsius) {
            rightStrRes = 2132084941;
        } else {
            rightValue = TimeUtils.celsiusToFahrenheit(rightValue);
            rightStrRes = 2132084948;
        }
        final String rightResult = FormatUtils.DECIMAL_2_FORMAT.format(c_2.q(String.valueOf(rightValue)));
        binding.tvText2.setText(StringFormatter.format(context, 2132084908, context.getString(rightStrRes, rightResult)));
    }

    public final void setHeartRate(int value) {
        // Uses the same placeholder resource as setPercentValue.
        if (value <= 0) {
            binding.tvText1.setText(2132083984);
        } else {
            binding.tvText1.setText(getContext().getString(2132084952, value));
        }
    }

    public final void setBloodPressure(int sbp, int dbp) {
        // Either part at zero or below shows a separate placeholder and returns, so the code below
        // only sees two positive values; for example 120 and 80 become "120/80".
        if (sbp <= 0 || dbp <= 0) {
            binding.tvText1.setText(2132083985);
            return;
        }
        String pressureStr;
        if (dbp <= 0) {
            pressureStr = String.format(FormatUtils.systemLocale, "%d", sbp);
        } else {
            pressureStr = String.format(FormatUtils.systemLocale, "%d/%d", sbp, dbp);
        }
        binding.tvText1.setText(getContext().getString(2132084970, pressureStr));
    }

    public final void setBloodPressureLevel(int level) {
        if (level <= 0) {
            binding.tvText1.setText(2132083984);
        } else {
            String levelText;
            String str = String.format(FormatUtils.systemLocale, "%d", level);
            // Bands are below 30, 30 to 59, 60 to 79, and 80 up; for example 45 gives "45(" plus
            // the second label plus ")".
            if (level < 30) {
                levelText = getContext().getString(2132083889);
            } else if (level < 60) {
                levelText = getContext().getString(2132083890);
            } else if (level < 80) {
                levelText = getContext().getString(2132083891);
            } else {
                levelText = getContext().getString(2132083892);
            }
            binding.tvText1.setText(str + "(" + levelText + ")");
        }
    }
}
