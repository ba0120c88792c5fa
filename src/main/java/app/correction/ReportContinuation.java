/*
 * Carries LoginReportRepository.uploadLoginReport across its suspensions. The phone, device, app
 * and session id fields keep the report inputs, and invokeSuspend re-enters the method with a null
 * argument and this object.
 */
package app.correction;

import com.pritezo.melritec.pro.shared.data.report.App;
import com.pritezo.melritec.pro.shared.data.report.Device;
import com.pritezo.melritec.pro.shared.data.report.Phone;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link LoginReportRepository#uploadLoginReport}.
 */
public final class ReportContinuation extends ContinuationImpl
{
    public int stateBits;
    public Object result;
    public LoginReportRepository owner;
    public Phone phone;
    public Device device;
    public String sessionId;
    public App app;
    /**
     * This is the repository that invokeSuspend calls. The owner field above is a separate,
     * mutable field of saved state.
     */
    public final LoginReportRepository owner2;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner2.uploadLoginReport(null, this);
    }

    public ReportContinuation(LoginReportRepository owner2, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner2;
    }
}
