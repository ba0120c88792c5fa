/*
 * ViewSwitcher factory that makes the TextViews a switcher swaps between. Each view fills its
 * parent, is centred, and uses the given text colour and the activity's sport typeface. Text size
 * comes from the sporting_generic_larger dimension.
 */
package app.sport;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.sport.SportingActivity;

public final class SportTypefaceViewFactory implements ViewSwitcher.ViewFactory
{
    public final SportingActivity activity;
    public final int textColor;

    public SportTypefaceViewFactory(SportingActivity activity, int textColor) {
        this.activity = activity;
        this.textColor = textColor;
    }

    @Override
    public final View makeView() {
        SportingActivity activity = this.activity;
        TextView view = new TextView(activity);
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Pixels, matching the raw value from getDimension.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.sporting_generic_larger));
        view.setTextColor(this.textColor);
        // The typeface is read from the activity on every call rather than stored here, so each
        // new view uses the value current at that moment.
        Typeface typeface = activity.sportTypeface;
        view.setTypeface(typeface);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
