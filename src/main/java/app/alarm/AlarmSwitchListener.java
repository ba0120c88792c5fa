/*
 * Turns a row's switch toggle into an update of the stored alarm. On each toggle it resolves the
 * row's adapter position, ignoring -1. It finds the list fragment through the adapter's
 * FragmentHolder, ignoring null. It then clones the bound AlarmItem, sets the clone's enabled flag
 * and calls onEnabled on it only when switching on. Last, it launches ModifyAlarmCoroutine in the
 * view model's scope with the position and the clone.
 */
package app.alarm;

import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AlarmItem;
import app.ui.bridge.FragmentHolder;

import kotlin.reflect.KProperty;



import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel;

public final class AlarmSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final RecyclerView.ViewHolder holder;
    public final MultiTypeAdapter owner;
    /**
     * The item bound when the listener was made; every toggle clones this same item, not the
     * result of an earlier toggle.
     */
    public final AlarmItem alarm;

    public AlarmSwitchListener(RecyclerView.ViewHolder recyclerViewHolder, MultiTypeAdapter multiTypeAdapter, AlarmItem alarmItem) {
        this.holder= recyclerViewHolder;
        this.owner= multiTypeAdapter;
        this.alarm= alarmItem;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        RecyclerView.ViewHolder recyclerViewHolder=this.holder;
        MultiTypeAdapter multiTypeAdapter=this.owner;
        AlarmItem alarmItem=this.alarm;

        int bindingAdapterPosition = ((AlarmViewHolder) recyclerViewHolder).getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            FragmentHolder fragmentHolder = (FragmentHolder) multiTypeAdapter.items;
            if (fragmentHolder != null) {
                AlarmItem clone = alarmItem.clone();
                clone.enabled = isChecked;
                // Only enabling runs onEnabled; switching off changes nothing on the clone but the
                // flag.
                if (isChecked) {
                    clone.onEnabled();
                }
                KProperty[] delegatedProperties = AlarmListFragment.$$delegatedProperties;
                AlarmViewModel viewModel = ((AlarmListFragment) fragmentHolder.fragment).getViewModel();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ModifyAlarmCoroutine(viewModel, bindingAdapterPosition, clone, null));
            }
        }
    }
}
