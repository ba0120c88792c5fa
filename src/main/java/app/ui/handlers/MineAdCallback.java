/*
 * Shows or hides the banner area of a MineFragment for each emitted AdInfo. Banners in the emitted
 * value are used first. When it has none, the cached AdInfo stored under MMKV_KEY_CACHE_AD_DATA is
 * the fallback, and the area is hidden only when neither source has any banner.
 */
package app.ui.handlers;

import android.view.View;

import com.pritezo.melritec.pro.model.config.AdInfo;
import com.pritezo.melritec.pro.ui.MineFragment;

import java.util.List;

import app.sync.MmkvStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowCollector;

public final class MineAdCallback implements FlowCollector {
    public final MineFragment fragment;

    public MineAdCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        AdInfo adInfo = (AdInfo) obj;
        List list = adInfo.banner;
        // A null banner list counts as size 0, so it takes the fallback path just like an empty
        // list.
        int size = list == null ? 0 : list.size();
        MineFragment mineFragment = this.fragment;
        if (size > 0) {
            KProperty[] kPropertyArr = MineFragment.$$delegatedProperties;
            View view = mineFragment.getViewBind().bannerView;
            Intrinsics.checkNotNullExpressionValue(view, "viewBind.bannerView");
            view.setVisibility(0);
            List list2 = adInfo.banner;
            if (list2 != null) {
                MineFragment.showBanners(mineFragment, list2);
            }
            return Unit.INSTANCE;
        }
        // resetBanner runs before the cache is consulted, so banners from an earlier emission are
        // cleared on every fallback path.
        mineFragment.resetBanner();
        AdInfo adInfo2;
        try {
            // Any exception while reading or casting the cached object is treated as no cache.
            // That leads to hiding the banner view rather than failing the collection.
            adInfo2 = (AdInfo) MmkvStore.getObject("MMKV_KEY_CACHE_AD_DATA", AdInfo.class);
        } catch (Exception unused) {
            adInfo2 = null;
        }
        List list3 = adInfo2 != null ? adInfo2.banner : null;
        if ((list3 == null ? 0 : list3.size()) > 0) {
            View view2 = mineFragment.getViewBind().bannerView;
            Intrinsics.checkNotNullExpressionValue(view2, "viewBind.bannerView");
            view2.setVisibility(0);
            // The cache is read a second time after another resetBanner, and its banners are shown
            // only if that second read still yields a list. A failed second read leaves the area
            // visible but empty.
            mineFragment.resetBanner();
            AdInfo adInfo3 = null;
            try {
                adInfo3 = (AdInfo) MmkvStore.getObject("MMKV_KEY_CACHE_AD_DATA", AdInfo.class);
            } catch (Exception unused2) {
            }
            if (adInfo3 != null) {
                List list4 = adInfo3.banner;
                if (list4 != null) {
                    MineFragment.showBanners(mineFragment, list4);
                }
            }
        } else {
            View view3 = mineFragment.getViewBind().bannerView;
            Intrinsics.checkNotNullExpressionValue(view3, "viewBind.bannerView");
            view3.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
