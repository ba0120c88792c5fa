/*
 * Suspend lambda that reports the outcome of an export as a toast on the health report activity: a
 * null File means the export failed, any other File means it succeeded. create binds the file to a
 * fresh instance, invoke runs it at once, and invokeSuspend completes without suspending. Both
 * messages come from string resources, so the file path is never shown.
 */
package app.ecg.report;

import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity;

import java.io.File;

import app.timer.ToastUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ExportResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Exported File bound by create; null marks a failed export.
     */
    public Object file;
    public final EcgHealthReportActivity activity;

    public ExportResultCoroutine(EcgHealthReportActivity ecgHealthReportActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = ecgHealthReportActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExportResultCoroutine exportResultCoroutine = new ExportResultCoroutine(this.activity, continuation);
        exportResultCoroutine.file = obj;
        return exportResultCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportResultCoroutine) create((File) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, before the file is checked.
        ResultKt.throwOnFailure(obj);
        File file = (File) this.file;
        EcgHealthReportActivity ecgHealthReportActivity = this.activity;
        // The failure toast passes null and the success toast passes 0 in the same argument
        // position, with 30 as the last argument of both calls.
        if (file == null) {
            int i = EcgHealthReportActivity.stableFlag;
            ToastUtil.showFailedRes(ecgHealthReportActivity.getPrompt(), 2132083402, null, 30);
        } else {
            int i2 = EcgHealthReportActivity.stableFlag;
            ToastUtil.showSuccessRes(ecgHealthReportActivity.getPrompt(), 2132083403, 0, 30);
        }
        return Unit.INSTANCE;
    }
}
