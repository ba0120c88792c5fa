/*
 * RecyclerView holder for one chat row; it keeps the item binding so the row's views can be
 * reached without lookups.
 */
package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemDraviRelBinding;

public final class ChatViewHolder extends RecyclerView.ViewHolder {

    public final ItemDraviRelBinding viewBind;

    public ChatViewHolder(ItemDraviRelBinding itemDraviRelBinding) {
        super(itemDraviRelBinding.getRoot());
        this.viewBind = itemDraviRelBinding;
    }
}
