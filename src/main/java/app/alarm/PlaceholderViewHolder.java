/*
 * Bare RecyclerView holder that only wraps the given view; it adds no state.
 */
package app.alarm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
