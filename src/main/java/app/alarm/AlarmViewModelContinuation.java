/*
 * Resumable frame for AlarmViewModel.requestAlarms. L$0, L$1 and L$2 hold values across suspension
 * and label holds the resume point. Each resume re-enters requestAlarms with this same frame.
 */
package app.alarm;

import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlarmViewModelContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Throwable L$2;
    public Object result;
    public int label;
    public final AlarmViewModel this$0;

    public AlarmViewModelContinuation(AlarmViewModel model, Continuation continuation) {
        super(continuation);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the top bit leaves the low 31 bits of the resume point unchanged.
        label |= 0x80000000;
        return AlarmViewModel.requestAlarms(this.this$0, this);
    }
}
