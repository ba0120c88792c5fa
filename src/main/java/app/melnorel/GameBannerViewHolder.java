/*
 * Banner page holder whose binding field starts null, because the constructor only passes the view
 * to BaseViewHolder.
 */
package app.melnorel;

import android.view.View;

import com.zhpan.bannerview.BaseViewHolder;

import com.pritezo.melritec.pro.databinding.ItemGameBannerBinding;

public final class GameBannerViewHolder extends BaseViewHolder {
    public ItemGameBannerBinding binding;

    public GameBannerViewHolder(View view) {
        super(view);
    }
}
