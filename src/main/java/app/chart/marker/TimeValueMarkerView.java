/*
 * Fills a two-line marker with a time label and a value whose text and styling depend on type. The
 * constructor finds the time and value views in every case and applies
 * AppComponent.applyValueStyle for every type except 2. updateContent then sets the time to the
 * axis label and renders the value: types 0 and 1 go through D6.a_2.o with a formatted resource
 * string, and any other type is shown as a locale-formatted integer coloured by range.
 */
package app.chart.marker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.pritezo.melritec.pro.R;
import app.version.AppComponent;
import app.connectivity.FormatUtils;

import java.util.Arrays;
import java.util.Locale;

public final class TimeValueMarkerView extends BaseMarkerView {

    public final TextView timeView;
    public final TextView valueView;
    /**
     * The constructor and updateContent branch on different values: type 0 takes the constructor's
     * default branch but has its own case in updateContent, while type 2 takes the default branch
     * in updateContent.
     */
    public final int type;

    public TimeValueMarkerView(Context context, int type) {
        super(context);
        this.type = type;
        switch (type){
            case 2:{
                View findViewById = findViewById(R.id.tv_time);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_time)");
                timeView = (TextView) findViewById;
                View findViewById2 = findViewById(R.id.tv_value);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_value)");
                valueView = (TextView) findViewById2;
                break;
            }
            case 1:{
                View findViewById = findViewById(R.id.tv_time);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_time)");
                timeView = (TextView) findViewById;
                View findViewById2 = findViewById(R.id.tv_value);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_value)");
                valueView = (TextView) findViewById2;
                AppComponent.applyValueStyle(valueView);
                break;
            }
            default:{
                View findViewById = findViewById(R.id.tv_time);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_time)");
                timeView = (TextView) findViewById;
                View findViewById2 = findViewById(R.id.tv_value);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_value)");
                valueView = (TextView) findViewById2;
                AppComponent.applyValueStyle(valueView);
                break;
            }
        }

    }

    @Override
    public final void updateContent(float currentValue, float highlightedValue, String axisLabel) {
        switch (type){
            case 0:{
                timeView.setText(axisLabel);
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The value is truncated before formatting, so 72.9 is shown as 72; the formatted
                // string is passed to D6.a_2.o together with a second resource number.
                valueView.setText(D6.a_2.o(context, 2132083633,
                        getContext().getString(2132084952, (int) currentValue)));
                break;
            }
            case 1:{
                timeView.setText(axisLabel);
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                valueView.setText(D6.a_2.o(context, 2132083823,
                        getContext().getString(R.string.percent_param, (int) currentValue)));
                break;
            }
            default:{
                timeView.setText(axisLabel);
                int value = (int) currentValue;
                String valueStr;
                // Throws UninitializedPropertyAccessException if FormatUtils.systemLocale was
                // never set, so the locale must be initialised before a default-type marker
                // updates.
                Locale locale = FormatUtils.systemLocale;
                if (locale == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                    throw null;
                }
                // Formatting with the locale lets %d use that locale's digits; the one-element
                // array passes the integer as the only format argument.
                valueStr = String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
                valueView.setText(valueStr);
                int colorIntValue;
                // Thresholds are checked in order on the truncated value: 29 picks the first
                // colour, 59.9 becomes 59 and picks the second, 60 picks the third, and 80 or more
                // picks the fourth; negative values fall into the first.
                if (value < 30) {
                    colorIntValue = 2131100609;
                } else if (value < 60) {
                    colorIntValue = 2131100610;
                } else if (value < 80) {
                    colorIntValue = 2131100611;
                } else {
                    colorIntValue = 2131100612;
                }
                int color = androidx.core.content.ContextCompat.getColor(getContext(), colorIntValue);
                AppComponent.applyTextColor(valueView, color);
                break;
            }
        }
    }
}
