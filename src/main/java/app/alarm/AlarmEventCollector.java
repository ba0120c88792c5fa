/*
 * Reacts to values from two flows of AlarmListFragment, picked by the action code. Action 0
 * receives whole AlarmState values and mirrors the progress of the alarm request. Any other action
 * receives one-off UiState events. State values replace the adapter's whole list and redraw it.
 * Events only send fine-grained change notifications or show messages. emit never suspends and
 * returns Unit for every value, and a value matching none of the branches changes nothing.
 */
package app.alarm;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment;

import java.util.ArrayList;
import java.util.List;

import app.db.DbUtil;
import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.Fail;
import com.airbnb.mvrx.Loading;
import com.airbnb.mvrx.Success;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowCollector;

public final class AlarmEventCollector implements FlowCollector {
    public final int action;
    public final AlarmListFragment fragment;

    public AlarmEventCollector(AlarmListFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        AlarmListFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                Async request = ((AlarmState)value).requestAlarms;
                if (request instanceof Loading) {
                    KProperty[] properties = AlarmListFragment.$$delegatedProperties;
                    // The add button stays hidden while loading and after a failure, and only a
                    // Success shows it again.
                    fragment.getViewBind().loadingView.showLoading();
                    fragment.getViewBind().fabAdd.hide();
                }
                else if (request instanceof Fail) {
                    KProperty[] properties = AlarmListFragment.$$delegatedProperties;
                    fragment.getViewBind().loadingView.showMessage(2132084914);
                    fragment.getViewBind().fabAdd.hide();
                }
                else if (request instanceof Success) {
                    List items = (ArrayList)((Success)request).invoke();
                    // A null or empty result leaves the loading view up with an empty-list
                    // message. Only a non-empty list removes it from the layout, since 8 is
                    // View.GONE.
                    if (items != null && !items.isEmpty()) {
                        KProperty[] properties = AlarmListFragment.$$delegatedProperties;
                        fragment.getViewBind().loadingView.setVisibility(8);
                    }
                    else {
                        KProperty[] properties = AlarmListFragment.$$delegatedProperties;
                        fragment.getViewBind().loadingView.showMessage(2132083131);
                    }

                    MultiTypeAdapter adapter = fragment.adapter;
                    // items may be null here, in which case the kind 0 adapter counts only its
                    // trailing extra row.
                    adapter.entries = items;
                    adapter.notifyDataSetChanged();
                    fragment.getViewBind().fabAdd.show();
                }

                break;
            default:
                UiState state = (UiState)value;
                if (state instanceof Failure) {
                    KProperty[] properties = AlarmListFragment.$$delegatedProperties;
                    DbUtil.showError(fragment.requireContext(), ((Failure)state).error);
                }
                else if (state instanceof IntArgFunction) {
                    RecyclerView.Adapter adapter = fragment.adapter;
                    adapter.notifyItemInserted(((IntArgFunction)state).$entryCode);
                }
                else if (state instanceof IntHolder) {
                    RecyclerView.Adapter adapter = fragment.adapter;
                    adapter.notifyItemRemoved(((IntHolder)state).value);
                }
                else if (state instanceof IntPair) {
                    RecyclerView.Adapter adapter = fragment.adapter;
                    adapter.notifyItemMoved(((IntPair)state).first, ((IntPair)state).second);
                }
                else if (state instanceof Idle) {
                    KProperty[] properties = AlarmListFragment.$$delegatedProperties;
                    fragment.promptUnavailable();
                }
                else if (state instanceof NoOpFunction) {
                    KProperty[] properties = AlarmListFragment.$$delegatedProperties;
                    Toast.makeText(fragment.requireContext(), 2132083126, Toast.LENGTH_SHORT).show();
                }

                break;
        }

        return result;
    }
}
