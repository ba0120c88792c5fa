/*
 * Wraps a plain item view with no extra fields, for rows that need no view lookups.
 */
package app.devicebind;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
