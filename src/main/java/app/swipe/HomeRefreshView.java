/*
 * Pull-to-refresh header that shows each RefreshHeader callback in an icon and a status line.
 * While pulled it shows a rotating arrow, while refreshing a spinning loader, on finish a result
 * text, and on reset the arrow again. It also measures itself against its parent, parks itself
 * just above the content, and caps how far the RefreshLoadLayout can be dragged.
 */
package app.swipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.github.rennelio.refreshloadlayout.RefreshLoadLayout;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.LayoutHomePageRefreshViewBinding;

import refresh.RefreshHeader;

public final class HomeRefreshView extends RefreshHeader {
    public final LayoutHomePageRefreshViewBinding binding;

    public HomeRefreshView(Context context) {
        super(context, null);
        // Sentinel value, so the first onMeasureHeader finds a changed offset and sets both
        // offsets.
        this.hiddenOffset = Integer.MIN_VALUE;
        this.binding = LayoutHomePageRefreshViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override // RefreshHeader
    public final void onRefreshing() {
        LayoutHomePageRefreshViewBinding layoutHomePageRefreshViewBinding = this.binding;
        layoutHomePageRefreshViewBinding.imgState.setBackgroundResource(R.drawable.ic_rotate_loading);
        layoutHomePageRefreshViewBinding.imgState.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.refresh_rotate));
        // Formats the loading text with 0; setProgress formats the same string with a supplied
        // value.
        layoutHomePageRefreshViewBinding.tvStatus.setText(getContext().getString(R.string.state_release_loading, 0));
    }

    @Override // RefreshHeader
    public final void onFinish(boolean success) {
        LayoutHomePageRefreshViewBinding layoutHomePageRefreshViewBinding = this.binding;
        if (success) {
            layoutHomePageRefreshViewBinding.tvStatus.setText(R.string.state_loading);
        } else {
            layoutHomePageRefreshViewBinding.tvStatus.setText(R.string.state_error);
        }
    }

    @Override // RefreshHeader
    public final void onPull(float f) {
        LayoutHomePageRefreshViewBinding layoutHomePageRefreshViewBinding = this.binding;
        if (f <= 1.0f) {
            layoutHomePageRefreshViewBinding.tvStatus.setText(R.string.state_pull_down);
        } else {
            layoutHomePageRefreshViewBinding.tvStatus.setText(R.string.state_release_immediate);
        }
        // Rotation is clamp(f - 0.5, 0, 1) × 180. An f of 0.5 or less gives 0°, f 1.0 gives 90°
        // (where the text switches to release), and f 1.5 or more gives 180°.
        float orientation = (float) (Math.min(1.0d, Math.max(0.0d, f - 0.5d)) * 180.0d);
        layoutHomePageRefreshViewBinding.imgState.setRotation(orientation);
    }

    @Override // RefreshHeader
    public final void onMeasureHeader() {
        int width = this.parentLayout.getMeasuredWidth() - this.parentLayout.getPaddingLeft() - this.parentLayout.getPaddingRight();
        int height = this.parentLayout.getMeasuredHeight() - this.parentLayout.getPaddingTop() - this.parentLayout.getPaddingBottom();
        // The width is forced to the parent's content width (EXACTLY), while the height is
        // UNSPECIFIED so the header takes its natural height.
        measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(height, 0));
        // The hidden offset puts the header's bottom at the parent's top padding; for example,
        // padding 0 and a 120 px header give -120. currentOffset is reset only when this value
        // changes, so a re-measure at the same size does not move the header.
        int paddingTop = this.parentLayout.getPaddingTop() - getMeasuredHeight();
        if (this.hiddenOffset != paddingTop) {
            this.hiddenOffset = paddingTop;
            this.currentOffset = paddingTop;
        }
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.refresh_header_height);
        int dimensionPixelSize2 = getResources().getDimensionPixelSize(R.dimen.refresh_header_finish_height);
        RefreshLoadLayout refreshLoadLayout = (RefreshLoadLayout) getParent();
        // The drag limit is 1.2 × the difference between the two dimensions, truncated; for
        // example, 100 and 40 px give 72. The parent must be a RefreshLoadLayout, or the cast
        // throws.
        refreshLoadLayout.setDragLimitDistance((int) ((dimensionPixelSize - dimensionPixelSize2) * 1.2f));
    }

    @Override // RefreshHeader
    public final void onReset() {
        LayoutHomePageRefreshViewBinding layoutHomePageRefreshViewBinding = this.binding;
        layoutHomePageRefreshViewBinding.imgState.setBackgroundResource(R.drawable.refresh_drop_down_arrow);
        layoutHomePageRefreshViewBinding.tvStatus.setText(R.string.state_pull_down);
    }

    public void setProgress(int i) {
        this.binding.tvStatus.setText(getContext().getString(R.string.state_release_loading, Integer.valueOf(i)));
    }
}
