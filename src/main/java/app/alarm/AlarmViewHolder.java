/*
 * Holds one alarm list row and keeps its ItemAlarmListBinding so the row's views are reached
 * directly; the binding root becomes the itemView.
 */
package app.alarm;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemAlarmListBinding;

public final class AlarmViewHolder extends RecyclerView.ViewHolder {

    public final ItemAlarmListBinding binding;

    public AlarmViewHolder(ItemAlarmListBinding itemAlarmListBinding) {
        super(itemAlarmListBinding.getRoot());
        this.binding= itemAlarmListBinding;
    }
}
