/*
 * RecyclerView row holder that looks up the pace_item_view child once, at construction, so binding
 * code can reach it without calling findViewById again.
 */
package app.sport.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.sport.detail.PaceItemView;

public final class PaceViewHolder extends RecyclerView.ViewHolder {
    public final PaceItemView paceItemView;

    public PaceViewHolder(View view) {
        super(view);
        View view1 = view.findViewById(R.id.pace_item_view);
        paceItemView = (PaceItemView)view1;
    }
}
