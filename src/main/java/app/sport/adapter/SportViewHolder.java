package app.sport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.sport.manage.SportManageActivity;

/**
 * Looks up the icon, action and name views of a sport manage row once, when the holder is built,
 * and keeps them with the host activity, so ManageAdapter's bind only sets their content.
 */
public final class SportViewHolder extends RecyclerView.ViewHolder {
    public final SportManageActivity activity;
    /**
     * Set from the adapter's deleteMode when the holder is created and never changed afterwards.
     */
    public final boolean checked;

    public final ImageView iconView;
    public final ImageView actionView;
    public final TextView nameView;

    public SportViewHolder(SportManageActivity activity, View view, boolean checked) {
        super(view);
        this.activity = activity;
        this.checked = checked;
        iconView = view.findViewById(R.id.iv_icon);
        actionView = view.findViewById(R.id.iv_action);
        nameView = view.findViewById(R.id.tv_name);
    }
}
