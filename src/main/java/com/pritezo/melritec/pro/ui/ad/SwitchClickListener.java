/*
 * Routes a view click to one of twenty handlers chosen by classId. Each handler casts target to
 * the type it expects, so a mismatched id and target pair fails with ClassCastException on click.
 * The handlers cover closing the ad alert, back navigation guarded by screen state (upgrade in
 * progress, selection mode, pushing, loading), the media3 ui controls, a chat playback toggle, and
 * input helpers that clear text or toggle password masking. Each case returns after its own work,
 * and any id above 18 falls to the feedback-list handler.
 */
package com.pritezo.melritec.pro.ui.ad;

import kotlin.jvm.internal.Intrinsics;

import app.timer.ToastUtil;

import X0.O_2;

import entity.DraviRelEntity;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.ui.R;

import com.pritezo.melritec.pro.model.version.HardwareUpgradeInfo;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcHomePageFragment;
import com.pritezo.melritec.pro.ui.device.game.push.GamePacketParentFragment;
import com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeFragment;
import com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeViewModel;
import com.pritezo.melritec.pro.ui.device.song.push.AudioSelectFragment;
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;
import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;
import com.pritezo.melritec.pro.ui.friend.FriendListFragment;
import com.pritezo.melritec.pro.ui.policy.PrivacyPolicyFragment;
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackListFragment;

import app.listener.D_2;

import mode.LocalDao;

import app.chat.ResetAction;

import policy.PolicyLoader;

import jalleren.JalleRenConfirmDialog;

import timer.Logger;



import kotlin.reflect.KProperty;

import java.util.Objects;

