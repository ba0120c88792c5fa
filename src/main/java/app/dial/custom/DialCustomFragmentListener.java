package app.dial.custom;

import app.errors.EmptyNameException;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import app.flow2.ContactsErrorState;
import app.flow2.ContactsLoadingState;
import app.flow2.ContactsSuccessState;
import app.flow2.LoadingState;
import app.swipe.RefreshCallback;
import app.ui.tabs.TabConfigurator;
import app.ui.tabs.TabItem;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.model.dial.DialPushParams;
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DialCustomFragmentListener implements RefreshCallback, TabConfigurator {
    public final DialCustomFragment fragment;

    public DialCustomFragmentListener(DialCustomFragment dialCustomFragment) {
        this.fragment = dialCustomFragment;
    }

    @Override // app.swipe.RefreshCallback
    public void onRefresh() {
        KProperty[] kPropertyArr = DialCustomFragment.delegatedProperties;
        DialPacketViewModel packetViewModel = this.fragment.getPacketViewModel();
        DialPushViewModel dialPushViewModel = packetViewModel.pushViewModel;
        LoadingState state = ((AsyncState) dialPushViewModel.stateFlow.getValue()).async;
        if (!(state instanceof ContactsLoadingState)) {
            if (state instanceof ContactsErrorState) {
                // An `EmptyNameException` is not retried, so refresh does nothing in that case.
                if (!(((ContactsErrorState)state).error instanceof EmptyNameException)) {
                    dialPushViewModel.retry();
                    return;
                }
            } else if (state instanceof ContactsSuccessState) {
                // The loaded params are re-run through `DialPushParamsLambda` with a delay
                // argument of 1000.
                packetViewModel.launchDelayed(1000L, new DialPushParamsLambda(packetViewModel, (DialPushParams)((ContactsSuccessState)state).data, null));
            }
        }
    }

    @Override // app.ui.tabs.TabConfigurator
    public void onConfigureTab(TabItem tabItem, int position) {
        DialCustomFragment fragment = this.fragment;
        // Tabs may be configured only after `pageAdapter` is set; before that this throws.
        if (fragment.pageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
            throw null;
        } else if (position == 0) {
            tabItem.setText(fragment.getString(R.string.dial_custom_tab_style));
        } else if (position == 1) {
            tabItem.setText(fragment.getString(R.string.dial_custom_tab_background));
        } else if (position == 2 || position == 3) {
            tabItem.setText(fragment.getString(R.string.dial_custom_tab_link));
        } else {
            throw new IllegalArgumentException();
        }
    }
}
