/*
 * Binds AlbumItem rows into RecyclerView cells: onCreateViewHolder inflates an ItemAlbumBinding
 * inside an AlbumViewHolder, and onBindViewHolder fills it from items at the bound position. Image
 * size, corner radius and progress are adapter-wide fields shared by every row, while the
 * selected, loading and failed flags come from each AlbumItem. A tap on any image goes to
 * AnswerAudioClickAction with the holder, the list and this adapter.
 */
package app.album;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pritezo.melritec.pro.databinding.ItemAlbumBinding;

import click.AnswerAudioClickAction;
import kotlin.jvm.internal.Intrinsics;
import app.util.TaggedDispatcher;

import java.util.ArrayList;

public final class AlbumAdapter extends RecyclerView.Adapter {
    /**
     * Corner radius for every thumbnail; 0 or less loads images without rounding.
     */
    public int corner;
    public int height;
    public ArrayList items;
    public TaggedDispatcher itemListener;
    /**
     * One progress value for all rows; it is drawn only on rows whose item is loading, and only
     * while it is above 0.
     */
    public int progress;
    public int width;

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        Intrinsics.checkNotNullParameter(recyclerViewHolder, "holder");
        // Rows are left untouched when the holder is of another type or the list is empty.
        if ((recyclerViewHolder instanceof AlbumViewHolder) && this.items.size() != 0) {
            ArrayList arrayList = this.items;
            Intrinsics.checkNotNullExpressionValue(arrayList.get(i), "items[position]");
            AlbumItem albumItem = (AlbumItem) arrayList.get(i);
            ItemAlbumBinding itemAlbumBinding = ((AlbumViewHolder) recyclerViewHolder).binding;
            itemAlbumBinding.bookTvName.setText(albumItem.name);
            // Glide decodes to width by height, so all thumbnails share one target size whatever
            // the source image is.
            BaseRequestOptions override = Glide.with(itemAlbumBinding.albumIv.getContext()).load(albumItem.path).override(this.width, this.height);
            Intrinsics.checkNotNullExpressionValue(override, "with(holder.mviewBind.al\u2026override(mWidth, mHeight)");
            RequestBuilder requestBuilder = (RequestBuilder) override;
            int i2 = this.corner;
            // Example: corner 12 adds RoundedCorners(12); corner 0 skips the transform.
            if (i2 > 0) {
                RoundedCorners roundedCorners = new RoundedCorners(i2);
                RequestOptions requestOptions = new RequestOptions().transform(roundedCorners);
                requestBuilder = requestBuilder.apply(requestOptions);
                Intrinsics.checkNotNullExpressionValue(requestBuilder, "builder.apply(RequestOpt\u2026RoundedCorners(mCorner)))");
            }
            RequestBuilder requestBuilder2 = (RequestBuilder) requestBuilder.clone();
            requestBuilder2.into(itemAlbumBinding.albumIv);
            if (albumItem.selected) {
                // 0 and 8 are View.VISIBLE and View.GONE; the same pair drives the progress and
                // failure views below.
                itemAlbumBinding.albumReBg.setVisibility(0);
            } else {
                itemAlbumBinding.albumReBg.setVisibility(8);
            }
            // A loading item with progress 0 still hides the bar, so the bar appears only once
            // progress passes 0.
            if (!albumItem.loading || this.progress <= 0) {
                itemAlbumBinding.albumProgress.setVisibility(8);
            } else {
                itemAlbumBinding.albumProgress.setVisibility(0);
            }
            if (albumItem.failed) {
                itemAlbumBinding.albumFailIv.setVisibility(0);
                itemAlbumBinding.albumFailTv.setVisibility(0);
            } else {
                itemAlbumBinding.albumFailIv.setVisibility(8);
                itemAlbumBinding.albumFailTv.setVisibility(8);
            }
            itemAlbumBinding.albumProgress.setProgress(this.progress);
            itemAlbumBinding.albumIv.setOnClickListener(new AnswerAudioClickAction(3, recyclerViewHolder, arrayList, this));
            return;
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemAlbumBinding inflate = ItemAlbumBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026rent, false\n            )");
        return new AlbumViewHolder(inflate);
    }
}
