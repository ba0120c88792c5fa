/*
 * Flow collector that pushes emitted values into HeartRateFragment. classId 0 handles realtime
 * readings and any other value handles item lists.
 */
package app.data.fetch;

import app.text.TextItems;
import com.pritezo.melritec.pro.model.data.HeartRateRealtime;
import com.pritezo.melritec.pro.ui.data.HeartRateFragment;
import health.adapter.HealthDataAdapter;

import java.util.List;

public final class HeartRateDataCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Decides how each emitted value is cast: HeartRateRealtime for 0, List otherwise. A value of
     * the wrong type fails the cast.
     */
    public final int classId;
    public final HeartRateFragment fragment;

    public HeartRateDataCollector(HeartRateFragment heartRateFragment, int classId) {
        this.classId = classId;
        this.fragment = heartRateFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HeartRateFragment heartRateFragment = this.fragment;
        switch (this.classId) {
            case 0:
                HeartRateRealtime heartRateRealtime = (HeartRateRealtime) obj;
                kotlin.reflect.KProperty[] properties = HeartRateFragment.delegatedProperties;
                // Hands the reading straight to the fragment for display.
                heartRateFragment.showRealtime(heartRateRealtime);
                return unit;
            default:
                List list = (List) obj;
                // A null list sets the adapter's items to null instead of being converted.
                TextItems textItems = list != null ? com.bumptech.glide.c_2.I(list) : null;
                HealthDataAdapter healthDataAdapter = heartRateFragment.adapter;
                healthDataAdapter.items = textItems;
                // Full refresh: every row is rebound after the items are replaced.
                healthDataAdapter.notifyDataSetChanged();
                // Returns Unit directly, so the collector never suspends.
                return unit;
        }
    }
}
