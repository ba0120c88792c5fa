/*
 * Shows the heart-rate, pace and step-rate panels of a sport record and feeds them from a
 * SportDetailViewModel. onViewCreated loads the sport typeface and copies the three nested panel
 * bindings out of the fragment's view binding into fields. It then sets that typeface on each
 * panel's average and maximum text views, and only after that starts collecting the view model on
 * the main dispatcher through SportDataUpdater. The typeface and panel fields stay null until
 * onViewCreated runs, and the view model is first read at that final step.
 */
package app.sport.detail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.connectivity.FragmentExtensions;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;
import app.data.dao.LazyViewModel;
import app.dispatch.LifecycleProvider;
import app.imagepick.BaseFragment2;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.FragmentSportChartBinding;
import com.pritezo.melritec.pro.databinding.LayoutSportHeartRateBinding;
import com.pritezo.melritec.pro.databinding.LayoutSportPaceBinding;
import com.pritezo.melritec.pro.databinding.LayoutSportStepRateBinding;
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel;
import dispatchers.AppDispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import util.DbUtil;

public final class SportChartFragment extends BaseFragment2 implements LifecycleProvider {

    /**
     * Holds the viewBind property reference used as the key for viewBindDelegate; index 0 is its
     * only entry, filled in the static initializer.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * Built from three ActivityStoreProvider instances that differ only in their kind argument, 0,
     * 1 and 2; its value is first read when collection starts in onViewCreated.
     */
    public final LazyViewModel viewModelDelegate;

    /**
     * Yields the FragmentSportChartBinding for this fragment; every read passes
     * delegatedProperties[0] as the property key.
     */
    public final FragmentViewBindingDelegate viewBindDelegate;

    /**
     * Set once in onViewCreated; every read there checks it for null and throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public Typeface sportTypeface;
    /**
     * The three panel bindings are taken from the root binding in onViewCreated and are null
     * before then.
     */
    public LayoutSportHeartRateBinding heartRateBinding;
    public LayoutSportPaceBinding paceBinding;
    public LayoutSportStepRateBinding stepRateBinding;

