/*
 * Coroutine lambda that receives the result of an upgrade check. With an AppUpgradeInfo it opens
 * VersionUpdateDialogFragment carrying that info; with null it shows a message that the app is
 * already the latest version. It runs to completion without suspending.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.os.Bundle;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.model.version.AppUpgradeInfo;
import com.pritezo.melritec.pro.ui.dialog.VersionUpdateDialogFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import app.timer.ToastUtil;

public final class UpgradeInfoHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Possibly null AppUpgradeInfo set by create. null selects the message branch.
     */
    public Object upgradeInfo;
    public final SettingsFragment fragment;

    public UpgradeInfoHandler(SettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpgradeInfoHandler handler = new UpgradeInfoHandler(fragment, continuation);
        handler.upgradeInfo = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke binds a new copy to the given info and runs it at once. The cast accepts null.
        UpgradeInfoHandler handler = (UpgradeInfoHandler) create((AppUpgradeInfo) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        handler.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before any dialog or message is shown.
        ResultKt.throwOnFailure(result);
        AppUpgradeInfo appUpgradeInfo = (AppUpgradeInfo) this.upgradeInfo;
        SettingsFragment settingsFragment = fragment;
        if (appUpgradeInfo != null) {
            Bundle arguments = new Bundle();
            // The info travels as a Parcelable under "parcelArgs", the same key
            // LoversAgreeOrRejectDialogFragment reads its own arguments from.
            arguments.putParcelable("parcelArgs", appUpgradeInfo);

            VersionUpdateDialogFragment dialog = new VersionUpdateDialogFragment();
            dialog.setArguments(arguments);
            // Shown through the child fragment manager with no tag, so the dialog is owned by the
            // settings fragment.
            dialog.show(settingsFragment.getChildFragmentManager(), null);
        } else {
            KProperty[] kPropertyArr = SettingsFragment.properties;
            // No upgrade info means nothing to install, so only a toast is shown.
            ToastUtil.show(settingsFragment.getHostContext(), R.string.version_already_latest_version, 30);
        }
        return Unit.INSTANCE;
    }
}
