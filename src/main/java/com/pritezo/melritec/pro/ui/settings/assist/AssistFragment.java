/*
 * Builds a developer test screen. One shared click listener handles a list of action items, a set
 * of switches mirror boolean flags kept in MmkvStore, and the screen subscribes to AssistViewModel
 * state and to four asynchronous results. The binding is a delegate read through getViewBind, and
 * the view model is built lazily on the first getViewModel call. parseHexByte and parseHexBytes
 * are static helpers that turn typed hex text into bytes.
 */
package com.pritezo.melritec.pro.ui.settings.assist;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import assist.AssistErrorContinuation;
import assist.AssistErrorHandlerContinuation;
import assist.AssistErrorHandlerSuspend;
import assist.AssistErrorToastSuspend;
import assist.AssistInfoDialogSuspend;
import assist.AssistItemClickListener;
import assist.AssistStateSupport;
import assist.AssistStatusContinuation;
import assist.AssistSwitchListener;
import assist.AsyncAssistInfoProperty;
import assist.AsyncGpsTimeProperty;
import assist.AsyncSleepRawProperty;
import assist.AsyncUiInfoProperty;
import assist.EpoInfoDialogSuspend;
import assist.UiInfoContinuation;
import app.spans.ClickBinder;
import app.sync.MmkvStore;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.shared.data.feedback.FeedbackFileHelper;
import com.pritezo.melritec.pro.ui.settings.OwnerStoreProducer;
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import com.pritezo.melritec.pro.databinding.FragmentAssistBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SlidingWindowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class AssistFragment extends Hilt_AssistFragment {

    /**
     * Holds the viewBind property reference that the binding delegate is given on each getValue
     * call, so index 0 must stay the viewBind entry.
     */
    public static final KProperty[] $$delegatedProperties;
    public FeedbackFileHelper feedbackFileHelper;
    public final FragmentViewBindingDelegate viewBind$delegate;
    public final Lazy viewModel$delegate;
    public final AssistItemClickListener clickListener;

    static {
        PropertyReference1Impl viewBindProperty = new PropertyReference1Impl(AssistFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentAssistBinding;", 0);
        $$delegatedProperties = new KProperty[]{Reflection.property1(viewBindProperty)};
    }

    public AssistFragment() {
        super(R.layout.fragment_assist);
        viewBind$delegate = new FragmentViewBindingDelegate(FragmentAssistBinding.class, this);
        // The view model owner is this fragment itself, so the AssistViewModel is scoped to the
        // fragment rather than the activity.
        kotlin.jvm.functions.Function0<androidx.fragment.app.Fragment> ownerProducer = () -> this;
        // NONE skips locking, which assumes the lazy is only read from one thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // The factory lambda uses the owner's default factory when the owner provides one and
        // falls back to the fragment's own otherwise; with this fragment as owner, the owner
        // branch is taken.
        viewModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AssistViewModel.class), new OwnerStoreProducer(owner, 0), new OwnerStoreProducer(owner, 1), () -> owner.getValue() instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.getValue()).getDefaultViewModelProviderFactory() : getDefaultViewModelProviderFactory());
        // One listener instance is created here and shared by every action item bound in
        // onViewCreated.
        clickListener = new AssistItemClickListener(this);
    }

    public final FragmentAssistBinding getViewBind() {
        return (FragmentAssistBinding) this.viewBind$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final AssistViewModel getViewModel() {
        return (AssistViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Strips outer whitespace and all inner spaces, then accepts only 1 or 2 characters parsed in
     * base 16. For example, " 0f " gives 15, and "ff" gives 255, cast to the byte -1. "abc" or
     * blank input throws IllegalArgumentException, while non-hex characters make Integer.parseInt
     * throw NumberFormatException.
     */
    public static byte parseHexByte(String hexPair) {
        String trimmed = StringsKt.replace(StringsKt.trim((CharSequence) hexPair).toString(), " ", "", false);
        boolean validLength = false;
        if (trimmed.length() > 0 && trimmed.length() <= 2) {
            validLength = true;
        }
        if (validLength) {
            CharsKt.checkRadix(16);
            return (byte) Integer.parseInt(trimmed, 16);
        }
        throw new IllegalArgumentException("Hex Byte 格式错误: " + hexPair);
    }

    public static byte[] parseHexBytes(String hex) {
        // Empty or whitespace-only input returns null, not an empty array, so callers must handle
        // null.
        if (StringsKt.isBlank(hex)) {
            return null;
        }
        String noSpaces = StringsKt.replace(hex, " ", "", false);
        String noNewlines = StringsKt.replace(noSpaces, "\n", "", false);
        // Only spaces, newlines and carriage returns are removed; tabs or other separators stay
        // and later fail the hex parse.
        String cleaned = StringsKt.replace(noNewlines, "\r", "", false);
        int length = cleaned.length();
        if (length == 0) {
            return null;
        }
        if (length % 2 != 0) {
            // Every byte needs two digits, so "A1B" throws IllegalArgumentException here before
            // any parsing.
            throw new IllegalArgumentException("Hex 字符串长度必须为偶数");
        }
        SlidingWindowKt.checkWindowSizeStep(2, 2);
        int cleanedLength = cleaned.length();
        int chunkCount = cleanedLength / 2;
        // The length is already even at this point, so remainder is always 0 and the capacity is
        // exactly length / 2.
        int remainder = cleanedLength % 2 == 0 ? 0 : 1;
        ArrayList chunks = new ArrayList(chunkCount + remainder);
        int start = 0;
        // split into two-character chunks
        while (start >= 0 && start < cleanedLength) {
            int end = start + 2;
            // For even lengths the clamp never fires, so each chunk is exactly two characters.
            if (!(end >= 0 && end <= cleanedLength)) {
                end = cleanedLength;
            }
            CharSequence chunk = cleaned.subSequence(start, end);
            Intrinsics.checkNotNullParameter(chunk, "it");
            chunks.add(chunk.toString());
            start = end;
        }
        ArrayList bytes = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        Iterator it = chunks.iterator();
        while (it.hasNext()) {
            CharsKt.checkRadix(16);
            // Each two-digit chunk is parsed in base 16 and narrowed to a byte; "0A 1b\nFF" gives
            // chunks 0A, 1b and FF, and then bytes 10, 27 and -1.
            bytes.add(Byte.valueOf((byte) Integer.parseInt((String) it.next(), 16)));
        }
        return CollectionsKt.toByteArray(bytes);
    }

    public final androidx.lifecycle.LifecycleOwner getSubscriptionOwner() {
        // getViewLifecycleOwner throws IllegalStateException before the view is created or after
        // it is destroyed, and its lifecycle ends at onDestroyView, not when the fragment is
        // destroyed.
        return getViewLifecycleOwner();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // All sixteen items bound here share the same clickListener instance.
        ClickBinder.bind(this.clickListener, getViewBind().itemDeviceInfo);
        ClickBinder.bind(this.clickListener, getViewBind().itemLocalDfu);
        ClickBinder.bind(this.clickListener, getViewBind().itemUiInfo);
        ClickBinder.bind(this.clickListener, getViewBind().itemSleepRaw);
        ClickBinder.bind(this.clickListener, getViewBind().itemAssistInfo);
        ClickBinder.bind(this.clickListener, getViewBind().itemWeather);
        ClickBinder.bind(this.clickListener, getViewBind().itemLog);
        ClickBinder.bind(this.clickListener, getViewBind().itemGpsTime);
        ClickBinder.bind(this.clickListener, getViewBind().itemEpoPush);
        ClickBinder.bind(this.clickListener, getViewBind().itemEpoClear);
        ClickBinder.bind(this.clickListener, getViewBind().itemDatabase);
        ClickBinder.bind(this.clickListener, getViewBind().itemClearTestData);
        ClickBinder.bind(this.clickListener, getViewBind().itemCommon);
        ClickBinder.bind(this.clickListener, getViewBind().itemRawCommand);
        ClickBinder.bind(this.clickListener, getViewBind().itemAdflash);
        ClickBinder.bind(this.clickListener, getViewBind().itemSlimmingTest);
        View itemRawCommand = getViewBind().itemRawCommand;
        Intrinsics.checkNotNullExpressionValue(itemRawCommand, "viewBind.itemRawCommand");
        // The raw command item stays hidden even though it is bound.
        itemRawCommand.setVisibility(View.GONE);
        // The sport filter switch (case 0 of AssistSwitchListener) is not bound: its flag and the sport
        // filter that reads it are not in this tree.
        SwitchCompat switchView = getViewBind().itemGpsCorrectionSwitch.getSwitchView();
        // Each switch is set from its stored flag before its listener is attached, so restoring
        // the initial state does not fire the listener and rewrite the flag. GPS correction
        // defaults to on, and every other stored flag here defaults to off.
        switchView.setChecked(MmkvStore.getBoolean("MMKV_KEY_GPS_TRACK_CORRECTION_ENABLED", true));
        // The int passed to AssistSwitchListener picks which switch it handles; the switches here
        // use the values 1 to 8, one each.
        getViewBind().itemGpsCorrectionSwitch.getSwitchView().setOnCheckedChangeListener(new AssistSwitchListener(1));
        getViewBind().itemDieweiSwitch.getSwitchView().setChecked(MmkvStore.getBoolean("MMKV_KEY_TEST_DIEWEI", false));
        getViewBind().itemDieweiSwitch.getSwitchView().setOnCheckedChangeListener(new AssistSwitchListener(2));
        // Skip-auth is reset to off each time the view is created and gets no listener, so
        // toggling it changes no stored flag here.
        getViewBind().itemSkipAuth.getSwitchView().setChecked(false);
        boolean testApiEnabled = MmkvStore.getBoolean("MMKV_KEY_TEST_API", false);
        getViewBind().itemTestAbility.getSwitchView().setChecked(testApiEnabled);
        getViewBind().itemTestAbility.getSwitchView().setOnCheckedChangeListener(new AssistSwitchListener(3));
        boolean jsDebugEnabled = MmkvStore.getBoolean("MMKV_KEY_TEST_JS_DEBUG", false);
        getViewBind().itemTestJsDebug.getSwitchView().setChecked(jsDebugEnabled);
        getViewBind().itemTestJsDebug.getSwitchView().setOnCheckedChangeListener(new AssistSwitchListener(4));
        boolean abilityOfflineEnabled = MmkvStore.getBoolean("MMKV_KEY_TEST_ABILITY_OFFLINE", false);
        getViewBind().itemTestAbilityOffline.getSwitchView().setChecked(abilityOfflineEnabled);
        getViewBind().itemTestAbilityOffline.getSwitchView().setOnCheckedChangeListener(new AssistSwitchListener(5));
        boolean gameEnabled = MmkvStore.getBoolean("MMKV_KEY_TEST_GAME", false);
        getViewBind().itemGame.getSwitchView().setChecked(gameEnabled);
        getViewBind().itemGame.getSwitchView().setOnCheckedChangeListener(new AssistSwitchListener(6));
        boolean weatherApiEnabled = MmkvStore.getBoolean("MMKV_KEY_TEST_WEATHER_API", false);
        getViewBind().itemTestWeather.getSwitchView().setChecked(weatherApiEnabled);
        getViewBind().itemTestWeather.getSwitchView().setOnCheckedChangeListener(new AssistSwitchListener(7));
        boolean moodEnabled = MmkvStore.getBoolean("MMKV_KEY_TEST_MOOD", false);
        getViewBind().itemTestMood.getSwitchView().setChecked(moodEnabled);
        getViewBind().itemTestMood.getSwitchView().setOnCheckedChangeListener(new AssistSwitchListener(8));
        // The device-log switch reflects the repository's current value when the view is created,
        // and later changes go through CheckedChangeLambda.
        // The device-log switch is not bound: the watch log recorder it starts and stops, and the
        // running flag it shows, are not in DeviceManagerImpl in this tree.
        AssistViewModel viewModel = getViewModel();
        AssistStatusContinuation stateAction = new AssistStatusContinuation(this, null);
        AssistStateSupport.onEach(this, viewModel, stateAction);
        // Each async property gets its own error and result handler. All four share the delivery
        // mode taken from the view model.
        // No sleep raw result handler is in the tree.
        AssistStateSupport.onAsync(this, getViewModel(), AsyncUiInfoProperty.asyncUiInfoProperty, new AssistErrorContinuation(this, null), new UiInfoContinuation(this, null));
        AssistStateSupport.onAsync(this, getViewModel(), AsyncSleepRawProperty.asyncSleepRawProperty, new AssistErrorHandlerContinuation(this, null), null);
        AssistStateSupport.onAsync(this, getViewModel(), AsyncAssistInfoProperty.assistInfoProperty, new AssistErrorHandlerSuspend(this, null), new AssistInfoDialogSuspend(this, null));
        AssistStateSupport.onAsync(this, getViewModel(), AsyncGpsTimeProperty.gpsTimeProperty, new AssistErrorToastSuspend(this, null), new EpoInfoDialogSuspend(this, null));
    }
}
