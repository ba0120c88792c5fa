/*
 * Suspend lambda that shows an error on the health report activity, choosing the message by
 * exception type. An AppRuntimeException, or any subclass of it, shows a fixed failure toast from
 * a string resource. Any other Throwable is passed to DbUtil.showError. create binds the throwable
 * to a fresh instance, invoke runs it at once, and invokeSuspend completes without suspending.
 */
package app.ecg.report;

import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity;

import app.coroutine2.AppRuntimeException;
import app.helper.DbUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.timer.ToastUtil;

import kotlin.jvm.functions.Function2;

public final class ReportErrorHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Throwable bound by create; each invocation works on its own instance.
     */
    public Object value;
    public final EcgHealthReportActivity activity;

    public ReportErrorHandlerCoroutine(EcgHealthReportActivity ecgHealthReportActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = ecgHealthReportActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReportErrorHandlerCoroutine reportErrorHandlerCoroutine = new ReportErrorHandlerCoroutine(this.activity, continuation);
        reportErrorHandlerCoroutine.value = obj;
        return reportErrorHandlerCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportErrorHandlerCoroutine) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result instead of handling the bound throwable.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.value;
        // instanceof also matches subclasses, so any AppRuntimeException subtype takes the
        // fixed-message branch.
        boolean z = th instanceof AppRuntimeException;
        EcgHealthReportActivity ecgHealthReportActivity = this.activity;
        if (z) {
            int i = EcgHealthReportActivity.stableFlag;
            // The exception's own message is not shown here; only the resource text is displayed.
            ToastUtil.showFailedRes(ecgHealthReportActivity.getPrompt(), 2132083392, null, 30);
        } else {
            int i2 = EcgHealthReportActivity.stableFlag;
            // Every other error type, including a null throwable, is left to DbUtil.showError.
            DbUtil.showError(ecgHealthReportActivity.getPrompt(), th);
        }
        return Unit.INSTANCE;
    }
}
