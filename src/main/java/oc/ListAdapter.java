/*
 * Single-selection RecyclerView adapter over SportPushItemInfo rows, each showing a label, an
 * image and a selection marker. selectedPosition starts at 0, and spaceType is kept equal to the
 * binFlag of the selected item. A row click updates both and rebinds every row, so only one marker
 * shows. The context used for label lookup is captured in onCreateViewHolder.
 */
package oc;

import app.device2.SportPushItemInfo;

import com.pritezo.melritec.pro.ui.device.sport.push.SportUiHelper;

import app.spans.ClickBinder;

import app.connectivity.FormatUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.databinding.ItemSportSpaceSkinBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import com.pritezo.melritec.pro.R;

public final class ListAdapter extends RecyclerView.Adapter {
    public int selectedPosition;
    public final ArrayList items;
    public byte spaceType;
    public Context context;
    public final SportUiHelper labelResolver;

    public ListAdapter(ArrayList items) {
        this.items = items;
        this.labelResolver = new SportUiHelper();
        // The list must be non-empty: the constructor reads the element at selectedPosition, still
        // 0, so an empty list throws IndexOutOfBoundsException.
        this.spaceType = ((SportPushItemInfo) items.get(selectedPosition)).binFlag;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpaceSkinViewHolder spaceViewHolder = (SpaceSkinViewHolder) holder;
        Intrinsics.checkNotNullParameter(spaceViewHolder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "dataList[position]");
        SportPushItemInfo info = (SportPushItemInfo) item;
        ItemSportSpaceSkinBinding spaceBinding = spaceViewHolder.binding;
        // 65535: no sport UI type, a numbered default label is shown instead
        if (info.sportType != 65535) {
            TextView display = spaceBinding.tvSpaceSize;
            Context ctx = this.context;
            // context is set only in onCreateViewHolder; binding before any holder was created
            // throws the uninitialized-property exception here.
            if (ctx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            String fallback = info.sportUiName;
            if (fallback == null) {
                fallback = "";
            }
            Object[] args = {info.sportType};
            Locale locale = Locale.US;
            // The key pads the type to three digits under Locale.US, so sportType 7 gives
            // sport_ui_type_007 and 1234 gives sport_ui_type_1234. If no string resolves by that
            // name, sportUiName is shown instead, or an empty string when that is null.
            String key = "sport_ui_type_".concat(String.format(locale, "%03d", Arrays.copyOf(args, 1)));
            Context appContext = ctx;
            String resolved = SportUiHelper.getStringByName(appContext, key);
            if (resolved == null) {
                resolved = fallback;
            }
            display.setText(resolved);
        } else {
            TextView tv = spaceBinding.tvSpaceSize;
            String sportName = "运动";
            // The suffix is 1-based: position 0 shows the fixed text followed by 1.
            String label = sportName + (1 + position);
            tv.setText(label);
        }
        // Rows without an image URL get the bundled default drawable.
        if (info.img == null) {
            ImageView img = spaceBinding.img;
            Intrinsics.checkNotNullExpressionValue(img, "holder.binding.img");
            FormatUtils.loadImage(img, R.drawable.list_080346);
        } else {
            ImageView img = spaceBinding.img;
            Intrinsics.checkNotNullExpressionValue(img, "holder.binding.img");
            FormatUtils.loadImage(img, info.img);
        }
        View select = spaceBinding.viewSelect;
        Intrinsics.checkNotNullExpressionValue(select, "holder.binding.viewSelect");

        int visibility;
        // Only the row at selectedPosition shows the marker; GONE keeps the hidden marker from
        // taking space.
        if (selectedPosition != position) {
            visibility = View.GONE;
        } else visibility = View.VISIBLE;
        select.setVisibility(visibility);
        View root = spaceViewHolder.itemView;
        // The handler captures the position from this bind. notifyDataSetChanged rebinds every
        // row, so the previous marker is hidden.
        ClickBinder.bind(it -> { selectedPosition = position; spaceType = ((SportPushItemInfo) items.get(selectedPosition)).binFlag; notifyDataSetChanged(); return kotlin.Unit.INSTANCE; }, root);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context parentContext = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
        // Saves the parent's context for label lookups in onBindViewHolder.
        this.context = parentContext;
        ItemSportSpaceSkinBinding inflated = ItemSportSpaceSkinBinding.inflate(LayoutInflater.from(parent.getContext()));
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(parent.context))");
        return new SpaceSkinViewHolder(inflated);
    }
}
