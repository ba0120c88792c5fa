/*
 * ViewHolder for a reminder list row that keeps its ItemReminderListBinding and uses the binding's
 * root as the item view.
 */
package app.reminder;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemReminderListBinding;

public final class ReminderListViewHolder extends RecyclerView.ViewHolder {

    public final ItemReminderListBinding binding;

    public ReminderListViewHolder(ItemReminderListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