/**
 * Shared click listener; {@code classId} selects which handler runs for {@code target}.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Picks the handler in onClick. It must be paired with a target of that handler's type.
     */
    public final int classId;
    public final Object target;

    public SwitchClickListener(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText editText;
        Editable text;
        switch (this.classId) {
            case 0:
                // Makes the same F(false, false) call on the alert fragment that AdJumpAction ends
                // with, but without recording anything or jumping.
                androidx.fragment.app.DialogFragment dialog = (AdAlertFragment) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.F(false, false);
                return;
            case 1:
                KProperty[] kPropertyArr = TencentAigcHomePageFragment.viewBindProperties;
                TencentAigcHomePageFragment this$0 = (TencentAigcHomePageFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.reportCancelEvent();
                return;
            case 2:
                KProperty[] kPropertyArr2 = GamePacketParentFragment.delegatedProperties;
                GamePacketParentFragment this$02 = (GamePacketParentFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.popParentFragment();
                return;
            case 3:
                androidx.media3.ui.i_2.a((androidx.media3.ui.i_2) this.target);
                return;
            case 4:
                // Case 4 acts only when a player j0 is set and j(29) on it returns true; otherwise
                // the click does nothing. The current parameters from N() are copied into a
                // builder, a(1) and e(1) are applied, and the rebuilt parameters go to d0. Then
                // slot 1 of f.b takes the localized auto track-selection label, and k is
                // dismissed.
                androidx.media3.ui.i_2 playerControlView = ((androidx.media3.ui.b_2) this.target).c;
                O_2 player = playerControlView.j0;
                if (player != null && ((E1.e_2) player).j(29)) {
                    t1.i_2 p = ((D_2) playerControlView.j0).N();
                    O_2 controlDispatcher = playerControlView.j0;
                    t1.h_2 buildUpon = new t1.h_2(p);
                    buildUpon.a(1);
                    buildUpon.e(1);
                    ((D_2) controlDispatcher).d0(new t1.i_2(buildUpon));
                    String str = playerControlView.getResources().getString(R.string.exo_track_selection_auto);
                    playerControlView.f.b[1] = str;
                    playerControlView.k.dismiss();
                    return;
                }
                return;
            case 5:
                androidx.media3.ui.d_2 trackHolder = (androidx.media3.ui.d_2) this.target;
                // Case 5 maps the clicked row position. Row 0 passes list g with anchor z to e,
                // row 1 passes list i, and any other row only dismisses k.
                int bindingAdapterPosition = trackHolder.getBindingAdapterPosition();
                androidx.media3.ui.i_2 playerControlView2 = trackHolder.d;
                View anchorView = playerControlView2.z;
                if (bindingAdapterPosition == 0) {
                    // Throws NullPointerException when the anchor z is null, instead of passing
                    // null to e.
                    Objects.requireNonNull(anchorView);
                    playerControlView2.e(playerControlView2.g, anchorView);
                    return;
                } else if (bindingAdapterPosition != 1) {
                    playerControlView2.k.dismiss();
                    return;
                } else {
                    Objects.requireNonNull(anchorView);
                    playerControlView2.e(playerControlView2.i, anchorView);
                    return;
                }
            case 6:
                androidx.media3.ui.i_2 playerControlView3 = ((androidx.media3.ui.g_2) this.target).c;
                O_2 player2 = playerControlView3.j0;
                // Uses the same guard as case 4. Here a(3) is applied and p is set to -3 before
                // d0, and no label is updated.
                if (player2 != null && ((E1.e_2) player2).j(29)) {
                    t1.i_2 p2 = ((D_2) playerControlView3.j0).N();
                    O_2 controlDispatcher2 = playerControlView3.j0;
                    t1.h_2 buildUpon2 = new t1.h_2(p2);
                    buildUpon2.a(3);
                    buildUpon2.p = -3;
                    ((D_2) controlDispatcher2).d0(new t1.i_2(buildUpon2));
                    playerControlView3.k.dismiss();
                    return;
                }
                return;
            case 7:
                androidx.media3.ui.j_2 overflowHolder = (androidx.media3.ui.j_2) this.target;
                // g() runs on every click. The show button then starts q, the hide button starts
                // r, and any other id stops after g().
                overflowHolder.g();
                if (view.getId() == R.id.exo_overflow_show) {
                    overflowHolder.q.start();
                    return;
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    overflowHolder.r.start();
                    return;
                } else {
                    return;
                }
            case 8:
                LocalDao this$03 = (LocalDao) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.cancel();
                return;
            case 9:
                KProperty[] kPropertyArr3 = HardwareUpgradeFragment.delegatedProperties;
                HardwareUpgradeFragment this$04 = (HardwareUpgradeFragment) this.target;
                // Leaving is blocked only when all of these hold: exit is not allowed, the upgrade
                // is not done, and the pending info is forced. In that case a toast is shown and
                // the screen stays. For example, with canExit false, upgradeDone false and a null
                // upgradeInfo, the click goes on to o() on the nav controller.
                if (!this$04.canExit) {
                    HardwareUpgradeViewModel viewModel = this$04.getViewModel();
                    if (!viewModel.upgradeDone) {
                        HardwareUpgradeInfo upgradeInfo = viewModel.upgradeInfo;
                        if (upgradeInfo != null && upgradeInfo.isForce()) {
                            ToastUtil.show(this$04.H(), 2132085014, 30);
                            return;
                        }
                    }
                }
                androidx.navigation.fragment.NavHostFragment.findNavController(this$04).o();
                return;
            case 10:
                KProperty[] kPropertyArr4 = AudioSelectFragment.delegatedProperties;
                AudioSelectFragment this$05 = (AudioSelectFragment) this.target;
                // In mode 1 with a selection, the first click only clears it (-1 is used as "no
                // selection") and refreshes the list. A second click, or any click in another
                // mode, reaches p() on the nav controller.
                if (this$05.mode == 1 && this$05.selectedPosition != -1) {
                    ((AudioSelectFragment) this.target).selectedPosition = -1;
                    ((AudioSelectFragment) this.target).refreshList();
                    return;
                }
                androidx.navigation.fragment.NavHostFragment.findNavController(this$05).p();
                return;
            case 11:
                KProperty[] kPropertyArr5 = JalleRenFragment.delegatedProperties;
                JalleRenFragment this$06 = (JalleRenFragment) this.target;
                // While a push is running, a confirmation dialog is shown in the child fragment
                // manager with a null tag, instead of leaving.
                if (this$06.getViewModel().isPushing()) {
                    new JalleRenConfirmDialog().M(this$06.getChildFragmentManager(), null);
                    return;
                } else {
                    androidx.navigation.fragment.NavHostFragment.findNavController(this$06).p();
                    return;
                }
            case 12:
                Logger this$07 = (Logger) this.target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                this$07.Q();
                return;
            case 13:
                KProperty[] kPropertyArr6 = DraviRelFragment.delegatedProperties;
                DraviRelFragment this$08 = (DraviRelFragment) this.target;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // Case 13 walks every chat entry and matches the clicked view's tag against each
                // index as an Integer. Example with four entries and tag 2: entries 0, 1 and 3 get
                // isPlaying cleared, and entry 2 toggles. So at most one entry is left marked as
                // playing.
                int size = this$08.currentChatList.size();
                for (int i = 0; i < size; i++) {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag(this$08.logTag);
                    logger.i("!currentChatList[index].isPlaying == " + i);
                    if (Intrinsics.areEqual(view.getTag(), Integer.valueOf(i))) {
                        this$08.currentChat = (DraviRelEntity) this$08.currentChatList.get(i);
                        logger.tag(this$08.logTag);
                        logger.i("!currentChatList[index].isPlaying == " + (!((DraviRelEntity) this$08.currentChatList.get(i)).isPlaying));
                        DraviRelEntity draviRelEntity = this$08.currentChat;
                        // A playing or null entry goes to stop with isPlaying cleared. An idle
                        // entry is marked playing and goes to play together with a ResetAction for
                        // this fragment.
                        if (draviRelEntity == null || draviRelEntity.isPlaying) {
                            if (draviRelEntity != null) {
                                draviRelEntity.isPlaying = false;
                            }
                            this$08.getViewModel().stop((DraviRelEntity) this$08.currentChatList.get(i));
                        } else {
                            draviRelEntity.isPlaying = true;
                            this$08.getViewModel().play((DraviRelEntity) this$08.currentChatList.get(i), new ResetAction(this$08, 0));
                        }
                    } else {
                        ((DraviRelEntity) this$08.currentChatList.get(i)).isPlaying = false;
                    }
                }
                return;
            case 14:
                KProperty[] kPropertyArr7 = FriendListFragment.delegatedProperties;
                FriendListFragment this$09 = (FriendListFragment) this.target;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                this$09.popParentFragment();
                return;
            case 15:
                KProperty[] kPropertyArr8 = PrivacyPolicyFragment.delegatedProperties;
                PrivacyPolicyFragment this$011 = (PrivacyPolicyFragment) this.target;
                // Case 15 passes a new PolicyLoader for this fragment to b on the fragment's
                // lifecycle scope.
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this$011).b(new PolicyLoader(this$011, null));
                return;
            case 16:
                y7.c_2 clearableInput = (y7.c_2) this.target;
                // Case 16 does nothing when field i is null. Otherwise it empties the existing
                // Editable in place and then calls q().
                editText = clearableInput.i;
                if (editText != null) {
                    text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableInput.q();
                }
                return;
            case 17:
                ((y7.h_2) this.target).u();
                return;
            case 18:
                y7.s_2 passwordInput = (y7.s_2) this.target;
                TextView textView3 = passwordInput.f;
                if (textView3 != null) {
                    // The cursor is read before switching, because setting a transformation method
                    // resets the text and can move the selection. It is restored only when
                    // non-negative, since getSelectionEnd returns -1 when there is no selection.
                    int selectionEnd = textView3.getSelectionEnd();
                    TextView textView4 = passwordInput.f;
                    // A masked field switches to plain text. A plain field, or one with another
                    // transformation, is masked again.
                    if (textView4 != null && (textView4.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordInput.f.setTransformationMethod(null);
                    } else {
                        passwordInput.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordInput.f.setSelection(selectionEnd);
                    }
                    passwordInput.q();
                    return;
                }
                return;
            default:
                KProperty[] kPropertyArr9 = FeedbackListFragment.delegatedProperties;
                FeedbackListFragment this$010 = (FeedbackListFragment) this.target;
                // Default handler: the click is ignored while loading. Otherwise it calls p() on
                // the nav controller. Every classId of 19 or more lands here.
                if (!this$010.isLoading) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(this$010).p();
                    return;
                }
                return;
        }
    }
}
