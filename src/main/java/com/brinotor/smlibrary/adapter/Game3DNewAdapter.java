/*
 * Shows game entries as clickable image banners in a RecyclerView, with each item's name and a
 * background image loaded by Glide. The adapter keeps its own list and fills it by copying the
 * entries from the list given to the constructor or to setData, then redraws everything with
 * notifyDataSetChanged. RecyclerView calls the untyped onBindViewHolder, which forwards to the
 * typed overload. A tap on a banner image hands that item's SMGameInfo to the IGameListItemClick
 * callback, if one was given.
 */
package com.brinotor.smlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.utils.DisplayUtil;
import com.brinotor.smlibrary.utils.SGlideRequestListener;
import com.brinotor.smlibrary.widget.SMRoundedImageView;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class Game3DNewAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Created here and never reassigned, so every change goes through clear and addAll on this one
     * list.
     */
    private List<SMGameInfo> data = new ArrayList();
    private IGameListItemClick listener;

    public Game3DNewAdapter(Context context, List<SMGameInfo> list, IGameListItemClick iGameListItemClick) {
        this.context = context;
        this.data.clear();
        if (list != null && list.size() > 0) {
            this.data.addAll(list);
        }
        this.listener = iGameListItemClick;
    }

    public void clear() {
        List<SMGameInfo> list = this.data;
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, and changes made through it do not notify the
     * adapter.
     */
    public List<SMGameInfo> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        List<SMGameInfo> list = this.data;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        // The cast holds because onCreateViewHolder always builds this adapter's ViewHolder.
        onBindViewHolder((ViewHolder) recyclerViewHolder, position);
    }

    /**
     * The list must not be null, because addAll(null) throws a NullPointerException.
     */
    public void setData(List<SMGameInfo> list) {
        List<SMGameInfo> currentData = this.data;
        if (currentData != null && currentData.size() > 0) {
            this.data.clear();
        }
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final SMGameInfo sMGameInfo = this.data.get(position);
        // Banner width is the screen width less 25dp. If the screen is 1080px and 25dp is 75px,
        // the width is 1005 and the requested height is (int)(1005 / 320.0 * 135) = 423.
        int screenWidth = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(25.0f);
        viewHolder.tvName.setText(sMGameInfo.getGname());
        viewHolder.mBg.setVisibility(View.VISIBLE);
        // OSS resize parameters: fill a banner with a 320:135 aspect ratio at the available width
        Glide.with(this.context).load(sMGameInfo.getBackground() + "?x-oss-process=image/resize,m_fill,h_" + (int) ((screenWidth / 320.0d) * 135.0d) + ",w_" + screenWidth).placeholder(ContextCompat.getDrawable(this.context, R.drawable.default_game)).error(ContextCompat.getDrawable(this.context, R.drawable.default_game)).override(Integer.MIN_VALUE, Integer.MIN_VALUE).listener(new SGlideRequestListener(viewHolder.mBg, ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.CENTER_CROP)).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.mBg);
        // Each bind sets a new listener that captures this position's entry, so a recycled view
        // reports the item it currently shows, and the callback is checked only at tap time.
        viewHolder.mBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Game3DNewAdapter.this.listener != null) {
                    Game3DNewAdapter.this.listener.itemClick(sMGameInfo);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false applies its layout params and leaves adding
        // the view to RecyclerView.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sm_sdk_3d_game_list_banner, viewGroup, false));
    }

    public interface IGameListItemClick {
        void itemClick(SMGameInfo sMGameInfo);
    }

     public class ViewHolder extends RecyclerView.ViewHolder {

        public final SMRoundedImageView mBg;
        public final View mView;

         public final View flGameListBanner;
         public final TextView tvName;

        public ViewHolder(View view) {
            super(view);
            this.mView = view;
            this.mBg = itemView.findViewById(R.id.iv_bg);
            this.flGameListBanner = itemView.findViewById(R.id.flGameListBanner);
            this.tvName = itemView.findViewById(R.id.tvName);
        }

        @Override
        public String toString() {
            // mBg is printed under the label itemName.
            return "ViewHolder{mView=" + this.mView + ", itemName=" + this.mBg + '}';
        }
    }
}
