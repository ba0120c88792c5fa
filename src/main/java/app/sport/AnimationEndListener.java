/*
 * Routes Android animation callbacks for three kinds of views through one listener. Kind 0 swaps
 * the sporting root's pause button and stop/resume group when an animation ends, and kind 1 hides
 * a view. Kind 2 drives a RefreshLoadLayout's refresh cycle. For kind 2, onAnimationStart calls
 * stateHelper.start, rewinds the header's offset and sets animating. onAnimationEnd clears
 * animating and either finishes the refresh or resets the layout, so animating stays true until
 * the end callback runs.
 */
package app.sport;

import android.view.View;
import android.view.animation.Animation;

import com.github.rennelio.refreshloadlayout.RefreshLoadLayout;
import com.pritezo.melritec.pro.databinding.LayoutSportingRootBinding;
import com.pritezo.melritec.pro.ui.HomePageFragment;

import app.device2.DeviceManagerImpl;
import app.home.HomeRefreshHeader;
import app.refresh.BaseRefreshHeader;
import app.refresh.RefreshHeader;
import app.refresh.RefreshListener;
import app.ui.handlers.BaseHiltFragment;
import app.ui.handlers.HomeRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AnimationEndListener implements Animation.AnimationListener {

    // Selects the animation being listened to:
    // 0 => pause/resume buttons of a LayoutSportingRootBinding
    // 1 => hides a View when the animation ends
    // 2 => refresh animation of a RefreshLoadLayout
    public final int kind;

    public AnimationEndListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // Object field whose type depends on the kind:
    //   kind 0 -> LayoutSportingRootBinding
    //   kind 1 -> View
    //   kind 2 -> RefreshLoadLayout
    public final Object owner;

    @SuppressWarnings("unused")
    private void onFirstStep(Animation animation) {
    }

    @SuppressWarnings("unused")
    private void onSecondStep(Animation animation) {
    }

    @SuppressWarnings("unused")
    private void onThirdStep(Animation animation) {
    }

    /**
     * Kinds 0 and 1 only change visibility; all the refresh bookkeeping lives in the kind 2
     * branch.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                LayoutSportingRootBinding binding = (LayoutSportingRootBinding) owner;
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the pause button
                // appears while the stop/resume group is hidden but keeps its layout space.
                binding.imgBtnPause.setVisibility(0);
                binding.layoutStopResume.setVisibility(4);
                break;
            }
            case 1:
                ((View) owner).setVisibility(4);
                break;
            // Every kind other than 0 and 1 is treated as a RefreshLoadLayout.
            default: {
                RefreshLoadLayout layout = (RefreshLoadLayout) owner;
                layout.stateHelper.getClass();
                layout.animating = false;
                // When notifyRefresh is false the layout is reset instead, and neither the
                // listener nor the header hears about the end.
                if (layout.notifyRefresh) {
                    RefreshListener refreshListener = layout.refreshListener;
                    if (refreshListener != null) {
                        // Mode 2 maps to load-more; only then does the home listener request a
                        // sync with true, and for any other mode the listener does nothing here.
                        int loadMore = layout.mode == 2 ? 1 : 0;
                        // The listener is cast to HomeRefreshListener, so this branch needs that
                        // implementation to be the one installed.
                        HomeRefreshListener homeRefreshListener = (HomeRefreshListener) refreshListener;
                        KProperty[] delegatedProperties = HomePageFragment.delegatedProperties;
                        BaseHiltFragment baseHiltFragment = homeRefreshListener.fragment;
                        if (loadMore != 0) {
                            ((DeviceManagerImpl) baseHiltFragment.getDeviceManager()).requestSync(true);
                        }
                    }
                    // stateHelper.finish runs whether or not a listener is set, and the header is
                    // notified after it.
                    layout.stateHelper.finish();
                    RefreshHeader header = layout.header;
                    if (header != null) {
                        ((HomeRefreshHeader) header).onRefreshEnd();
                        break;
                    }
                } else {
                    layout.reset();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                break;
            }
            case 1:
                break;
            default:
                RefreshLoadLayout refreshLayout = (RefreshLoadLayout) owner;
                refreshLayout.stateHelper.start();
                RefreshHeader startHeader = refreshLayout.header;
                if (startHeader != null) {
                    BaseRefreshHeader baseHeader = (BaseRefreshHeader) startHeader;
                    // The header offset is rewound to its start offset before animating is set, so
                    // each animation begins from the header's starting position.
                    baseHeader.offset = baseHeader.startOffset;
                }
                refreshLayout.animating = true;
                break;
        }
    }
}
