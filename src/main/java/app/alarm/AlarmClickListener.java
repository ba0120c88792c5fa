/*
 * Handles a tap on an alarm row in one of two ways, chosen by mode at construction. Both paths
 * read the row's adapter position at click time and ignore -1. Both reach the AlarmListFragment
 * through the FragmentHolder kept in the adapter's items field, and skip when it is null. Mode 0
 * has the fragment's AlarmViewModel delete the alarm at that position in a coroutine. Any other
 * mode goes to the alarm detail screen with the position as an argument.
 */
package app.alarm;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AlarmItem;
import app.ui.bridge.FragmentHolder;

import kotlin.reflect.KProperty;





import androidx.navigation.NavController;
import androidx.navigation.NavOptions;



import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel;

public final class AlarmClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final MultiTypeAdapter owner;
    // 0: delete the alarm, otherwise: open the alarm detail
    public final int mode;

    /**
     * Selects mode 1, so a click opens the detail screen.
     */
    public AlarmClickListener(RecyclerView.ViewHolder recyclerViewHolder, MultiTypeAdapter multiTypeAdapter, AlarmItem alarmItem) {
        mode=1;
        this.holder= recyclerViewHolder;
        this.owner= multiTypeAdapter;
    }

    /**
     * Selects mode 0, so a click deletes the alarm.
     */
    public AlarmClickListener(RecyclerView.ViewHolder recyclerViewHolder, MultiTypeAdapter multiTypeAdapter) {
        mode=0;
        this.holder= recyclerViewHolder;
        this.owner= multiTypeAdapter;
    }

    @Override
    public final void onClick(View view) {
        MultiTypeAdapter owner = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        switch (mode){
            case 0:
                // Read when clicked rather than when bound, so earlier inserts or removals are
                // counted; RecyclerView reports -1 when the holder has no current position.
                int bindingAdapterPosition = ((AlarmViewHolder) holder).getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    FragmentHolder fragmentHolder = (FragmentHolder) owner.items;
                    if (fragmentHolder != null) {
                        KProperty[] delegatedProperties = AlarmListFragment.$$delegatedProperties;
                        AlarmViewModel viewModel = ((AlarmListFragment) fragmentHolder.fragment).getViewModel();
                        // DeleteAlarmTask runs in the view model's scope, so the deletion is tied
                        // to the view model's lifetime rather than to this row's view.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteAlarmTask(viewModel, bindingAdapterPosition, null));
                    }
                }
                break;
            default:
                int bindingAdapterPosition2 = ((AlarmViewHolder) holder).getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    FragmentHolder fragmentHolder = (FragmentHolder) owner.items;
                    if (fragmentHolder != null) {
                        Fragment fragment = (AlarmListFragment) fragmentHolder.fragment;
                        NavController findNavController = androidx.navigation.fragment.FragmentKt.findNavController(fragment);
                        NavOptions options = new androidx.navigation.NavOptions.Builder().build();
                        // Any exception thrown by l is printed and swallowed, so a failed
                        // navigation leaves the list screen as it was.
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", bindingAdapterPosition2);
                            findNavController.l(R.id.action_alarmList_to_alarmDetail, bundle, options);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }
}
