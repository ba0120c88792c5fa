/*
 * Runnable posted for DraviRelFragment, with id choosing the action. Id 1 stops and disables the
 * swipe-refresh layout and hides the history tip, and any other id scrolls chatScrollview to its
 * bottom. ChatCollector posts id 0 after adding each history item.
 */
package app.chat;

import android.view.View;

import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ScrollRunnable implements Runnable {

    public final int id;
    public final DraviRelFragment fragment;

    public ScrollRunnable(DraviRelFragment draviRelFragment, int i) {
        this.id = i;
        this.fragment = draviRelFragment;
    }

    @Override
    public final void run() {
        DraviRelFragment draviRelFragment = this.fragment;
        switch (this.id) {
            case 0:
                KProperty[] kPropertyArr = DraviRelFragment.viewBindProperties;
                Intrinsics.checkNotNullParameter(draviRelFragment, "this$0");
                // 130 is View.FOCUS_DOWN, so fullScroll moves to the end of the content.
                draviRelFragment.getViewBind16().chatScrollview.fullScroll(130);
                return;
            case 1:
                KProperty[] kPropertyArr2 = DraviRelFragment.viewBindProperties;
                Intrinsics.checkNotNullParameter(draviRelFragment, "this$0");
                // The refresh indicator is stopped before the layout is disabled, so the pull
                // gesture cannot start another refresh; the tip is then set GONE (8).
                draviRelFragment.getViewBind16().swipelay.setRefreshing(false);
                draviRelFragment.getViewBind16().swipelay.setEnabled(false);
                View textView = draviRelFragment.getViewBind16().tvHistoryTip;
                Intrinsics.checkNotNullExpressionValue(textView, "viewBind.tvHistoryTip");
                textView.setVisibility(8);
                return;
            default:
                KProperty[] kPropertyArr3 = DraviRelFragment.viewBindProperties;
                Intrinsics.checkNotNullParameter(draviRelFragment, "this$0");
                draviRelFragment.getViewBind16().chatScrollview.fullScroll(130);
                return;
        }
    }
}
