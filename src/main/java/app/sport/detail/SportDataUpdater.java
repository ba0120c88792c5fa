/*
 * Fills the sport detail fragment's heart-rate, pace and step-rate panels from one loaded
 * SportRecord. invoke makes a fresh instance through create, which stores the incoming AsyncState
 * in result, and then runs invokeSuspend at once without suspending. invokeSuspend takes the
 * record from the state's async value and handles the three panels in that order. It shows each
 * panel with figures derived from the record, or hides it (visibility 8, GONE) when its data is
 * missing. Every binding read throws UninitializedPropertyAccessException while that binding is
 * unassigned, so this must run only after the fragment has set its panel bindings.
 */
package app.sport.detail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.connectivity.FormatUtils;
import app.data.dao.LazyViewModel;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import timber.log.Timber;
import app.map.MapUtils;
import app.user.UserInfo;
import app.jsbridge.TimeUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.pritezo.melritec.pro.databinding.LayoutSportHeartRateBinding;
import com.pritezo.melritec.pro.databinding.LayoutSportPaceBinding;
import com.pritezo.melritec.pro.databinding.LayoutSportStepRateBinding;
import com.pritezo.melritec.pro.model.data.SportHeartRate;
import com.pritezo.melritec.pro.model.data.SportItem;
import com.pritezo.melritec.pro.model.data.SportLatLng;
import com.pritezo.melritec.pro.model.data.SportRecord;
import com.pritezo.melritec.pro.ui.sport.SportingActivity;
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel;
import com.pritezo.melritec.pro.ui.sport.detail.StepRateLineChart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.StateFlow;

