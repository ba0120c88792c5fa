/*
 * Back-press callback whose behavior is picked by an int kind, with the screen or object it acts
 * on held as an untyped target. handleOnBackPressed switches on kind and casts target to the class
 * that branch expects. A kind paired with a target of another class fails with ClassCastException
 * at the first back press. Most branches either undo a local mode (edit mode, selection, web
 * history) or leave the screen through its NavController. The constructor taking kind and target
 * starts disabled. The LazyViewModelFragment and Function1 constructors start enabled.
 */
package app.ui.handlers;

import com.pritezo.melritec.pro.databinding.FragmentCommonWebBinding;
import com.pritezo.melritec.pro.model.version.HardwareUpgradeInfo;
import com.pritezo.melritec.pro.ui.CommonWebFragment;
import com.pritezo.melritec.pro.ui.WebViewFragment;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment;
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment;
import com.pritezo.melritec.pro.ui.device.book.BookFragment;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcHomePageFragment;
import com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeFragment;
import com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeViewModel;
import com.pritezo.melritec.pro.ui.device.song.push.AudioSelectFragment;
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;

import kotlin.jvm.functions.Function1;
import app.alarm.AlarmConfirmDialogFragment;
import app.imagepick.LazyViewModelFragment;
import app.sport.adapter.ManageAdapter;
import app.timer.ToastUtil;
import jalleren.JalleRenConfirmDialog;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    /**
     * Selects the branch in handleOnBackPressed. Values 0 to 12 have their own case, and any other
     * value, negatives included, runs the JalleRenFragment default branch.
     */
    public final int kind;
    /**
     * Cast to the type the kind's branch expects each time a back press arrives. It is never
     * checked in advance.
     */
    public final Object target;

    /**
     * Passes false to OnBackPressedCallback, so this instance gets no back presses until it is
     * enabled elsewhere.
     */
    public BackPressCallback(int kind, Object obj) {
        super(false);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        ManageAdapter manageAdapter;
        switch (this.kind) {
            // Walks the WebView's history before leaving. Two pages deep, the first press goes
            // back one page; once canGoBack is false, the next press calls closePage.
            case 0: {
                CommonWebFragment commonWebFragment = (CommonWebFragment) this.target;
                FragmentCommonWebBinding binding = commonWebFragment.viewBind;
                // An unset viewBind throws UninitializedPropertyAccessException instead of
                // navigating, so this kind must not be enabled before the binding is assigned.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                    throw null;
                }
                if (binding.webViewWrapper.canGoBack()) {
                    FragmentCommonWebBinding binding2 = commonWebFragment.viewBind;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBind");
                        throw null;
                    }
                    binding2.webViewWrapper.goBack();
                } else {
                    commonWebFragment.closePage();
                }
                return;
            }
            case 1: {
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                // handleWebBack returning true means the fragment consumed the press. Only on
                // false does the nav controller call and b() run.
                if (!webViewFragment.handleWebBack()) {
                    androidx.navigation.fragment.FragmentKt.findNavController(webViewFragment).o();
                    b();
                }
                return;
            }
            case 2:
                kotlin.reflect.KProperty[] alarmProperties = AlarmListFragment.delegatedProperties;
                AlarmListFragment alarmListFragment = (AlarmListFragment) this.target;
                // Edit mode is exited first. Outside edit mode the screen is not left here; a new
                // AlarmConfirmDialogFragment is handed the child fragment manager instead.
                if (alarmListFragment.getViewModel().editMode.get()) {
                    alarmListFragment.exitEditMode();
                    return;
                } else {
                    new AlarmConfirmDialogFragment().M(alarmListFragment.getChildFragmentManager(), null);
                    return;
                }
            case 3:
                kotlin.reflect.KProperty[] albumProperties = AlbumFragment.delegatedProperties;
                ((AlbumFragment) this.target).confirmExit();
                return;
            case 4:
                BookFragment bookFragment = (BookFragment) this.target;
                manageAdapter = bookFragment.adapter;
                if (manageAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // While the adapter is in delete mode, a press only toggles edit mode, so leaving
                // takes a second press. An unset adapter throws instead.
                if (manageAdapter.deleteMode) {
                    bookFragment.toggleEditMode();
                    return;
                } else {
                    androidx.navigation.fragment.FragmentKt.findNavController(bookFragment).o();
                    return;
                }
            case 5:
                kotlin.reflect.KProperty[] contactsProperties = ContactsFragment.delegatedProperties;
                ((ContactsFragment) this.target).refresh();
                return;
            case 6:
                kotlin.reflect.KProperty[] aigcProperties = AigcHomePageFragment.delegatedProperties;
                ((AigcHomePageFragment) this.target).onCancelClicked();
                return;
            case 7:
                ((Function1) this.target).invoke(this);
                return;
            case 8: {
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.target;
                fragmentManager.x(true);
                if (fragmentManager.h.a) {
                    fragmentManager.Q();
                } else {
                    fragmentManager.g.b();
                }
                return;
            }
            case 9:
                kotlin.reflect.KProperty[] tencentAigcProperties = TencentAigcHomePageFragment.delegatedProperties;
                ((TencentAigcHomePageFragment) this.target).reportCancelEvent();
                return;
            case 10:
                ((androidx.navigation.NavController) this.target).p();
                return;
            case 11: {
                HardwareUpgradeFragment hardwareUpgradeFragment = (HardwareUpgradeFragment) this.target;
                // The force check only applies while no upgrade is running and the view model has
                // not marked it completed. If either holds, the press navigates.
                if (!hardwareUpgradeFragment.upgrading) {
                    HardwareUpgradeViewModel viewModel = hardwareUpgradeFragment.getViewModel();
                    if (!viewModel.upgradeCompleted) {
                        HardwareUpgradeInfo upgradeInfo = viewModel.upgradeInfo;
                        // a forced upgrade may not be left
                        if (upgradeInfo != null && upgradeInfo.isForce()) {
                            // Example: an idle, uncompleted upgrade whose info reports isForce
                            // shows a toast and stays. The same info with upgradeCompleted true
                            // falls through to navigation.
                            ToastUtil.showToast(hardwareUpgradeFragment.getHostContext(), 2132085014, 30);
                            return;
                        }
                    }
                }
                androidx.navigation.fragment.FragmentKt.findNavController(hardwareUpgradeFragment).o();
                return;
            }
            case 12:
                kotlin.reflect.KProperty[] audioSelectProperties = AudioSelectFragment.delegatedProperties;
                AudioSelectFragment audioSelectFragment = (AudioSelectFragment) this.target;
                // In mode 1 with a selection, say selectedIndex 3, the press resets it to -1 and
                // refreshes the list. The next press finds -1 and navigates.
                if (audioSelectFragment.mode == 1 && audioSelectFragment.selectedIndex != -1) {
                    audioSelectFragment.selectedIndex = -1;
                    audioSelectFragment.refreshList();
                    return;
                } else {
                    androidx.navigation.fragment.FragmentKt.findNavController(audioSelectFragment).p();
                    return;
                }
            // Reached for any kind without its own case. A target that is not a JalleRenFragment
            // throws here.
            default:
                kotlin.reflect.KProperty[] jalleRenProperties = JalleRenFragment.delegatedProperties;
                JalleRenFragment jalleRenFragment = (JalleRenFragment) this.target;
                // With a selection, a confirmation dialog is shown instead of leaving. With none,
                // the press navigates directly.
                if (jalleRenFragment.getViewModel().hasSelection()) {
                    new JalleRenConfirmDialog().M(jalleRenFragment.getChildFragmentManager(), null);
                    return;
                } else {
                    androidx.navigation.fragment.FragmentKt.findNavController(jalleRenFragment).p();
                    return;
                }
        }
    }

    /**
     * Starts enabled. The kind must name a branch whose cast matches the fragment's runtime class.
     */
    public BackPressCallback(LazyViewModelFragment lazyViewModelFragment, int kind) {
        super(true);
        this.kind = kind;
        this.target = lazyViewModelFragment;
    }

    /**
     * Always kind 7, enabled at once, so each back press is forwarded to the given lambda.
     */
    public BackPressCallback(Function1 function1) {
        super(true);
        this.kind = 7;
        this.target = function1;
    }
}