    /**
     * Hands the chart layout id to the base class and sets up both delegates before any view
     * exists.
     */
    public SportChartFragment() {
        super(R.layout.fragment_sport_chart);
        viewBindDelegate = new FragmentViewBindingDelegate(FragmentSportChartBinding.class, this);

        viewModelDelegate = DbUtil.lazyViewModel(this, Reflection.getOrCreateKotlinClass(SportDetailViewModel.class),
                new ActivityStoreProvider(this, 0), new ActivityStoreProvider(this, 1), new ActivityStoreProvider(this, 2));
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return FragmentExtensions.lifecycleOwner(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        // requireContext throws if the fragment is detached; the returned typeface is null-checked
        // before it is stored.
        Typeface sportTypeFace = FragmentExtensions.getSportTypeface(requireContext());
        Intrinsics.checkNotNullExpressionValue(sportTypeFace, "getSportTypeFace(requireContext())");
        sportTypeface = sportTypeFace;

        // The root binding is fetched again for each panel; all three reads use the same property
        // key, delegatedProperties[0].
        LayoutSportHeartRateBinding layoutHeartRate = ((FragmentSportChartBinding) this.viewBindDelegate.getValue(this, delegatedProperties[0])).layoutHeartRate;
        Intrinsics.checkNotNullExpressionValue(layoutHeartRate, "viewBind.layoutHeartRate");
        this.heartRateBinding = layoutHeartRate;
        LayoutSportPaceBinding layoutPace = ((FragmentSportChartBinding) this.viewBindDelegate.getValue(this, delegatedProperties[0])).layoutPace;
        Intrinsics.checkNotNullExpressionValue(layoutPace, "viewBind.layoutPace");
        this.paceBinding = layoutPace;
        LayoutSportStepRateBinding layoutStepRate = ((FragmentSportChartBinding) this.viewBindDelegate.getValue(this, delegatedProperties[0])).layoutStepRate;
        Intrinsics.checkNotNullExpressionValue(layoutStepRate, "viewBind.layoutStepRate");
        this.stepRateBinding = layoutStepRate;

        // Each step re-reads a field and null-checks it before use; since all four fields were
        // just assigned checked, non-null values, every check passes here and the else branches,
        // which throw UninitializedPropertyAccessException with a property name, are not taken in
        // this method.
        LayoutSportHeartRateBinding layoutSportHeartRateBinding = this.heartRateBinding;
        if (layoutSportHeartRateBinding != null) {
            // Applies the sport typeface to the average and then the maximum heart-rate value,
            // followed by the same pair for pace and then for step rate.
            TextView textView = layoutSportHeartRateBinding.tvAvgHeartRate;
            Typeface typeface = this.sportTypeface;
            if (typeface != null) {
                textView.setTypeface(typeface);

                LayoutSportHeartRateBinding layoutSportHeartRateBinding2 = this.heartRateBinding;
                if (layoutSportHeartRateBinding2 != null) {
                    TextView textView2 = layoutSportHeartRateBinding2.tvMaxHeartRate;
                    Typeface typeface2 = this.sportTypeface;
                    if (typeface2 != null) {
                        textView2.setTypeface(typeface2);

                        LayoutSportPaceBinding layoutSportPaceBinding = this.paceBinding;
                        if (layoutSportPaceBinding != null) {
                            TextView textView3 = layoutSportPaceBinding.tvAvgPace;
                            Typeface typeface3 = this.sportTypeface;
                            if (typeface3 != null) {
                                textView3.setTypeface(typeface3);

                                LayoutSportPaceBinding layoutSportPaceBinding2 = this.paceBinding;
                                if (layoutSportPaceBinding2 != null) {
                                    TextView textView4 = layoutSportPaceBinding2.tvMaxPace;
                                    Typeface typeface4 = this.sportTypeface;
                                    if (typeface4 != null) {
                                        textView4.setTypeface(typeface4);

                                        LayoutSportStepRateBinding layoutSportStepRateBinding = this.stepRateBinding;
                                        if (layoutSportStepRateBinding != null) {
                                            TextView textView5 = layoutSportStepRateBinding.tvAvgStep;
                                            Typeface typeface5 = this.sportTypeface;
                                            if (typeface5 != null) {
                                                textView5.setTypeface(typeface5);

                                                LayoutSportStepRateBinding layoutSportStepRateBinding2 = this.stepRateBinding;
                                                if (layoutSportStepRateBinding2 != null) {
                                                    TextView textView6 = layoutSportStepRateBinding2.tvMaxStep;
                                                    Typeface typeface6 = this.sportTypeface;
                                                    if (typeface6 != null) {
                                                        textView6.setTypeface(typeface6);

                                                        // Collection starts only after all six text views
                                                        // have the typeface, and runs on the main
                                                        // dispatcher; SportDataUpdater receives this
                                                        // fragment and a null second argument.
                                                        FragmentExtensions.collectFlow(this, (SportDetailViewModel) viewModelDelegate.getValue(), AppDispatchers.MAIN, new SportDataUpdater(this, null));

                                                        return;
                                                    }
                                                    // Reached only when the sportTypeface read for the
                                                    // maximum step view is null; the thrown message
                                                    // names the property.
                                                    Intrinsics.throwUninitializedPropertyAccessException("sportTypeface");
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("stepRateView");
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("sportTypeface");
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("stepRateView");
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("sportTypeface");
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("paceView");
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sportTypeface");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("paceView");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sportTypeface");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("heartRateView");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sportTypeface");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("heartRateView");
        }
    }

    static {
        // Builds the viewBind property reference once per class load; the signature string tells
        // Kotlin reflection which getter and return type it stands for.
        delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SportChartFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentSportChartBinding;", 0))};
    }
}
