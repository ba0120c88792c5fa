package app.sport;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.sport.SportingActivity;

/**
 * Creates the text views that the switcher shows, in the sport typeface.
 */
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
        // -1 is MATCH_PARENT for both width and height.
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // Unit 0 is pixels, matching the raw value from getDimension.
        view.setTextSize(0, activity.getResources().getDimension(R.dimen.sporting_generic_larger));
        view.setTextColor(this.textColor);
        Typeface typeface = activity.sportTypeface;
        view.setTypeface(typeface);
        // 17 is Gravity.CENTER.
        view.setGravity(17);
        return view;
    }
}
