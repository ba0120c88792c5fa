/*
 * Suspend lambda that reports the outcome of an export as a toast on the health report activity,
 * using literal text instead of string resources. A null File shows "Export failed"; any other
 * File shows a success message with its path. create binds the file to a fresh instance, invoke
 * runs it at once, and invokeSuspend completes without suspending.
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

public final class ExportSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Exported File bound by create; null marks a failed export.
     */
    public Object file;
    public final EcgHealthReportActivity activity;

    public ExportSuccessCoroutine(EcgHealthReportActivity ecgHealthReportActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = ecgHealthReportActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExportSuccessCoroutine exportSuccessCoroutine = new ExportSuccessCoroutine(this.activity, continuation);
        exportSuccessCoroutine.file = obj;
        return exportSuccessCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportSuccessCoroutine) create((File) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, before the file is checked.
        ResultKt.throwOnFailure(obj);
        File file = (File) this.file;
        EcgHealthReportActivity ecgHealthReportActivity = this.activity;
        if (file == null) {
            int i = EcgHealthReportActivity.stableFlag;
            ToastUtil.showFailed(ecgHealthReportActivity.getPrompt(), "Export failed");
        } else {
            int i2 = EcgHealthReportActivity.stableFlag;
            // The path is appended directly after the colon with no space, for example "Export
            // Success:/data/report.txt".
            ToastUtil.showSuccess(ecgHealthReportActivity.getPrompt(), "Export Success:" + file.getPath());
        }
        return Unit.INSTANCE;
    }
}
