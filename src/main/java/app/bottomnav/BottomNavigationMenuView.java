/*
 * Lays out bottom navigation items in one row. onMeasure works out a width for each child and
 * stores it in set by child index. It then measures each visible child to exactly that width and
 * takes the sum as its own width. onLayout places the children edge to edge in that order,
 * mirrored for right-to-left.
 */
package app.bottomnav;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import app.viewtree.ViewCompatTags;

import com.google.android.material.R_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

import menu.MenuModel;

import navigation.NavigationMenuView;

public final class BottomNavigationMenuView extends NavigationMenuView {
  public final int activeItemMaxWidth;
  public final int activeItemMinWidth;
  public boolean itemHorizontalTranslationEnabled;
  public final int itemMaxWidth;
  public final int itemMinWidth;
  /**
   * Holds one width per child index, with 0 for gone children. It is rebuilt on every measure so
   * that set.get(i) matches child i.
   */
  public final ArrayList<Integer> set;

  public BottomNavigationMenuView(Context context) {
    super(context);
    set = new ArrayList<>();
    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
    // Gravity 17 is Gravity.CENTER, so the wrapping row sits centred in its FrameLayout parent.
    layoutParams2.gravity = 17;
    setLayoutParams(layoutParams2);
    Resources resources = getResources();
    itemMaxWidth = resources.getDimensionPixelSize(R_2.dimen.design_bottom_navigation_item_max_width);
    itemMinWidth = resources.getDimensionPixelSize(R_2.dimen.design_bottom_navigation_item_min_width);
    activeItemMaxWidth = resources.getDimensionPixelSize(R_2.dimen.design_bottom_navigation_active_item_max_width);
    activeItemMinWidth = resources.getDimensionPixelSize(R_2.dimen.design_bottom_navigation_active_item_min_width);
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    int childCount = getChildCount();
    int width = r - l;
    int height = b - t;
    int used = 0;
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      // Visibility 8 is GONE, so such children take no space. Layout direction 1 is RTL, in which
      // case children are placed leftward from the right edge.
      if (child.getVisibility() != 8) {
        WeakHashMap tags = ViewCompatTags.tags;
        if (ViewCompat.getLayoutDirection(this) == 1) {
          int right = width - used;
          child.layout(right - child.getMeasuredWidth(), 0, right, height);
        } else {
          child.layout(used, 0, child.getMeasuredWidth() + used, height);
        }

        used += child.getMeasuredWidth();
      }
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    MenuModel menu = getMenu();
    int size = MeasureSpec.getSize(widthMeasureSpec);
    int visibleCount = menu.getVisibleItems().size();
    int childCount = getChildCount();
    set.clear();
    int height = MeasureSpec.getSize(heightMeasureSpec);
    int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    int mode = getLabelVisibilityMode();
    // Label mode -1 picks the shifting layout when more than three items are visible, and mode 0
    // always picks it. Any other mode never does.
    boolean shifting = mode == -1 ? visibleCount > 3 : mode == 0;
    if (shifting && itemHorizontalTranslationEnabled) {
      View activeItem = getChildAt(getSelectedItemPosition());
      int activeItemWidth = this.activeItemMinWidth;

      if (activeItem.getVisibility() != 8) {
        // Integer.MIN_VALUE is the AT_MOST mode, so the active item measures at most
        // activeItemMaxWidth. Its width is then raised to at least activeItemMinWidth.
        activeItem.measure(MeasureSpec.makeMeasureSpec(this.activeItemMaxWidth, Integer.MIN_VALUE), heightSpec);
        activeItemWidth = Math.max(activeItemWidth, activeItem.getMeasuredWidth());
      }
      int itemCount = visibleCount - (activeItem.getVisibility() != 8 ? 1 : 0);
      // Example: size 362, four visible items, active measured at 120, itemMin 56, itemMax 96 and
      // activeMax 168. activeWidth = min(362 - 168, 120) = 120, available is 242, itemWidth =
      // min(80, 96) = 80, and remaining is 2. So the first two visible children get one extra
      // pixel each.
      int activeWidth = Math.min(size - (this.itemMinWidth * itemCount), Math.min(activeItemWidth, this.activeItemMaxWidth));
      int available = size - activeWidth;
      int itemWidth = Math.min(available / (itemCount == 0 ? 1 : itemCount), this.itemMaxWidth);
      int remaining = available - (itemCount * itemWidth);
      for (int i = 0; i < childCount; i++) {
        int childWidth = 0;
        if (getChildAt(i).getVisibility() != 8) {
          if (i == getSelectedItemPosition()) {
            childWidth = activeWidth;
          } else {
            childWidth = itemWidth;
          }
          if (remaining > 0) {
            childWidth++;
            remaining--;
          }
        }

        set.add(childWidth);
      }
    } else {
      // Shares are equal but capped at activeItemMaxWidth, and leftover pixels go one each to the
      // first visible children. Example: size 361, three items and a cap of 168 give 120 each,
      // with 121 for the first.
      int share = size / (visibleCount == 0 ? 1 : visibleCount);
      int min = Math.min(share, activeItemMaxWidth);
      int remaining = size - (visibleCount * min);
      for (int i = 0; i < childCount; i++) {
        int childWidth = 0;
        if (getChildAt(i).getVisibility() != 8) {
          childWidth = min;
          if (remaining > 0) {
            childWidth = min + 1;
            remaining--;
          }
        }

        set.add(childWidth);
      }
    }
    int totalWidth = 0;
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != 8) {
        child.measure(MeasureSpec.makeMeasureSpec(set.get(i), MeasureSpec.EXACTLY), heightSpec);
        child.getLayoutParams().width = child.getMeasuredWidth();
        totalWidth += child.getMeasuredWidth();
      }
    }

    // The width is the sum of the child widths and can be less than size when widths are capped.
    // The height comes from the spec whatever its mode.
    setMeasuredDimension(totalWidth, height);
  }

  /**
   * The flag is only read in onMeasure, and this setter requests no layout, so it takes effect on
   * the next measure pass.
   */
  public void setItemHorizontalTranslationEnabled(boolean tokenMode) {
    this.itemHorizontalTranslationEnabled = tokenMode;
  }
}
