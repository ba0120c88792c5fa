/*
 * Subclass that only forwards its three constructors to the library Banner, so layouts and code
 * can use it under the SDK's package with the same behaviour.
 */
package com.brinotor.smlibrary.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.brinotor.smlibrary.banner.adapter.BannerAdapter;

/**
 * The SDK's banner carousel: the youth banner library's Banner under the SDK's package.
 */
public class Banner<T, BA extends BannerAdapter<T, ?>> extends com.youth.banner.Banner<T, BA> {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
