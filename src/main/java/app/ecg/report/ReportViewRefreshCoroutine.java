/*
 * Suspend lambda that runs when a new ECG algorithm result arrives and makes the health report
 * activity redraw its report view. The incoming result is not stored, so every value triggers the
 * same refresh. invokeSuspend invalidates the view and then registers a pre-draw listener, so
 * activity code runs before the next frame is drawn. It completes without suspending.
 */
package app.ecg.report;

import com.pritezo.melritec.pro.databinding.ActivityEcgHealthReportBinding;
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity;

import app.util.PreDrawListener;
import healthrecord.EcgAlgorithmResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class ReportViewRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EcgHealthReportActivity activity;

    public ReportViewRefreshCoroutine(EcgHealthReportActivity ecgHealthReportActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = ecgHealthReportActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is dropped; only the activity is carried into the new instance.
        return new ReportViewRefreshCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportViewRefreshCoroutine) create((EcgAlgorithmResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        EcgHealthReportActivity ecgHealthReportActivity = this.activity;
        ActivityEcgHealthReportBinding activityEcgHealthReportBinding = ecgHealthReportActivity.viewBind;
        // viewBind is checked before each use, and reading it before it has been assigned throws.
        if (activityEcgHealthReportBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBind");
            throw null;
        }
        // Invalidating first ensures there is a pending draw pass for the listener below to run
        // before.
        activityEcgHealthReportBinding.ecgReportView.invalidate();
        ActivityEcgHealthReportBinding activityEcgHealthReportBinding2 = ecgHealthReportActivity.viewBind;
        if (activityEcgHealthReportBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBind");
            throw null;
        }
        // Each run registers a new PreDrawListener built with 1 and the activity; what it does
        // when it fires is decided by PreDrawListener.
        activityEcgHealthReportBinding2.ecgReportView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(1, ecgHealthReportActivity));
        return Unit.INSTANCE;
    }
}
