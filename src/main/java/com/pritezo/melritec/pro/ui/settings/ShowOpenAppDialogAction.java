/*
 * Opens an OpenAppDialogFragment for a given OpenAppParams, as a two-argument suspend lambda bound
 * to the account-deletion fragment. invoke copies itself through create with the params in info
 * and runs invokeSuspend once. Nothing suspends, so the dialog is shown during the call.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.os.Bundle;

import app.account.LoginParams;
import app.account.OpenAppParams;
import app.openapp.OpenAppDialogCompanion;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShowOpenAppDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the OpenAppParams passed to create; invokeSuspend reads it, so create must run first.
     */
    public Object info;

    public final AccountDeleteFragment fragment;

    public ShowOpenAppDialogAction(AccountDeleteFragment accountDeleteFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = accountDeleteFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowOpenAppDialogAction showOpenAppDialogAction = new ShowOpenAppDialogAction(fragment, continuation);
        showOpenAppDialogAction.info = obj;
        return showOpenAppDialogAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowOpenAppDialogAction showOpenAppDialogAction = (ShowOpenAppDialogAction) create((OpenAppParams) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showOpenAppDialogAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OpenAppParams openAppParams = (OpenAppParams) this.info;
        OpenAppDialogCompanion companion = OpenAppDialogFragment.Companion;
        String openAppId = openAppParams.openAppId;
        companion.getClass();
        // Both the id and the name must be non-null; a null one throws before any dialog is made.
        Intrinsics.checkNotNullParameter(openAppId, "openAppId");
        String openAppName = openAppParams.openAppName;
        Intrinsics.checkNotNullParameter(openAppName, "openAppName");
        OpenAppDialogFragment dialogFragment = new OpenAppDialogFragment();
        Bundle bundle = new Bundle();
        // The id and name are wrapped in a LoginParams and stored as a parcelable under parcelArgs
        // in the dialog's arguments.
        bundle.putParcelable("parcelArgs", new LoginParams(false, null, openAppId, openAppName));
        dialogFragment.setArguments(bundle);
        // The child fragment manager ties the dialog to the account-deletion fragment, so it goes
        // away with that fragment.
        dialogFragment.show(fragment.getChildFragmentManager(), null);
        return Unit.INSTANCE;
    }
}
