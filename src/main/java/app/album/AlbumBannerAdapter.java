/*
 * Shows a list of image paths or URIs as banner pages for AlbumCropActivity, each shaped like the
 * device screen in the activity's mConfig.shape. Every bind loads the image fit-centred at the
 * shape's width and height, rounded when the computed radius is positive.
 */
package app.album;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pritezo.melritec.pro.ui.device.album.AlbumCropActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AlbumBannerAdapter extends BannerImageAdapter<String> {
    /**
     * Source of the Glide context and of the screen shape; mConfig.shape must be set before any
     * page binds.
     */
    public final AlbumCropActivity activity;

    public AlbumBannerAdapter(AlbumCropActivity albumCropActivity, ArrayList<String> arrayList) {
        super(arrayList);
        this.activity = albumCropActivity;
    }

    @Override
    public void onBindView(BannerImageHolder bannerImageHolder, String str, int i, int i2) {
        ImageView imageView;
        ImageView imageView2;
        if (!(bannerImageHolder == null || (imageView = bannerImageHolder.imageView) == null)) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        AlbumCropActivity albumCropActivity = this.activity;
        // The request is built even when the holder or its ImageView is null, but it is only
        // started further down when both exist.
        BaseRequestOptions override = Glide.with(albumCropActivity).load(str).override(albumCropActivity.mConfig.shape.width, albumCropActivity.mConfig.shape.height);
        Intrinsics.checkNotNullExpressionValue(override, "with(this@AlbumCropActiv\u2026, mShape!!.device.height)");
        RequestBuilder requestBuilder = (RequestBuilder) override;
        // round screens are clipped to a circle, others use the device corner radius
        int width = albumCropActivity.mConfig.shape.isCircle() ? albumCropActivity.mConfig.shape.width / 2 : albumCropActivity.mConfig.shape.corners;
        // Example: a circular shape 240 pixels wide gives radius 120; a rectangular shape with
        // corners 0 gets no rounding.
        if (width > 0) {
            RoundedCorners roundedCorners = new RoundedCorners(width);
            RequestOptions requestOptions = new RequestOptions().transform(roundedCorners);
            requestBuilder = requestBuilder.apply(requestOptions);
            Intrinsics.checkNotNullExpressionValue(requestBuilder, "builder.apply(RequestOpt\u2026(RoundedCorners(corner)))");
        }
        if (!(bannerImageHolder == null || (imageView2 = bannerImageHolder.imageView) == null)) {
            requestBuilder.into(imageView2);
        }
    }
}
