/*
 * Click handler bound to a MoodDetailFragment and a date: it switches the fragment to that date
 * and reloads its mood data, and both variant values behave identically.
 */
package app.mood;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.pritezo.melritec.pro.ui.data.mood.MoodDetailFragment;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DateSelectLambda extends Lambda implements Function1 {

    public final int variant;
    public final MoodDetailFragment fragment;
    public final Date date;

    public DateSelectLambda(MoodDetailFragment fragment, Date date, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public Object invoke(Object any) {
        switch (variant) {
            case 0: {
                // The argument must be a non-null ImageView; it is checked but not otherwise read.
                Intrinsics.checkNotNullParameter((ImageView) any, "it");
                Date date = this.date;
                // A null date makes the click a no-op. selectedDate is assigned before
                // loadMoodData is called, so the reload runs with the new date already stored on
                // the fragment.
                if (date != null) {
                    fragment.selectedDate = date;
                    fragment.loadMoodData();
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((ImageView) any, "it");
                Date date = this.date;
                if (date != null) {
                    fragment.selectedDate = date;
                    fragment.loadMoodData();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
