/*
 * Routes a view click to one of many screen actions: the constructor fixes an integer `kind` and
 * an untyped `target`, and onClick switches on `kind`, casts `target` to the type that case
 * expects and runs that case's action. Many cases close or step back by finishing an activity,
 * popping navigation, or letting a web view go back in its history first. Others refresh view
 * model data, toggle views, dismiss a dialog or throttle an ad action. Besides the two final
 * fields, the only state is the static click time in ClickThrottle, which case 16 reads and writes
 * and every instance shares.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brinotor.smlibrary.activity.SMGameListNewActivity;
import com.brinotor.smlibrary.activity.SMWebViewActivity;
import com.brinotor.smlibrary.browser.lib.utils.ViewExtKt;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.FragmentCommonWebBinding;
import com.pritezo.melritec.pro.databinding.PermissionDialogItemBinding;
import com.pritezo.melritec.pro.ui.CommonWebFragment;
import com.pritezo.melritec.pro.ui.DeviceFragment;
import com.pritezo.melritec.pro.ui.HomePageFragment;
import com.pritezo.melritec.pro.ui.ImagePreviewFragment;
import com.pritezo.melritec.pro.ui.MapLocationActivity;
import com.pritezo.melritec.pro.ui.VideoPlayerActivity;
import com.pritezo.melritec.pro.ui.WebViewFragment;
import com.pritezo.melritec.pro.ui.ad.AdJumpAction;
import com.pritezo.melritec.pro.ui.auth.SignInFragment;
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel;
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel;
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentListFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.DialCategoryDetailFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketParentFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageFragment;
import com.pritezo.melritec.pro.ui.sport.SportFragment;
import com.pritezo.melritec.pro.ui.sport.SportGoalActivity;
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity;
import com.pritezo.melritec.pro.ui.sport.manage.SportManageActivity;
import com.pritezo.melritec.pro.ui.strava.StravaConnectFragment;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

import app.alarm.AlarmConfirmDialogFragment;
import app.click.ClickThrottle;

import app.dialog.DialogHolder;
import app.imagepick.BaseFragment2;
import app.nav.AppComponent;
import app.navigator.ActivityNavigator;
import app.swipe.RefreshCallback;
import contacts.ContactsDialogFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import shape.ContextProvider;

// Click listener shared by several screens; `kind` selects which action runs.
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the case in onClick. Values 0 to 28 have their own case, and any other value takes
     * the default branch, which expects a Function1 as target.
     */
    private final int kind;
    /**
     * Held for the listener's whole lifetime. Its runtime type must match what the case for `kind`
     * casts it to, or onClick throws ClassCastException.
     */
    private final Object target;

    /**
     * Both fields are fixed here and never change, so one instance always runs the same action on
     * every click.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                CommonWebFragment fragment = (CommonWebFragment) target;
                // checkNotNullParameter throws NullPointerException when target is null, before
                // any UI is touched; the other cases use the same guard.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentCommonWebBinding fragmentCommonWebBinding = fragment.viewBind;
                // A null viewBind makes the access fail with UninitializedPropertyAccessException;
                // the following throw null is never reached and only ends the branch.
                if (fragmentCommonWebBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
                // If the WebView has history it goes back one page; otherwise the fragment is
                // popped. The screen therefore closes only once the page history is empty.
                if (!fragmentCommonWebBinding.webViewWrapper.canGoBack()) {
                    fragment.popBack();
                } else {
                    // The binding is read again rather than reused, so the same uninitialized
                    // check applies to this second read.
                    FragmentCommonWebBinding fragmentCommonWebBinding2 = fragment.viewBind;
                    if (fragmentCommonWebBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                    fragmentCommonWebBinding2.webViewWrapper.goBack();
                }
                return;
            }
            case 1: {
                KProperty[] properties = DeviceFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter((DeviceFragment) target, "this$0");
                return;
            }
            case 2: {
                KProperty[] properties = HomePageFragment.delegatedProperties;
                HomePageFragment fragment = (HomePageFragment) target;
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Navigation to the map happens only on devices that report a GPS feature. Without
                // one the click does nothing and shows no message.
                if (context.getPackageManager().hasSystemFeature("android.hardware.location.gps")) {
                    // The shared default NavOptions from AppComponent are used for this
                    // transition.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_device_to_map_navigation, null,
                            AppComponent.defaultNavOptions().build());
                    return;
                }
                return;
            }
            case 3: {
                KProperty[] properties = ImagePreviewFragment.delegatedProperties;
                ImagePreviewFragment fragment = (ImagePreviewFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pops the top destination of the fragment's NavController; the boolean result is
                // ignored.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 4: {
                int i = MapLocationActivity.STATE_INITIAL;
                ((MapLocationActivity) target).finish();
                return;
            }
            case 5: {
                int i = VideoPlayerActivity.DEFAULT_VALUE;
                Activity activity = (VideoPlayerActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 6: {
                WebViewFragment fragment = (WebViewFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When goBackInHistory reports false, the fragment is popped instead, so a single
                // click either steps back in history or closes the screen.
                if (!fragment.goBackInHistory()) {
                    fragment.popBack();
                }
                return;
            }
            case 7: {
                KProperty[] properties = SportFragment.delegatedProperties;
                Fragment fragment = (SportFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opens SportManageActivity for a result. The result comes back to this fragment's
                // onActivityResult tagged with request code 1001.
                fragment.startActivityForResult(new Intent(fragment.requireContext(), SportManageActivity.class), 1001);
                return;
            }
            case 8: {
                int i = SportGoalActivity.DEFAULT_VALUE;
                ((SportGoalActivity) target).finish();
                return;
            }
            case 9: {
                KProperty[] properties = SignInFragment.delegatedProperties;
                Fragment fragment = (SignInFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Finishes the whole host activity, not just this fragment; case 13 does the same
                // for StravaConnectFragment.
                fragment.requireActivity().finish();
                return;
            }
            case 10: {
                ContextProvider contextProvider = SportDetailActivity.Companion;
                SportDetailActivity activity = (SportDetailActivity) target;
                KProperty[] properties = SportDetailActivity.delegatedProperties;
                // closeOnBack is read as the first delegated property. When it is true the
                // activity finishes; otherwise ActivityNavigator.navigateBack performs the back
                // step.
                if (((Boolean) activity.closeOnBack.getValue(activity, properties[0])).booleanValue()) {
                    activity.finish();
                } else {
                    ActivityNavigator.navigateBack(activity);
                }
                return;
            }
            case 11: {
                int i = SportManageActivity.DEFAULT_VALUE;
                Activity activity = (SportManageActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 12: {
                BaseFragment2 fragment = (BaseFragment2) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Works for any BaseFragment2 subclass, because only the fragment's NavController
                // is used.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 13: {
                KProperty[] properties = StravaConnectFragment.delegatedProperties;
                Fragment fragment = (StravaConnectFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().finish();
                return;
            }
            case 14: {
                int i = LoadingView.DEFAULT_VALUE;
                LoadingView loadingView = (LoadingView) target;
                // Only a click while loadState equals 2 can trigger a refresh; a click in any
                // other state is ignored.
                if (loadingView.loadState != 2) {
                    return;
                }
                RefreshCallback refreshCallback = loadingView.refreshCallback;
                // refreshCallback may be unset, in which case the click does nothing even in state
                // 2.
                if (refreshCallback != null) {
                    refreshCallback.onRefresh();
                    return;
                }
                return;
            }
            case 15: {
                int i = EcgHealthReportActivity.DEFAULT_VALUE;
                ((EcgHealthReportActivity) target).finish();
                return;
            }
            case 16: {
                // The first click runs at once; later clicks only after two seconds have passed.
                AdJumpAction action = (AdJumpAction) target;
                // firstClick and lastClickTime are static, so one throttle is shared by every
                // kind-16 handler rather than kept per view.
                if (ClickThrottle.firstClick) {
                    ClickThrottle.firstClick = false;
                    ClickThrottle.lastClickTime = System.currentTimeMillis();
                    action.invoke();
                    return;
                }
                // A dropped click does not move lastClickTime. Example: after a run at 0 ms, a
                // click at 1500 ms is dropped, and one at 2000 ms or later runs and restarts the
                // window.
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 2000) {
                    ClickThrottle.lastClickTime = System.currentTimeMillis();
                    action.invoke();
                    return;
                }
                return;
            }
            case 17: {
                PermissionDialogItemBinding itemBinding = (PermissionDialogItemBinding) target;
                Intrinsics.checkNotNullParameter(itemBinding, "$itemBinding");
                boolean polarity = itemBinding.permissionExplain.getVisibility() == View.VISIBLE; // true when explain is shown
                // swap: info is shown when explain was shown, and explain is hidden
                itemBinding.permissionInfo.setVisibility(polarity ? View.VISIBLE : View.INVISIBLE);
                // INVISIBLE keeps the info view's space in the layout, while GONE removes the
                // explain view from it. The row's height can therefore change on each toggle.
                itemBinding.permissionExplain.setVisibility(polarity ? View.GONE : View.VISIBLE);
                return;
            }
            case 18: {
                // Only asks the fragment's AlarmViewModel to refresh its alarms list; nothing on
                // screen is changed directly here.
                AlarmConfirmDialogFragment fragment = (AlarmConfirmDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((AlarmViewModel) fragment.viewModel.getValue()).alarms.refresh();
                return;
            }
            case 19: {
                KProperty[] properties = AlbumFragment.delegatedProperties;
                AlbumFragment fragment = (AlbumFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeAlbum();
                return;
            }
            case 20: {
                DialogHolder holder = (DialogHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Dialog dialog = (Dialog) holder.dialog;
                // dismiss is called only for a dialog that is currently showing. A null or hidden
                // dialog leaves the click without effect.
                if (dialog != null && dialog.isShowing()) {
                    // holder.dialog is read and null-checked a second time before dismissing.
                    Dialog dialog2 = (Dialog) holder.dialog;
                    if (dialog2 != null) dialog2.dismiss();
                    return;
                }
                return;
            }
            case 21: {
                // Mirrors case 18, refreshing the contacts list held by the fragment's
                // ContactsViewModel.
                ContactsDialogFragment fragment = (ContactsDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((ContactsViewModel) fragment.viewModel.getValue()).contacts.refresh();
                return;
            }
            case 22: {
                KProperty[] properties = DialComponentListFragment.delegatedProperties;
                // Cases 22 to 24 share one exit for the dial screens: popParentFragment on the
                // BaseFragment2.
                BaseFragment2 fragment = (DialComponentListFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.popParentFragment();
                return;
            }
            case 23: {
                KProperty[] properties = DialCategoryDetailFragment.delegatedProperties;
                BaseFragment2 fragment = (DialCategoryDetailFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.popParentFragment();
                return;
            }
            case 24: {
                KProperty[] properties = DialPacketParentFragment.delegatedProperties;
                BaseFragment2 fragment = (DialPacketParentFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.popParentFragment();
                return;
            }
            case 25: {
                KProperty[] properties = DialCustomFragment.delegatedProperties;
                BaseFragment2 fragment = (DialCustomFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the three dial screens above, this one exits through popUntilHandled.
                fragment.popUntilHandled();
                return;
            }
            case 26: {
                KProperty[] properties = AigcHomePageFragment.delegatedProperties;
                AigcHomePageFragment fragment = (AigcHomePageFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closePage();
                return;
            }
            case 27: {
                // The activity and the clicked view are passed together to a static method of
                // SMGameListNewActivity.
                SMGameListNewActivity.h((SMGameListNewActivity) target, view);
                return;
            }
            case 28: {
                // As in case 27, the activity and the clicked view are forwarded to a static
                // method of SMWebViewActivity.
                SMWebViewActivity.d((SMWebViewActivity) target, view);
                return;
            }
            default: {
                // Any kind without its own case lands here, so target must be a Function1. It is
                // forwarded with the view to ViewExtKt.a.
                ViewExtKt.a((Function1) target, view);
                return;
            }
        }
    }
}
