/*
 * A navigation item view for the bottom bar. It only supplies the bottom-navigation margin
 * dimension and item layout resource that NavigationItemView asks for.
 */
package app.bottomnav;

import android.content.Context;

import com.google.android.material.R_2;

import navigation.NavigationItemView;

public final class BottomNavigationItemLayout extends NavigationItemView {
  @Override
  public int getItemDefaultMarginResId() {
    return R_2.dimen.design_bottom_navigation_margin;
  }

  @Override
  public int getItemLayoutResId() {
    return R_2.layout.design_bottom_navigation_item;
  }

  public BottomNavigationItemLayout(Context context) {
    super(context);
  }
}
