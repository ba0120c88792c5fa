/*
 * Suspend lambda that reacts to a new Async value holding an ECG record by redrawing the
 * fragment's ECG chart and its time, speed and amplitude labels. create copies the lambda with the
 * incoming value bound, invoke runs that copy at once, and invokeSuspend does all the work without
 * ever suspending. Only a Success value is handled; loading and failure values leave the view as
 * it was. Nothing is redrawn while the fragment's test helper reports a test in progress.
 */
package app.ecg.report;

import com.github.syleza.mvrx.Async;
import com.github.syleza.mvrx.Success;
import com.pritezo.melritec.pro.model.data.EcgRecord;
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class EcgFragmentDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Async value bound by create; each invocation gets its own instance, so values never share
     * this field.
     */
    public Object value;
    public final EcgFragment fragment;

    public EcgFragmentDataCoroutine(EcgFragment ecgFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = ecgFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EcgFragmentDataCoroutine ecgFragmentDataCoroutine = new EcgFragmentDataCoroutine(this.fragment, continuation);
        ecgFragmentDataCoroutine.value = obj;
        return ecgFragmentDataCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EcgFragmentDataCoroutine) create((Async) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure result, before the value is looked
        // at.
        ResultKt.throwOnFailure(obj);
        Async asyncValue = (Async) this.value;
        if (asyncValue instanceof Success) {
            EcgTestHelper ecgTestHelper = this.fragment.ecgTestHelper;
            // Reading ecgTestHelper before it has been assigned throws instead of returning null.
            if (ecgTestHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ecgTestHelper");
                throw null;
            }
            // While a test is running the chart and labels are left untouched.
            if (!ecgTestHelper.testing) {
                EcgFragment ecgFragment = this.fragment;
                EcgRecord record = (EcgRecord) ((Success) asyncValue).invoke();
                // Old samples are cleared first, so a null record leaves an empty chart and three
                // blank labels.
                ecgFragment.getViewBind().ecgView.clearData();
                if (record == null) {
                    ecgFragment.getViewBind().tvTime.setText((CharSequence) null);
                    ecgFragment.getViewBind().tvSpeed.setText((CharSequence) null);
                    ecgFragment.getViewBind().tvAmplitude.setText((CharSequence) null);
                } else {
                    // Mode, sample rate and data type are set before addData so the samples are
                    // taken in under this record's settings.
                    ecgFragment.getViewBind().ecgView.setMode(1);
                    ecgFragment.getViewBind().ecgView.setSampleRate(record.getSampleBase());
                    ecgFragment.getViewBind().ecgView.setDataType(record.getType());
                    ecgFragment.getViewBind().ecgView.addData(record.getIntArrays());
                    ecgFragment.getViewBind().tvTime.setText(ecgFragment.timeFormat.format(record.getTime()));
                    // Speed and amplitude labels are shown (0 is VISIBLE) and filled from the
                    // chart's current values only for type 1 records; every other type hides them
                    // (8 is GONE).
                    if (record.getType() == 1) {
                        ecgFragment.getViewBind().tvSpeed.setVisibility(0);
                        ecgFragment.getViewBind().tvAmplitude.setVisibility(0);
                        ecgFragment.getViewBind().tvSpeed.setText(ecgFragment.getString(2132083433, Integer.valueOf(ecgFragment.getViewBind().ecgView.getSpeed())));
                        ecgFragment.getViewBind().tvAmplitude.setText(ecgFragment.getString(2132083390, Integer.valueOf(ecgFragment.getViewBind().ecgView.getAmplitude())));
                    } else {
                        ecgFragment.getViewBind().tvSpeed.setVisibility(8);
                        ecgFragment.getViewBind().tvAmplitude.setVisibility(8);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
