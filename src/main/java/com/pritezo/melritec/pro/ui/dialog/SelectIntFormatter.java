/*
 * Formats each wheel entry of SelectIntDialogFragment by multiplying the entry index by the
 * arguments' multiple. When the fragment has a listener, the scaled value and the fragment's tag
 * go to it to produce the text. Otherwise the value is printed as a plain decimal in the system
 * locale.
 */
package com.pritezo.melritec.pro.ui.dialog;

import com.pritezo.melritec.pro.utils.FormatterUtil;
import com.github.rennelio.wheellayout.WheelIntFormatter;

import java.util.Locale;

public final class SelectIntFormatter implements WheelIntFormatter {
    public final SelectIntDialogFragment fragment;
    public final SelectIntDialogFragment.Arguments arguments;

    public SelectIntFormatter(SelectIntDialogFragment fragment, SelectIntDialogFragment.Arguments arguments) {
        this.fragment = fragment;
        this.arguments = arguments;
    }

    @Override
    public final String format(int numberOfColor, int index) {
        SelectIntListener selectIntListener = fragment.listener;
        if (selectIntListener != null) {
            return selectIntListener.formatValue(index * arguments.getMultiples(), fragment.getTag());
        } else {
            // For example, multiples 5 and index 3 give 15, printed as "15".
            int value = index * arguments.getMultiples();
            Locale locale = FormatterUtil.INSTANCE.getSystemLocale();
            return String.format(locale, "%d", value);
        }
    }
}
