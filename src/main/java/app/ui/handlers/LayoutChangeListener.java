/*
 * One global-layout listener class serves several unrelated views. The mode given to the
 * constructor picks the behaviour, and target is cast to the matching type on every callback. Mode
 * 0 sizes a home page step layout once the toolbar has grown past the theme's action bar height.
 * Mode 1 resizes a content view around the soft keyboard, and mode 2 updates a NavigationView's
 * inset drawing from its screen position. The remaining modes keep popup and dropdown windows in
 * step with their anchor or dismiss them. A mode paired with the wrong target type fails with a
 * ClassCastException on the first layout pass.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.navigation.NavigationView;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.HomePageFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import keyboard.KeyboardState;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Selects the branch in onGlobalLayout. Values 0 to 5 each have their own case, and any other
     * value takes the default dropdown branch.
     */
    public final int mode;
    /**
     * The object that the chosen branch casts and acts on; its runtime type must match mode.
     */
    public final Object target;

    public LayoutChangeListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                HomePageFragment homePageFragment = (HomePageFragment) obj;
                // Layout callbacks can still arrive when the fragment has no view or context, and
                // in that case nothing changes and the listener stays registered.
                if (homePageFragment.getView() != null) {
                    Context fragmentContext = homePageFragment.getContext();
                    if (fragmentContext != null) {
                        // Reads the theme's actionBarSize in pixels, falling back to 0 when it
                        // cannot be resolved, and recycles the TypedArray right after.
                        TypedArray typedArrayObtainStyledAttributes = fragmentContext.getTheme().obtainStyledAttributes(new int[]{R.attr.actionBarSize});
                        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.theme.obtainStyl\u2026ributes(intArrayOf(attr))");
                        int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(0, 0);
                        typedArrayObtainStyledAttributes.recycle();
                        // The step layout is adjusted only once the toolbar is taller than a plain
                        // action bar. Until then the listener stays attached and checks again on
                        // the next pass.
                        if (homePageFragment.getViewBind().toolbar.getHeight() > dimensionPixelSize) {
                            // The listener removes itself before resizing so the adjustment runs
                            // once. If it stayed attached, the requestLayout below would trigger
                            // it again on every pass.
                            homePageFragment.getViewBind().toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int dimensionPixelSize2 = homePageFragment.getResources().getDimensionPixelSize(R.dimen.footprint_light_hei);
                            ViewGroup.LayoutParams layoutParams = homePageFragment.getViewBind().layoutStep.getLayoutParams();
                            if (layoutParams != null) {
                                // The step height is the fixed footprint dimension minus the
                                // toolbar height. For example, a 600 px dimension and a 168 px
                                // toolbar give 432 px.
                                layoutParams.height = dimensionPixelSize2 - homePageFragment.getViewBind().toolbar.getHeight();
                            }
                            homePageFragment.getViewBind().layoutStep.requestLayout();
                            break;
                        }
                    }
                }
                break;
            case 1:
                KeyboardState keyboardState = (KeyboardState) obj;
                Rect rect = new Rect();
                ((View) keyboardState.contentView).getWindowVisibleDisplayFrame(rect);
                // This is the visible height of the window frame; for example, a bottom of 1500
                // and a top of 60 give 1440.
                int i2 = rect.bottom - rect.top;
                // Nothing is laid out again unless the visible height changed since the last pass,
                // which keeps requestLayout from feeding back into this listener.
                if (i2 != keyboardState.previousHeight) {
                    View view = (View) keyboardState.contentView;
                    // The root height is the reference for the keyboard test. With a 2400 px root
                    // and 1440 px visible, 960 px is hidden, which is more than the 600 px
                    // quarter, so the content height becomes 1440. With 2300 visible, only 100 is
                    // hidden and the height goes back to the full 2400.
                    int height = view.getRootView().getHeight();
                    // a hidden part taller than a quarter of the screen means the soft keyboard is shown
                    if (height - i2 > height / 4) {
                        ((FrameLayout.LayoutParams) keyboardState.contentParams).height = i2;
                    } else {
                        ((FrameLayout.LayoutParams) keyboardState.contentParams).height = height;
                    }
                    view.requestLayout();
                    // The height is stored after it is applied, so the next pass skips it when it
                    // has not changed.
                    keyboardState.previousHeight = i2;
                    break;
                }
                break;
            case 2:
                NavigationView navigationView = (NavigationView) obj;
                int[] iArr = navigationView.l;
                navigationView.getLocationOnScreen(iArr);
                // The view counts as touching the top when its on-screen y is 0. When that differs
                // from the presenter's w flag, w is updated and view a gets top padding y only if
                // b has no children and the view is at the top; otherwise the top padding is 0,
                // and the bottom padding is kept.
                boolean z = iArr[1] == 0;
                l7.r_2 navigationMenuPresenter = navigationView.i;
                if (navigationMenuPresenter.w != z) {
                    navigationMenuPresenter.w = z;
                    int iD = (navigationMenuPresenter.b.getChildCount() == 0 && navigationMenuPresenter.w) ? navigationMenuPresenter.y : 0;
                    View view2 = navigationMenuPresenter.a;
                    view2.setPadding(0, iD, 0, view2.getPaddingBottom());
                }
                // The top inset is drawn only when the view is at the top and the o flag is set.
                navigationView.setDrawTopInsetForeground(z && navigationView.o);
                int i3 = iArr[0];
                // The left inset is drawn when the view starts at x 0, or ends exactly at x 0,
                // meaning x equals minus its width.
                navigationView.setDrawLeftInsetForeground(i3 == 0 || navigationView.getWidth() + i3 == 0);
                Context context = navigationView.getContext();
                // Walks the ContextWrapper base contexts until an Activity is found. A context
                // that is not a wrapper ends the walk with null, and the bottom and right inset
                // flags are then left as they were.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        context = null;
                        break;
                    } else if (context instanceof Activity) {
                        break;
                    } else {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
                Activity activity = (Activity) context;
                if (activity != null) {
                    Rect rectA = l7.D_2.a(activity);
                    // The bottom inset needs the view's bottom to meet the rectangle from D_2.a,
                    // the navigation bar colour to have non-zero alpha, and the p flag. For
                    // example, a 2400 rectangle and a 2400 view meet only at y 0. The right inset
                    // is drawn when x equals the rectangle width, or when the view's right edge
                    // meets it.
                    boolean z2 = rectA.height() - navigationView.getHeight() == iArr[1];
                    boolean z3 = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    navigationView.setDrawBottomInsetForeground(z2 && z3 && navigationView.p);
                    navigationView.setDrawRightInsetForeground(rectA.width() == iArr[0] || rectA.width() - navigationView.getWidth() == iArr[0]);
                    break;
                }
                break;
            case 3:
                p.g_2 listPopup = (p.g_2) obj;
                // Acts only while a() is true and the first entry's a.y is false. A missing or
                // hidden anchor o dismisses the popup; otherwise g() is called on every entry's a.
                if (listPopup.a()) {
                    ArrayList arrayList = listPopup.h;
                    if (arrayList.size() > 0 && !((p.f_2) arrayList.get(0)).a.y) {
                        View view3 = listPopup.o;
                        if (view3 == null || !view3.isShown()) {
                            listPopup.dismiss();
                            break;
                        } else {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                ((p.f_2) it.next()).a.g();
                            }
                        }
                        break;
                    }
                }
                break;
            case 4:
                p.E_2 menuPopup = (p.E_2) obj;
                // The same rule with a single controller h: when a() is true and h.y is false, a
                // missing or hidden anchor m dismisses the popup, and otherwise h.g() is called.
                if (menuPopup.a()) {
                    q.M0_2 popupMenuController = menuPopup.h;
                    if (!popupMenuController.y) {
                        View view4 = menuPopup.m;
                        if (view4 == null || !view4.isShown()) {
                            menuPopup.dismiss();
                            break;
                        } else {
                            popupMenuController.g();
                            break;
                        }
                    }
                }
                break;
            case 5:
                q.X_2 dropDownSpinner = (q.X_2) obj;
                // When the internal popup's a() is false, f.m is called with the two values from
                // N_2.b and N_2.a. Whenever a tree observer is present, this listener is then
                // passed to M_2.a with it.
                if (!dropDownSpinner.getInternalPopup().a()) {
                    int iB = q.N_2.b(dropDownSpinner);
                    int iA = q.N_2.a(dropDownSpinner);
                    dropDownSpinner.f.m(iB, iA);
                }
                ViewTreeObserver viewTreeObserver = dropDownSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    q.M_2.a(viewTreeObserver, this);
                    break;
                }
                break;
            default:
                q.U_2 dropDownPopup = (q.U_2) obj;
                View view5 = dropDownPopup.H;
                WeakHashMap weakHashMap = y0.b0_2.a;
                // The default branch keeps the dropdown only while view H passes L_2.b and still
                // has a visible rectangle, which is written into F. In that case s and g run;
                // otherwise the popup is dismissed.
                if (app.viewtree.L_2.b(view5) && view5.getGlobalVisibleRect(dropDownPopup.F)) {
                    dropDownPopup.s();
                    dropDownPopup.g();
                    break;
                } else {
                    dropDownPopup.dismiss();
                    break;
                }
        }
    }
}
