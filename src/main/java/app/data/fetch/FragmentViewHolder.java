package app.data.fetch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View holder that only wraps its view. */
public final class FragmentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keeps no view references, so binding code must look views up from itemView.
     */
    public FragmentViewHolder(View view) {
        super(view);
    }
}
