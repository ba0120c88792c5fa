/*
 * Receives values from a Kotlin flow on behalf of BloodPressureFragment, either pushing a single
 * realtime reading into the fragment or replacing the list shown by its HealthDataAdapter.
 */
package app.data.fetch;

import com.pritezo.melritec.pro.model.data.BloodPressureRealtime;
import com.pritezo.melritec.pro.ui.data.BloodPressureFragment;

import app.text.TextItems;
import health.adapter.HealthDataAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.reflect.KProperty;

import java.util.List;

/**
 * Flow collector of BloodPressureFragment, the mirror of PressureDataCollector
 * but against BloodPressureRealtime and BloodPressureFragment fields.
 */
public final class BloodPressureDataCollector implements FlowCollector {

    public final BloodPressureFragment fragment;
    public final int kind;

    public BloodPressureDataCollector(BloodPressureFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override  // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        BloodPressureFragment fragment = this.fragment;
        switch (kind) {
            case 0: {  // realtime value
                KProperty[] kPropertyArr = BloodPressureFragment.delegatedProperties;
                // The value must be a BloodPressureRealtime, or the cast throws
                // ClassCastException.
                fragment.updateRealtime((BloodPressureRealtime) value);
                return unit;
            }
            default: {  // record list shown by the adapter
                List list = (List) value;
                // A null list leaves items null instead of calling c_2.I; items is assigned before
                // notifyDataSetChanged so observers, such as an AdapterObserverDispatcher of kind
                // 0 if one is registered on this adapter, read the new count.
                TextItems items = list != null ? com.bumptech.glide.c_2.I(list) : null;
                HealthDataAdapter adapter = fragment.adapter;
                adapter.items = items;
                adapter.notifyDataSetChanged();
                return unit;
            }
        }
    }
}
