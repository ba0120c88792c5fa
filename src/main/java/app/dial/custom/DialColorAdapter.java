/*
 * Shows a fixed palette of twelve colors and highlights the entry at selectedPosition. Each bind
 * attaches a SelectionClickListener, which stores the new position, passes that entry's color
 * string to onColorSelected and redraws every item. onColorSelected must be assigned before any
 * item is clicked.
 */
package app.dial.custom;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.DispatchLambda;
import com.pritezo.melritec.pro.databinding.ItemDialColorBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import collections.ByteArrayUtils;

public final class DialColorAdapter extends RecyclerView.Adapter {
    // An empty entry stands for the "no color" choice.
    public static final ArrayList colors = ByteArrayUtils.listOf(new String[]{"#FFFFFF", "#FF453A", "#FF9F0A", "#FFD60A", "#33E550", "#5AC8F5", "#0A84FF", "#5E5CE6", "#AC8E68", "#98989D", "#141414", ""});
    /**
     * Defaults to 0, so the first entry is highlighted until a click changes it.
     */
    public int selectedPosition;
    public DispatchLambda onColorSelected;

    @Override
    public final int getItemCount() {
        // Fixed at 12, the number of entries in colors, which onBindViewHolder indexes by
        // position.
        return 12;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(colorViewHolder, "holder");

        // Color.parseColor needs a real color string, so the empty entry shows an image resource
        // instead of a fill.
        if (((CharSequence) colors.get(position)).length() == 0) {
            colorViewHolder.binding.circle.setImageResource(2131231460);
        } else {
            colorViewHolder.binding.circle.setFillColor(Color.parseColor((String) colors.get(position)));
        }
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the marker keeps its space when hidden and
        // items do not shift.
        int visibility = position == selectedPosition ? 0 : 4;
        colorViewHolder.binding.selectColorParent.setVisibility(visibility);

        // A new listener on each bind captures this position, and notifyDataSetChanged after a
        // click rebinds every item so the highlight moves.
        colorViewHolder.itemView.setOnClickListener(new SelectionClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The binding is inflated without a parent, so no parent layout params are applied to the
        // item root.
        ItemDialColorBinding inflate = ItemDialColorBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(parent.context))");
        return new ColorViewHolder(inflate);
    }
}
