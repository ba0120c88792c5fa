/*
 * A step card for an AppBarLayout that stacks a step-detail section at the bottom and a step-count
 * section above it, reshaping them as the bar scrolls. onMeasure sizes the detail first, gives the
 * count section the height left, and stores a minimum height from the count numbers plus padding.
 * onLayout reads that minimum and the public scrollOffset to move the detail, lift the count
 * section and tilt the progress view. While attached to an AppBarLayout, one OffsetListener is
 * registered, and it is removed again on detach.
 */
package com.pritezo.melritec.pro.ui.widget.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.pritezo.melritec.pro.databinding.DefaultStepCardViewBinding;

import app.ui.callback2.OffsetListener;
import app.viewtree.M_2;

public class DefaultStepCardView extends FrameLayout {

    public final DefaultStepCardViewBinding binding;
    public int scrollOffset;

    public DefaultStepCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DefaultStepCardViewBinding.inflate(LayoutInflater.from(getContext()), this);

        // Equal top and bottom padding, which onMeasure and onLayout subtract from the available
        // space.
        final int paddingVertical = getResources().getDimensionPixelSize(2131165404);
        setPadding(0, paddingVertical, 0, paddingVertical);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent viewParent = getParent();
        if (viewParent instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) viewParent;
            setFitsSystemWindows(appBarLayout.getFitsSystemWindows());
            // Created lazily and kept, so repeated attach cycles reuse one instance, the same one
            // onDetachedFromWindow removes.
            if (offsetListener == null) {
                offsetListener = new OffsetListener(this, 0);
            }
            appBarLayout.addOnOffsetChangedListener(offsetListener);
            M_2.c(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        ViewParent parent = getParent();
        OffsetListener listener = offsetListener;
        if (listener != null && parent instanceof AppBarLayout) {
            ((AppBarLayout) parent).removeOnOffsetChangedListener(listener);
        }
        super.onDetachedFromWindow();
    }

    public OffsetListener offsetListener;

    // Once the app bar has scrolled past the detail layout, the step count is shifted and its progress view tilted
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxScrollOffset = binding.layoutStepDetail.getMeasuredHeight();

        int offset;

        MarginLayoutParams detailLp = (MarginLayoutParams) binding.layoutStepDetail.getLayoutParams();

        // layoutStepDetail
        {
            l = getPaddingLeft();
            r = l + binding.layoutStepDetail.getMeasuredWidth();

            // The detail is pinned to the bottom inside padding and margin, then shifted by
            // scrollOffset; a negative offset moves it down by that many pixels.
            b = getMeasuredHeight() - getPaddingBottom() - detailLp.bottomMargin - scrollOffset;
            t = b - binding.layoutStepDetail.getMeasuredHeight();

            binding.layoutStepDetail.layout(l, t, r, b);
        }

        // layoutStepCount
        {
            // Measures how far the absolute offset has gone past the detail height and its top
            // margin; for example detail 200, margin 10 and scrollOffset -260 give 50, and nothing
            // changes until this is positive.
            offset = Math.abs(scrollOffset) - maxScrollOffset - detailLp.topMargin;

            int progressTranslationY = 0;
            float progressRotationX = 0;

            if (offset > 0) {
                // progressOffset equals range, so the translation is about half the offset; for
                // example count height 300, minimum 120 and padding 20 each give range 220, so
                // offset 55 gives fraction 0.25, translation 27 and 22.5 degrees. Nothing caps
                // fraction, so offsets past range rotate beyond 90.
                int layoutOffset = binding.layoutStepCount.getMeasuredHeight() - getMinimumHeight() + getPaddingBottom();
                int progressOffset = binding.layoutStepCount.getMeasuredHeight() + getPaddingBottom() + getPaddingTop() - getMinimumHeight();
                int range = layoutOffset + getPaddingTop();
                float fraction = ((float) offset / range);
                progressTranslationY = (int) ((progressOffset / 2) * fraction);
                progressRotationX = 90 * fraction;
            }

            l = getPaddingLeft();
            r = l + binding.layoutStepCount.getMeasuredWidth();

            MarginLayoutParams lp = (MarginLayoutParams) binding.layoutStepCount.getLayoutParams();

            // Reuses t from the detail block, so the count section must be placed after the detail
            // and sits above its top margin.
            b = t - detailLp.topMargin - lp.bottomMargin;
            t = b - binding.layoutStepCount.getMeasuredHeight();

            // The whole section is raised by progressTranslationY, and the progress view then gets
            // the same value as a downward translation.
            binding.layoutStepCount.layout(l, t - progressTranslationY, r, b - progressTranslationY);

            binding.stepProgressView.setTranslationY(progressTranslationY);

            binding.stepProgressView.setRotationX(progressRotationX);
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int parentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int parentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        MarginLayoutParams layoutParams;

        // layoutStepDetail
        {
            layoutParams = (MarginLayoutParams) binding.layoutStepDetail.getLayoutParams();
            int width = parentWidth - layoutParams.leftMargin - layoutParams.rightMargin;
            int height = parentHeight - layoutParams.topMargin - layoutParams.bottomMargin;
            binding.layoutStepDetail.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            // The count section's budget starts from the detail's available height, not from the
            // full inner height.
            parentHeight = height;
        }

        // layoutStepCount
        {
            layoutParams = (MarginLayoutParams) binding.layoutStepCount.getLayoutParams();
            int width = parentWidth - layoutParams.leftMargin - layoutParams.rightMargin;
            int height = parentHeight - binding.layoutStepDetail.getMeasuredHeight() - layoutParams.topMargin - layoutParams.bottomMargin;
            binding.layoutStepCount.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }

        // Stored as the minimum height so onLayout can derive its collapse range from it.
        final int minHeight = binding.layoutStepCountNumbers.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();

        setMinimumHeight(minHeight);

        // The three label texts share the tallest height
        final int h = Math.max(Math.max(binding.tvTotalConsumedText.getMeasuredHeight(), binding.tvTotalDistanceText.getMeasuredHeight()), binding.tvTodayGoalText.getMeasuredHeight());

        binding.tvTotalConsumedText.setHeight(h);
        binding.tvTotalDistanceText.setHeight(h);
        binding.tvTodayGoalText.setHeight(h);
    }
}