public final class SportDataUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The AsyncState this run works on; create sets it before invokeSuspend reads it.
     */
    public Object result;
    /**
     * Fragment whose bindings, view model and strings are used throughout.
     */
    public final SportChartFragment $tmp0;

    public SportDataUpdater(SportChartFragment $receiver, Continuation $completion) {
        super(2, $completion);
        this.$tmp0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure passed in as the resume value; invoke always passes Unit.
        ResultKt.throwOnFailure($result);
        // Whatever the async value yields is cast to TimePickerListener, whose record drives all
        // three panels. A null state or a null record leaves every panel as it was.
        TimePickerListener state = (TimePickerListener) ((AsyncState) this.result).async.invoke();
        if (state != null) {
            SportRecord it = state.record;
            if (it != null) {
                KProperty[] kPropertyArr = SportChartFragment.delegatedProperties;
                SportChartFragment sportChartFragment = this.$tmp0;
                // The view model is read through this lazy delegate, for the user info and for the
                // unit setting.
                LazyViewModel viewModelDelegate = sportChartFragment.viewModelDelegate;
                int heartRate = it.heartRate;
                List heartRateItems = it.heartRates;
                heartRateSection: {
                    // The panel is hidden only when the record has no positive summary heart rate
                    // and no samples. A positive heartRate alone keeps it visible even with no
                    // samples to chart.
                    if (heartRate <= 0) {
                        Collection list = (Collection) heartRateItems;
                        if (list == null || list.isEmpty()) {
                            LayoutSportHeartRateBinding layoutSportHeartRateBinding = sportChartFragment.heartRateBinding;
                            if (layoutSportHeartRateBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("heartRateView");
                                throw null;
                            }
                            layoutSportHeartRateBinding.getRoot().setVisibility(8);
                            break heartRateSection;
                        }
                    }
                    LayoutSportHeartRateBinding layoutSportHeartRateBinding = sportChartFragment.heartRateBinding;
                    if (layoutSportHeartRateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("heartRateView");
                        throw null;
                    }
                    layoutSportHeartRateBinding.getRoot().setVisibility(0);
                    // Without user info there is no birthday for the zone limits, so the panel
                    // stays visible but its figures are not updated.
                    UserInfo infoUser = (UserInfo) ((StateFlow) ((SportDetailViewModel) viewModelDelegate.getValue()).userInfo.flow).getValue();
                    if (infoUser != null) {
                        List sorted;
                        if (heartRateItems != null) {
                            // Samples are put in ascending time order, so each time difference
                            // below is the gap to the earlier neighbour.
                            sorted = CollectionsKt.sortedWith((Iterable) heartRateItems, new FieldComparator(0));
                        } else {
                            sorted = null;
                        }
                        Collection sortedItems = (Collection) sorted;
                        if (sortedItems != null && !sortedItems.isEmpty()) {
                            // Zone limits at 90%, 80%, 70% and 60% of the age-based maximum, then the rest;
                            // each zone collects the seconds spent in it.
                            float maxHeartRate = 220 - TimeUtils.getAge(infoUser.birthday);
                            // For age 30 the maximum is 190, giving limits 171, 152, 133 and 114.
                            // The final 0 limit catches every positive reading, so each counted
                            // sample lands in exactly one zone.
                            float[] fArr = {0.9F * maxHeartRate, 0.8F * maxHeartRate, 0.7F * maxHeartRate, maxHeartRate * 0.6F, 0.0F};
                            // iArr[0] holds the highest zone and iArr[4] the lowest.
                            int[] iArr = new int[5];
                            int size = sorted.size();
                            int maxValue = 0;
                            int count = 0;
                            int sum = 0;
                            for (int i = 0; i < size; i++) {
                                Integer rate = ((SportHeartRate) sorted.get(i)).value;
                                int value;
                                if (rate != null) {
                                    value = rate;
                                } else {
                                    // A null reading counts as 0, and a reading of 0 is left out
                                    // of the sum, the maximum and the zones.
                                    value = 0;
                                }
                                if (value > 0) {
                                    sum += value;
                                    count++;
                                    if (value > maxValue) {
                                        maxValue = value;
                                    }
                                    // The first sample's own time is taken as its duration, and
                                    // later samples use the gap to the entry just before them.
                                    // That entry counts even if it was skipped for a zero reading.
                                    // Times 0, 10 and 25 give durations 0, 10 and 15.
                                    int time = ((SportHeartRate) sorted.get(i)).time;
                                    if (i != 0) {
                                        time -= ((SportHeartRate) sorted.get(i - 1)).time;
                                    }
                                    // Stops at the first limit the reading reaches: with the
                                    // limits above, a reading of 150 fails 171 and 152 and adds
                                    // its duration to iArr[2].
                                    for (int level = 0; level < 5; level++) {
                                        if (value >= fArr[level]) {
                                            iArr[level] += time;
                                            break;
                                        }
                                    }
                                }
                            }
                            // Integer average over positive readings only; readings 120, 0 and 141
                            // give 261 / 2 = 130.
                            int iA = count > 0 ? sum / count : 0;
                            LayoutSportHeartRateBinding layoutSportHeartRateBinding3 = sportChartFragment.heartRateBinding;
                            if (layoutSportHeartRateBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("heartRateView");
                                throw null;
                            }
                            layoutSportHeartRateBinding3.tvAvgHeartRate.setText(String.valueOf(iA));
                            LayoutSportHeartRateBinding layoutSportHeartRateBinding4 = sportChartFragment.heartRateBinding;
                            if (layoutSportHeartRateBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("heartRateView");
                                throw null;
                            }
                            layoutSportHeartRateBinding4.tvMaxHeartRate.setText(String.valueOf(maxValue));
                            LayoutSportHeartRateBinding layoutSportHeartRateBinding5 = sportChartFragment.heartRateBinding;
                            if (layoutSportHeartRateBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("heartRateView");
                                throw null;
                            }
                            // The chart's x range runs to the last sample's time, which the
                            // ascending sort makes the latest.
                            layoutSportHeartRateBinding5.lineChart.setXAxis(((SportHeartRate) sorted.get(sorted.size() - 1)).time);
                            LayoutSportHeartRateBinding layoutSportHeartRateBinding6 = sportChartFragment.heartRateBinding;
                            if (layoutSportHeartRateBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("heartRateView");
                                throw null;
                            }
                            layoutSportHeartRateBinding6.lineChart.setDatas(sorted);
                            LayoutSportHeartRateBinding layoutSportHeartRateBinding7 = sportChartFragment.heartRateBinding;
                            if (layoutSportHeartRateBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("heartRateView");
                                throw null;
                            }
                            // The ring chart takes the zone totals unscaled, while the labels
                            // below show each total divided by 60 with integer division.
                            layoutSportHeartRateBinding7.circleChart.setValues(iArr);
                            LayoutSportHeartRateBinding layoutSportHeartRateBinding8 = sportChartFragment.heartRateBinding;
                            if (layoutSportHeartRateBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("heartRateView");
                                throw null;
                            }
                            // Labels run from the lowest zone in tvHeartRateValue1 to the highest
                            // in tvHeartRateValue5, the reverse of iArr's order; a total of 150
                            // shows as 2.
                            layoutSportHeartRateBinding8.tvHeartRateValue1.setText(sportChartFragment.getString(2132084968, Integer.valueOf(iArr[4] / 60)));
                            LayoutSportHeartRateBinding layoutSportHeartRateBinding9 = sportChartFragment.heartRateBinding;
                            if (layoutSportHeartRateBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("heartRateView");
                                throw null;
                            }
                            layoutSportHeartRateBinding9.tvHeartRateValue2.setText(sportChartFragment.getString(2132084968, Integer.valueOf(iArr[3] / 60)));
                            LayoutSportHeartRateBinding layoutSportHeartRateBinding10 = sportChartFragment.heartRateBinding;
                            if (layoutSportHeartRateBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("heartRateView");
                                throw null;
                            }
                            layoutSportHeartRateBinding10.tvHeartRateValue3.setText(sportChartFragment.getString(2132084968, Integer.valueOf(iArr[2] / 60)));
                            LayoutSportHeartRateBinding layoutSportHeartRateBinding11 = sportChartFragment.heartRateBinding;
                            if (layoutSportHeartRateBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("heartRateView");
                                throw null;
                            }
                            layoutSportHeartRateBinding11.tvHeartRateValue4.setText(sportChartFragment.getString(2132084968, Integer.valueOf(iArr[1] / 60)));
                            LayoutSportHeartRateBinding layoutSportHeartRateBinding12 = sportChartFragment.heartRateBinding;
                            if (layoutSportHeartRateBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("heartRateView");
                                throw null;
                            }
                            layoutSportHeartRateBinding12.tvHeartRateValue5.setText(sportChartFragment.getString(2132084968, Integer.valueOf(iArr[0] / 60)));
                        }
                    }
                }
                List paceItems2 = it.latLngs;
                Collection list2 = (Collection) paceItems2;
                // The record's total duration, used for the last pace item and for the average
                // step rate.
                int iC3 = it.duration;
                // The pace panel is shown when the record has at least one location point;
                // otherwise it is hidden in the else branch.
                if (list2 != null && !list2.isEmpty()) {
                    LayoutSportPaceBinding layoutSportPaceBinding = sportChartFragment.paceBinding;
                    if (layoutSportPaceBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paceView");
                        throw null;
                    }
                    layoutSportPaceBinding.getRoot().setVisibility(0);
                    SportDetailViewModel sportDetailViewModel = (SportDetailViewModel) viewModelDelegate.getValue();
                    // iB is the average pace that TimeUtils.getPace returns for the record's
                    // distance and duration. For non-metric display it is divided by the same
                    // factor that each leg distance below is multiplied by, and the subtitle and
                    // unit strings are swapped.
                    float iB = TimeUtils.getPace(it.getDistance(), iC3);
                    boolean isMetric = sportDetailViewModel.isMetric;
                    if (!isMetric) {
                        iB /= 0.6213712F;
                        LayoutSportPaceBinding layoutSportPaceBinding2 = sportChartFragment.paceBinding;
                        if (layoutSportPaceBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paceView");
                            throw null;
                        }
                        layoutSportPaceBinding2.tvPaceSubtitle.setText(sportChartFragment.getString(2132084418));
                        LayoutSportPaceBinding layoutSportPaceBinding3 = sportChartFragment.paceBinding;
                        if (layoutSportPaceBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paceView");
                            throw null;
                        }
                        layoutSportPaceBinding3.tvMaxPaceUnit.setText(sportChartFragment.getString(2132084410));
                    }
                    // Scaled by 60 and truncated: an iB of 5.5 gives 330. This value is shown as
                    // the average, and it serves as the fastest and slowest pace when no item
                    // qualifies.
                    int iX = (int) (iB * 60);
                    ArrayList paceItems;
                    // list2 is non-empty here, so paceItems is always a new list; it can still end
                    // up empty, for instance when there is a single point.
                    if (list2.isEmpty()) {
                        paceItems = null;
                    } else {
                        paceItems = new ArrayList<>();
                        // i9 is the time the current split started, taken from the first point and
                        // clamped at 0; i10 numbers the items and f3 holds the distance covered
                        // since the split started.
                        int i9 = ((SportLatLng) paceItems2.get(0)).time;
                        if (i9 <= 0) {
                            i9 = 0;
                        }
                        SportingActivity.Companion.getClass();
                        int size = paceItems2.size();
                        int i10 = 0;
                        float f3 = 0.0F;
                        // Each leg runs from the previous point to this one, whatever the previous
                        // point's type.
                        for (int i11 = 1; i11 < size; i11++) {
                            SportLatLng current = (SportLatLng) paceItems2.get(i11);
                            // Points of type 1 add no distance.
                            if (current.type != 1) {
                                SportLatLng previous = (SportLatLng) paceItems2.get(i11 - 1);
                                MapUtils mapUtils = MapUtils.INSTANCE;
                                double previousLat = previous.lat;
                                Intrinsics.checkNotNullParameter(mapUtils, "<this>");
                                double lat = current.lat;
                                double lng = current.lng;
                                LatLng currentLatLng = new LatLng(lat, lng);
                                double previousLng = previous.lng;
                                // DistanceUtil gives the leg in metres; dividing by 1000 gives
                                // kilometres, which are scaled into the display unit when not
                                // metric.
                                float iA7 = (float) DistanceUtil.getDistance(currentLatLng, new LatLng(previousLat, previousLng)) / 1000.0F;
                                if (!isMetric) {
                                    int lengthUnit = TimeUtils.lengthUnit;
                                    iA7 *= 0.6213712F;
                                }
                                f3 += iA7;
                                // Every whole kilometre or mile covered yields one pace item.
                                if (!(f3 < 1.0F)) {
                                    // The i14 whole units share the split's elapsed time evenly.
                                    // With a split starting at 0 and f3 reaching 2.4 at time 720,
                                    // i14 is 2, f6 is 360 and f7 is 1.2. Two items are then added,
                                    // at times 360 and 720, each carrying 360 and 1.2.
                                    int i14 = (int) f3;
                                    int i15 = current.time;
                                    float units = i14;
                                    float f6 = (i15 - i9) / units;
                                    float f7 = f3 / units;
                                    // The first completed split moves the numbering to start at 1,
                                    // so an item keeps index 0 only when no split ever completes.
                                    if (i10 == 0) {
                                        i10 = 1;
                                    }
                                    if (1 <= i14) {
                                        int i17 = 1;
                                        while (true) {
                                            paceItems.add(new PaceItem(i10, (int) (i17 * f6 + i9), (int) f6, f7));
                                            i10++;
                                            if (i17 == i14) {
                                                break;
                                            }
                                            i17++;
                                        }
                                    }
                                    // The next split starts at this point's time with f3 back at
                                    // zero; distance past the whole units is kept only in these
                                    // items' f7.
                                    i9 = i15;
                                    f3 = 0.0F;
                                }
                            }
                        }
                        // Distance left after the last whole unit becomes one final item, holding
                        // the elapsed time since the last split. When no split completed, this is
                        // the only item and its index is still 0.
                        if (f3 > 0.0F) {
                            int i18 = ((SportLatLng) paceItems2.get(paceItems2.size() - 1)).time;
                            paceItems.add(new PaceItem(i10, i18, i18 - i9, f3));
                        }
                        if (paceItems.size() > 0) {
                            Object tmp4_1 = paceItems.get(paceItems.size() - 1);
                            Intrinsics.checkNotNullExpressionValue(tmp4_1, "paceItems[paceItems.size - 1]");
                            PaceItem paceItem = (PaceItem) tmp4_1;
                            int iA8 = paceItem.time;
                            // Stretches the last item to the record's duration, setting time to
                            // the duration and adding the gap to pace. A last time of 1500 with a
                            // duration of 1530 becomes 1530, with 30 added to pace. A last time at
                            // or beyond the duration is only logged as a warning.
                            if (iA8 < iC3) {
                                paceItem.time = iC3;
                                paceItem.pace += iC3 - iA8;
                            } else {
                                Timber.Forest.w("PaceItem time error");
                            }
                        }
                    }
                    int iD;
                    int iC;
                    if (paceItems != null && !paceItems.isEmpty()) {
                        // A leading item with index 0 is left out of the fastest and slowest pace.
                        int iA9;
                        if (((PaceItem) paceItems.get(0)).index == 0) {
                            iA9 = 1;
                        } else {
                            iA9 = 0;
                        }
                        // iD collects the smallest pace and iC the largest over the remaining
                        // items, seeded from the first item counted; paces 300, 280 and 320 give
                        // iD 280 and iC 320.
                        if (paceItems.size() > iA9) {
                            int size = paceItems.size();
                            iD = 0;
                            iC = 0;
                            for (int i19 = iA9; i19 < size; i19++) {
                                int i21 = ((PaceItem) paceItems.get(i19)).pace;
                                if (i19 == iA9) {
                                    iD = i21;
                                    iC = iD;
                                } else {
                                    if (iC < i21) {
                                        iC = i21;
                                    }
                                    if (iD > i21) {
                                        iD = i21;
                                    }
                                }
                            }
                        } else {
                            // Only the index-0 item exists, so both bounds fall back to the
                            // average iX.
                            iD = iX;
                            iC = iD;
                        }
                    } else {
                        iD = iX;
                        iC = iD;
                    }
                    LayoutSportPaceBinding layoutSportPaceBinding4 = sportChartFragment.paceBinding;
                    if (layoutSportPaceBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paceView");
                        throw null;
                    }
                    layoutSportPaceBinding4.tvAvgPace.setText(FormatUtils.formatPace(iX));
                    LayoutSportPaceBinding layoutSportPaceBinding5 = sportChartFragment.paceBinding;
                    if (layoutSportPaceBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paceView");
                        throw null;
                    }
                    // tvMaxPace shows iD, the smallest pace value.
                    layoutSportPaceBinding5.tvMaxPace.setText(FormatUtils.formatPace(iD));
                    LayoutSportPaceBinding layoutSportPaceBinding6 = sportChartFragment.paceBinding;
                    if (layoutSportPaceBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paceView");
                        throw null;
                    }
                    layoutSportPaceBinding6.recyclerView.setNestedScrollingEnabled(false);
                    LayoutSportPaceBinding layoutSportPaceBinding7 = sportChartFragment.paceBinding;
                    if (layoutSportPaceBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paceView");
                        throw null;
                    }
                    RecyclerView recyclerView = layoutSportPaceBinding7.recyclerView;
                    // Orientation 1 is LinearLayoutManager.VERTICAL, and the items are shown in
                    // list order.
                    recyclerView.setLayoutManager(new LinearLayoutManager(sportChartFragment.requireContext(), 1, false));
                    LayoutSportPaceBinding layoutSportPaceBinding8 = sportChartFragment.paceBinding;
                    if (layoutSportPaceBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paceView");
                        throw null;
                    }
                    // The adapter receives the items together with the smallest and largest pace;
                    // paceItems is never null on this path.
                    layoutSportPaceBinding8.recyclerView.setAdapter(new PaceAdapter(paceItems, iD, iC));
                } else {
                    LayoutSportPaceBinding layoutSportPaceBinding9 = sportChartFragment.paceBinding;
                    if (layoutSportPaceBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paceView");
                        throw null;
                    }
                    // No location points, so the pace panel is hidden.
                    layoutSportPaceBinding9.getRoot().setVisibility(8);
                }
                List stepItems2 = it.sportItems;
                Collection list3 = (Collection) stepItems2;
                // The step panel is filled only when the record has step items, dataTypes()
                // contains 8 and step is non-zero; every other case falls through to hiding the
                // panel below.
                if (list3 != null && !list3.isEmpty()) {
                    int[] iArrB = it.dataTypes();
                    for (int dataType : iArrB) {
                        if (dataType == 8) {
                            int step = it.step;
                            // A zero step total breaks out of the search, which also leads to
                            // hiding the panel.
                            if (step != 0) {
                                LayoutSportStepRateBinding layoutSportStepRateBinding = sportChartFragment.stepRateBinding;
                                if (layoutSportStepRateBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("stepRateView");
                                    throw null;
                                }
                                View root = layoutSportStepRateBinding.getRoot();
                                int i24 = 0;
                                root.setVisibility(0);
                                if (stepItems2 == null) {
                                    return Unit.INSTANCE;
                                }
                                // Average steps per unit of duration times 60, truncated, with 0
                                // for a zero duration; 3000 steps over a duration of 1200 give
                                // 150.
                                int iC4 = iC3 > 0 ? (int) ((float) step / iC3 * 60) : 0;
                                int i25 = 0;
                                // i24 is the item's index and i26 the next one; i24 is stepped
                                // back to read the previous item and then reset from i26, so the
                                // index stays in step with the loop.
                                for (Object element : stepItems2) {
                                    int i26 = i24 + 1;
                                    if (i24 < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    SportItem next = (SportItem) element;
                                    int i28;
                                    // The first item's time counts from zero, and later items use
                                    // the gap to their predecessor; a zero gap is skipped so there
                                    // is no division by zero. Items at times 60 and 120 with 150
                                    // and 170 steps give rates of 150 and 170, so i25 ends at 170.
                                    if (i24 == 0) {
                                        i28 = next.time;
                                    } else {
                                        int time = next.time;
                                        i24--;
                                        i28 = time - ((SportItem) stepItems2.get(i24)).time;
                                    }
                                    if (i28 != 0) {
                                        i25 = Math.max(i25, (int) ((float) next.step / i28 * 60));
                                    }
                                    i24 = i26;
                                }
                                LayoutSportStepRateBinding layoutSportStepRateBinding2 = sportChartFragment.stepRateBinding;
                                if (layoutSportStepRateBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("stepRateView");
                                    throw null;
                                }
                                layoutSportStepRateBinding2.tvMaxStep.setText(String.valueOf(i25));
                                LayoutSportStepRateBinding layoutSportStepRateBinding3 = sportChartFragment.stepRateBinding;
                                if (layoutSportStepRateBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("stepRateView");
                                    throw null;
                                }
                                layoutSportStepRateBinding3.tvAvgStep.setText(String.valueOf(iC4));
                                LayoutSportStepRateBinding layoutSportStepRateBinding4 = sportChartFragment.stepRateBinding;
                                if (layoutSportStepRateBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("stepRateView");
                                    throw null;
                                }
                                layoutSportStepRateBinding4.stepLineChart.setXAxis(((SportItem) stepItems2.get(stepItems2.size() - 1)).time);
                                LayoutSportStepRateBinding layoutSportStepRateBinding5 = sportChartFragment.stepRateBinding;
                                if (layoutSportStepRateBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("stepRateView");
                                    throw null;
                                }
                                StepRateLineChart stepLineChart = layoutSportStepRateBinding5.stepLineChart;
                                stepLineChart.items = stepItems2;
                                stepLineChart.maxValue = i25;
                                // The axis step is a quarter of the maximum, raised to 1 when that
                                // truncates to 0: a maximum of 170 gives 42, and a maximum of 3
                                // gives 1.
                                int i29 = i25 / 4;
                                stepLineChart.valueStep = i29;
                                stepLineChart.valueStep = i29 <= 0 ? 1 : i29;
                                // Redraws the chart with the new items; returning here skips the
                                // hiding code below.
                                stepLineChart.invalidate();
                                return Unit.INSTANCE;
                            }
                            break;
                        }
                    }
                }
                LayoutSportStepRateBinding layoutSportStepRateBinding7 = sportChartFragment.stepRateBinding;
                if (layoutSportStepRateBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stepRateView");
                    throw null;
                }
                // Reached when there are no step items, no data type 8 or a zero step total.
                layoutSportStepRateBinding7.getRoot().setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object asyncState, Object continuation) {
        // Each call works on a new instance holding its own state, and runs the body at once with
        // Unit as the resume value.
        SportDataUpdater sportDataUpdater = (SportDataUpdater) create((AsyncState) asyncState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sportDataUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object $result, Continuation continuation) {
        // Copies only the fragment and the continuation; the argument becomes result for
        // invokeSuspend to read.
        SportDataUpdater sportDataUpdater = new SportDataUpdater(this.$tmp0, continuation);
        sportDataUpdater.result = $result;
        return sportDataUpdater;
    }
}
