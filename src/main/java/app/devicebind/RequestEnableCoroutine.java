/*
 * A coroutine body that calls PermissionHelper.request for its CoroutineConstants owner, with a
 * MultiCallback (tag 1) built from that same owner. It never suspends. invoke makes a new instance
 * through create, runs the body once and returns Unit.
 */
package app.devicebind;

import app.disclosure.PermissionHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class RequestEnableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineConstants owner;

    public RequestEnableCoroutine(CoroutineConstants dialog, Continuation continuation) {
        super(2, continuation);
        this.owner = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped because the body never uses it; only the owner is carried
        // over.
        return new RequestEnableCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RequestEnableCoroutine launchBindDialogFragment = (RequestEnableCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchBindDialogFragment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        CoroutineConstants coroutineConstants = this.owner;
        // The owner serves as both the requester and the callback's target.
        permissionHelper.request(coroutineConstants, new MultiCallback(1, coroutineConstants));
        return Unit.INSTANCE;
    }
}
