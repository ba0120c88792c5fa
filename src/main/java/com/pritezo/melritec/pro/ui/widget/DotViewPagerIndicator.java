/*
 * Radio group that shows one dot for each page of a ViewPager and checks the dot of the current
 * page. setViewPager removes the page-change listener, adapter-change listener and data observer
 * from the previous pager, adds them to the new pager and rebuilds the dots. updateDots adds or
 * removes RadioButtons at the end until there is one per entry in the adapter's views array, then
 * checks the button whose id is the current item plus one. The listener and observer objects are
 * made once in the constructor and reused, so they can later be removed by identity.
 */
package com.pritezo.melritec.pro.ui.widget;

import dataset.AdapterDataObserver;

import pager.ViewPagerAdapter;

import app.ecg.report.ThreeViewHolder;
import app.swipe.DotIndicatorAdapterListener;
import app.swipe.DotIndicatorPageListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class DotViewPagerIndicator extends RadioGroup {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Dot diameter in pixels is 6 dp times density, so 18 px at density 3, and the gap between
     * dots uses the same value.
     */
    public final int dotSize;
    public final int dotMargin;
    public final DotIndicatorAdapterListener pageListener;
    public final AdapterDataObserver dataObserver;
    public final DotIndicatorPageListener viewPagerListener;

    public ViewPager viewPager;
    public int activeColor = 0;
    public int inactiveColor = 0;
    public final int[] checkedStateSet = new int[] {android.R.attr.state_checked};
    public final int[] uncheckedStateSet = new int[] {};

    public DotViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dataObserver = new AdapterDataObserver(2, this);
        pageListener = new DotIndicatorAdapterListener(this);
        viewPagerListener = new DotIndicatorPageListener(this);

        int indicatorDotSize = 6;
        setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        setOrientation(RadioGroup.HORIZONTAL);
        dotSize = (int)(getResources().getDisplayMetrics().density * indicatorDotSize);
        dotMargin = dotSize;
        // The active colour comes from a theme attribute, or 0 if the theme lacks it, and inactive
        // dots are light grey.
        TypedArray array = getContext().getTheme().obtainStyledAttributes(new int[] {2130968930});
        int color = array.getColor(0, 0);
        array.recycle();
        activeColor = color;
        inactiveColor = Color.LTGRAY;
    }

    /**
     * Static entry point that registers the indicator's data observer on the given adapter.
     */
    public static void bindAdapter(DotViewPagerIndicator dotViewPagerIndicator, ViewPagerAdapter adapter) {
        dotViewPagerIndicator.setupAdapter(adapter);
    }


    /**
     * A null adapter is skipped, and a registration failure is printed instead of thrown.
     */
    private void setupAdapter(ViewPagerAdapter adapter) {
        if (adapter != null) {
            try {
                adapter.observable.registerObserver(dataObserver);
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public final void updateDots() {
        ViewPager owner = viewPager;
        if (owner != null) {
            ViewPagerAdapter pagerAdapter = viewPager.getAdapter();
            // The adapter must be a ThreeViewHolder, and its views length counts as the number of
            // pages; with no pager, no adapter or an empty array, all dots are removed.
            if (pagerAdapter != null && ((ThreeViewHolder) viewPager.getAdapter()).views.length > 0) {
                // Add or remove dots until there is one per page
                int needDotViews = ((ThreeViewHolder) viewPager.getAdapter()).views.length - getChildCount();
                int index = 0;
                // With 5 pages and 3 dots, needDotViews is 2, so buttons with ids 4 and 5 are
                // added; with 2 pages and 3 dots it is -1, so the last button is removed.
                for (int total = Math.abs(needDotViews); index < total; index++) {
                    RadioButton button;
                    if (needDotViews > 0) {
                        Context context = getContext();
                        button = new RadioButton(context);
                        button.setId(getChildCount() + 1);
                        // Disabled buttons ignore taps, so only the pager changes which dot is
                        // checked.
                        button.setEnabled(false);
                        // The standard radio circle is removed, so the background drawable is the
                        // whole dot.
                        button.setButtonDrawable(null);
                        GradientDrawable activeDrawable = new GradientDrawable();
                        activeDrawable.setColor(activeColor);
                        activeDrawable.setShape(GradientDrawable.OVAL);
                        activeDrawable.setBounds(0, 0, dotSize, dotSize);
                        GradientDrawable inactiveDrawable = new GradientDrawable();
                        inactiveDrawable.setColor(inactiveColor);
                        inactiveDrawable.setShape(GradientDrawable.OVAL);
                        inactiveDrawable.setBounds(0, 0, dotSize, dotSize);
                        StateListDrawable stateListDrawable = new StateListDrawable();
                        // Checked is added first because a StateListDrawable uses its first match,
                        // and the empty set matches every state.
                        stateListDrawable.addState(checkedStateSet, activeDrawable);
                        stateListDrawable.addState(uncheckedStateSet, inactiveDrawable);
                        button.setBackground(stateListDrawable);
                        RadioGroup.LayoutParams radioButtonParam = new RadioGroup.LayoutParams(dotSize, dotSize);
                        radioButtonParam.leftMargin = button.getId() == 0 ? 0 : dotMargin;
                        button.setLayoutParams(radioButtonParam);
                        this.addView(button);
                    } else {
                        this.removeView(this.getChildAt(this.getChildCount() - 1));
                    }
                }

                // Ids count up from 1 in child order and buttons are only removed from the end, so
                // page 0 maps to id 1.
                this.check(viewPager.getCurrentItem() + 1);
                return;
            }
        }

        this.removeAllViews();
    }


    public final void setViewPager(ViewPager viewPager) {
        ViewPager owner = this.viewPager;
        // Passing the current pager again does nothing, not even a dot refresh.
        if (owner != viewPager) {
            owner = this.viewPager;
            if (owner != null) {
                // The pager's listener lists are used directly and may be null if no listener has
                // been added yet.
                List pageChangeListeners = owner.mOnPageChangeListeners;
                if (pageChangeListeners != null) {
                    pageChangeListeners.remove(this.pageListener);
                }


                List adapterChangeListeners = this.viewPager.mAdapterChangeListeners;
                if (adapterChangeListeners != null) {
                    adapterChangeListeners.remove(this.viewPagerListener);
                }

                ViewPagerAdapter adapter = this.viewPager.getAdapter();
                if (adapter != null) {
                    try {
                        adapter.observable.unregisterObserver(this.dataObserver);
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
            this.viewPager = viewPager;
            if (viewPager != null) {
                List currentListeners = viewPager.mOnPageChangeListeners;
                if (currentListeners == null) {
                    // The list is created when it is missing, so the add below always has a list
                    // to add to.
                    viewPager.mOnPageChangeListeners = new ArrayList<>();
                }


                viewPager.mOnPageChangeListeners.add(this.pageListener);
                this.viewPager.addOnAdapterChangeListener(this.viewPagerListener);
                this.setupAdapter(this.viewPager.getAdapter());
            }

            // This runs after any pager change, so passing null clears every dot.
            this.updateDots();
        }
    }
}
