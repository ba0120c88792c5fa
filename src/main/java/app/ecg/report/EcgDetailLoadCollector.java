/*
 * Coroutine lambda that renders each AsyncValue of an ECG record load into the detail layout of
 * EcgDetailFragment. invoke makes a fresh instance holding the value and runs invokeSuspend at
 * once. That body branches on the value's type. StateWrapper shows the loading view, Fail shows a
 * message in it, and Success hides it and fills the waveform and the time, speed and amplitude
 * labels. Any other AsyncValue subtype leaves the views untouched, and the body never suspends.
 */
package app.ecg.report;

import android.widget.TextView;

import com.pritezo.melritec.pro.model.data.EcgRecord;
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailFragment;

import app.async.AsyncValue;
import app.async.Fail;
import app.async.StateWrapper;
import com.github.syleza.mvrx.Success;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EcgDetailLoadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value handed to create so that the fresh instance can read it in invokeSuspend.
     * Its declared type is Object, but invoke only passes an AsyncValue.
     */
    public Object result;
    public final EcgDetailFragment fragment;

    public EcgDetailLoadCollector(EcgDetailFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object result, @NotNull Continuation completion) {
        EcgDetailLoadCollector collector = new EcgDetailLoadCollector(fragment, completion);
        collector.result = result;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        EcgDetailLoadCollector collector = (EcgDetailLoadCollector) this.create((AsyncValue) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object attributes) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption result before any view is touched.
        ResultKt.throwOnFailure(attributes);

        AsyncValue asyncValue = (AsyncValue) this.result;
        EcgDetailFragment fragment = this.fragment;
        EcgRecord record;
        if (asyncValue instanceof StateWrapper) {
            KProperty[] properties = EcgDetailFragment.$$delegatedProperties;
            fragment.getBinding().layoutDetail.loadingView.showLoading();
            // The content is made View.INVISIBLE (4) rather than gone, so it keeps its layout
            // space while loading.
            fragment.getBinding().layoutDetail.layoutContent.setVisibility(4);
        } else if (asyncValue instanceof Fail) {
            KProperty[] properties = EcgDetailFragment.$$delegatedProperties;
            fragment.getBinding().layoutDetail.loadingView.show(2132084914);
            fragment.getBinding().layoutDetail.layoutContent.setVisibility(4);
        } else if (asyncValue instanceof Success) {
            KProperty[] properties = EcgDetailFragment.$$delegatedProperties;
            // The values 8 and 0 are View.GONE and View.VISIBLE, so the loading view leaves the
            // layout and the content appears.
            fragment.getBinding().layoutDetail.loadingView.setVisibility(8);
            fragment.getBinding().layoutDetail.layoutContent.setVisibility(0);
            record = (EcgRecord) ((Success) asyncValue).value;
            // The earlier waveform is cleared first, so a null record leaves an empty view instead
            // of the last one drawn.
            fragment.getBinding().layoutDetail.ecgView.clear();
            // A Success holding null blanks all three labels instead of failing.
            if (record == null) {
                TextView textView = fragment.getBinding().layoutDetail.tvTime;
                textView.setText((CharSequence) null);
                textView = fragment.getBinding().layoutDetail.tvSpeed;
                textView.setText((CharSequence) null);
                textView = fragment.getBinding().layoutDetail.tvAmplitude;
                textView.setText((CharSequence) null);
            } else {
                // The view is set back to mode 1 for each record, so a mode toggled by
                // EcgDetailClickHandler does not carry over to newly loaded data.
                fragment.getBinding().layoutDetail.ecgView.setMode(1);
                fragment.getBinding().layoutDetail.ecgView.setSampleRate(record.getSampleBase());
                fragment.getBinding().layoutDetail.ecgView.setDataType(record.getType());
                fragment.getBinding().layoutDetail.ecgView.setData(record.getIntArrays());
                TextView timeView = fragment.getBinding().layoutDetail.tvTime;
                timeView.setText(fragment.timeFormat.format(record.getTime()));
                // Only records of type 1 show the speed and amplitude labels, and any other type
                // hides both with View.GONE.
                if (record.getType() == 1) {
                    timeView = fragment.getBinding().layoutDetail.tvSpeed;
                    timeView.setVisibility(0);

                    timeView = fragment.getBinding().layoutDetail.tvAmplitude;
                    timeView.setVisibility(0);

                    timeView = fragment.getBinding().layoutDetail.tvSpeed;
                    // Speed and amplitude are read back from the view after setData, so the labels
                    // show what the view currently holds, formatted into string resources.
                    String speed = fragment.getString(2132083433, Integer.valueOf(fragment.getBinding().layoutDetail.ecgView.getSpeed()));
                    timeView.setText(speed);

                    timeView = fragment.getBinding().layoutDetail.tvAmplitude;
                    String amplitude = fragment.getString(2132083390, Integer.valueOf(fragment.getBinding().layoutDetail.ecgView.getAmplitude()));
                    timeView.setText(amplitude);
                } else {
                    timeView = fragment.getBinding().layoutDetail.tvSpeed;
                    timeView.setVisibility(8);

                    timeView = fragment.getBinding().layoutDetail.tvAmplitude;
                    timeView.setVisibility(8);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
