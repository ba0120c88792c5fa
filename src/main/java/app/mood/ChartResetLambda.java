/*
 * Function object bound to a MoodDetailFragment that sets the fragment's last-mood visibility and,
 * when that visibility is on, resets the emotion chart by passing null to both its marker and its
 * highlight. Both paths need the fragment's moodHelper to be set first.
 */
package app.mood;

import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.pritezo.melritec.pro.ui.data.mood.MoodDetailFragment;

import chart.EmotionChartBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ChartResetLambda extends Lambda implements Function1 {

    /**
     * 0 expects a Boolean argument; any other value expects a LinearLayout and always forces
     * visibility on.
     */
    public final int variant;
    public final MoodDetailFragment fragment;

    public ChartResetLambda(MoodDetailFragment fragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object any) {
        switch (variant) {
            case 0: {
                boolean visible = (Boolean) any;
                fragment.setLastMoodVisible(visible);
                // Only a true flag reaches the chart; false just updates visibility. A null
                // moodHelper throws UninitializedPropertyAccessException after visibility has
                // already been set.
                if (visible) {
                    if (fragment.moodHelper != null) {
                        EmotionChartBinding binding = fragment.getViewBind().emotionChart;
                        Intrinsics.checkNotNullExpressionValue(binding, "viewBind.emotionChart");
                        // The marker is cleared before the highlight is reset, and false is passed
                        // as the second argument to highlightValue.
                        binding.setMarker(null);
                        binding.highlightValue(null, false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("moodHelper");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The argument is only null-checked; a null or a non-LinearLayout object throws
                // before any fragment state changes.
                Intrinsics.checkNotNullParameter((LinearLayout) any, "it");
                fragment.setLastMoodVisible(true);
                if (fragment.moodHelper != null) {
                    EmotionChartBinding binding = fragment.getViewBind().emotionChart;
                    Intrinsics.checkNotNullExpressionValue(binding, "viewBind.emotionChart");
                    binding.setMarker(null);
                    binding.highlightValue(null, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("moodHelper");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
