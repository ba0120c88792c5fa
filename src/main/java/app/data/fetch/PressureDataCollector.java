/*
 * Pushes values collected from a flow into PressureFragment, either as one realtime reading or as
 * a new list for its HealthDataAdapter; emit finishes without suspending and returns Unit.
 */
package app.data.fetch;

import com.pritezo.melritec.pro.model.data.PressureRealtime;
import com.pritezo.melritec.pro.ui.data.PressureFragment;

import app.text.TextItems;
import health.adapter.HealthDataAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.reflect.KProperty;

import java.util.List;

/** Flow collector of PressureFragment: kind 0 takes realtime values, other kinds take record lists. */
public final class PressureDataCollector implements FlowCollector {

    public final PressureFragment fragment;
    public final int kind;

    public PressureDataCollector(PressureFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        PressureFragment fragment = this.fragment;
        switch (kind) {
            case 0: {  // realtime value
                KProperty[] kPropertyArr = PressureFragment.delegatedProperties;
                // A value of any type other than PressureRealtime fails the cast with
                // ClassCastException.
                fragment.updateRealtime((PressureRealtime) value);
                return unit;
            }
            default: {  // record list shown by the adapter
                List list = (List) value;
                // A null list sets items to null without calling c_2.I; the assignment comes
                // before notifyDataSetChanged, so any registered observer reads the replaced items
                // when it recounts.
                TextItems textItems = list != null ? com.bumptech.glide.c_2.I(list) : null;
                HealthDataAdapter adapter = fragment.adapter;
                adapter.items = textItems;
                adapter.notifyDataSetChanged();
                return unit;
            }
        }
    }
}
