/*
 * Coroutine body that receives each Throwable from the dial component push screen and shows it
 * through the fragment's error dialog holder with DbUtil.showError. create keeps the error on a
 * new instance, and invoke runs that instance straight away and returns Unit.
 */
package app.ui.dial2;

import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import com.github.rennelio.tool.dialog.prompt.PromptDialogHolder;

import util.DbUtil;

public final class PushErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final DialComponentFragment fragment;

    public PushErrorHandler(
            DialComponentFragment dialComponentFragment,
            Continuation continuation
    ) {
        super(2, continuation);
        this.fragment = dialComponentFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final PushErrorHandler handler = new PushErrorHandler(fragment, continuation);
        handler.error = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PushErrorHandler handler = (PushErrorHandler) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked for failure first; invoke always supplies Unit, so this
        // passes on that path.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) error;
        // errorToast is a Lazy, so the first error creates the dialog holder and every later error
        // reuses the same one.
        DbUtil.showError((PromptDialogHolder) ((Lazy) fragment.errorToast).getValue(), th);
        return Unit.INSTANCE;
    }
}
