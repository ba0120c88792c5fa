/*
 * Binds a list of SMGameInfo entries into RecyclerView rows inflated from a single layout, each
 * showing a title, an optional corner tag image and a background image loaded with Glide. The
 * adapter keeps the list reference it is given, and clear and setData change that list in place,
 * each followed by a full notifyDataSetChanged. When type is 1, the first row also shows a frame
 * animation layered in the row. Row taps pass the bound entry to the optional IGameListItemClick
 * callback.
 */
package com.brinotor.smlibrary.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.utils.DisplayUtil;
import com.brinotor.smlibrary.utils.ExecutorUtil;
import com.brinotor.smlibrary.utils.SGlideRequestListener;

import java.util.List;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HotListNewAdapter extends RecyclerView.Adapter<HotListNewAdapter.ViewHolder> {
    private List<SMGameInfo> data;
    private Context context;
    private IGameListItemClick listener;
    private int itemHeight = -1;


    /**
     * Only the value 1 changes binding: it turns on the animation for the row at position 0.
     */
    private int type;


    public HotListNewAdapter(Context context, List<SMGameInfo> data, IGameListItemClick listener, int type) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        this.type = type;

        // A quarter of 215 dp in pixels with integer division, so if dp2px returned 645 the height
        // would be 161.
        itemHeight = DisplayUtil.dp2px(215.0F) / 4;


    }


    public void clear() {
        if (data != null) {
            data.clear();
        }
        notifyDataSetChanged();
    }

    public List<SMGameInfo> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    /**
     * The held list is emptied and refilled rather than replaced, so any caller holding the list
     * passed to the constructor sees the new contents.
     */
    public void setData(List<SMGameInfo> data) {
        if (this.data != null) {
            this.data.clear();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }


    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final SMGameInfo info = data.get(position);
        holder.info = info;


        holder.mTitle.setText(info.getGname());
        // The tag stays visible only for a non-blank mark that is not the literal text "null".
        if (info.getAngleMark() != null && !info.getAngleMark().trim().isEmpty() && !"null".equals(info.getAngleMark())) {
            holder.ivTag.setVisibility(View.VISIBLE);
        } else {
            holder.ivTag.setVisibility(View.GONE);
        }

        // The query suffix asks the image host for a 360 by 360 fill resize. In Glide,
        // Integer.MIN_VALUE for override means the original size. The load runs even when the tag
        // view was just hidden.
        Glide.with(context).load(info.getAngleMark() + "?x-oss-process=image/resize,m_fill,h_360,w_360")
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .listener(new SGlideRequestListener(holder.ivTag, ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.CENTER_CROP))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivTag);


        // Same request pattern at 700 by 360, with default_game shown while loading and on
        // failure.
        Glide.with(context).load(info.getBackground() + "?x-oss-process=image/resize,m_fill,h_360,w_700").placeholder(ContextCompat.getDrawable(context, R.drawable.default_game))
                .error(ContextCompat.getDrawable(context, R.drawable.default_game))
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .listener(new SGlideRequestListener(holder.mBg, ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.CENTER_CROP))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mBg);


        if (type == 1 && position == 0) {
            holder.mBgAm.setVisibility(View.VISIBLE);
            holder.mBgAm.setBackground(ContextCompat.getDrawable(context, R.drawable.anim_fouce));
            // The drawable is read back from the view, and it is started only if it is an
            // AnimationDrawable.
            final Drawable animationDrawable = holder.mBgAm.getBackground();
            ExecutorUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posting to the view puts the start on the view's message queue, so it runs
                    // after the current binding pass.
                    holder.mBgAm.post(new Runnable() {
                        @Override
                        public void run() {
                            if (animationDrawable instanceof AnimationDrawable) {
                                ((AnimationDrawable) animationDrawable).start();
                            }
                        }
                    });
                }
            });
        } else {
            // Rows are recycled, so this branch clears the animation view that a holder may keep
            // from position 0. INVISIBLE keeps its layout space, where GONE would not.
            holder.mBgAm.setVisibility(View.INVISIBLE);
        }


        // The listener is set again on every bind and captures this bind's entry, so a recycled
        // row reports its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.itemClick(info);
                }
            }
        });


        // Hides the divider on every fourth row: positions 3, 7 and 11 hide it, while 0, 1 and 2
        // show it.
        holder.viewLine.setVisibility(position % 4 == 3 ? View.GONE : View.VISIBLE);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sm_sdk_hot_game_list_new, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Looks up the child views once per inflated row. The info field is reassigned on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mTitle;
        public final ImageView mBg;
        public final ImageView mBgAm;
        public final View viewLine;
        public final View clRoot;
        public final ImageView ivTag;

        public SMGameInfo info;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            mTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mBg = (ImageView) itemView.findViewById(R.id.iv_bg);
            mBgAm = (ImageView) itemView.findViewById(R.id.iv_bg_animation);
            viewLine = itemView.findViewById(R.id.viewLine);
            clRoot = itemView.findViewById(R.id.clRoot);
            ivTag = (ImageView) itemView.findViewById(R.id.ivTag);

        }

        @Override
        public String toString() {
            return "ViewHolder{" +
                    "mView=" + mView +
                    ", mTitle=" + mTitle +
                    ", mBg=" + mBg +
                    ", mBgAm=" + mBgAm +
                    '}';
        }


    }

    /**
     * Receives the entry that was bound to the tapped row.
     */
    public interface IGameListItemClick {
        void itemClick(SMGameInfo info);
    }

}
