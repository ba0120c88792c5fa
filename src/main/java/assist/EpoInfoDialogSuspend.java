/*
 * Shows a message dialog on the fragment with two formatted times taken from a GPS time info
 * object, as a two-argument coroutine lambda. invoke copies itself through create with the info
 * and runs invokeSuspend at once. The body turns the device valid time and the last update time
 * into dates and formats both with one pattern. It then puts them on two lines, each after a fixed
 * label prefix.
 */
package assist;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.dialog.MessageDialogFactory;
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment;

import com.pritezo.melritec.sdk.v2.model.settings.gps.FcGpsTimeInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EpoInfoDialogSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object info;
    public final AssistFragment fragment;

    public EpoInfoDialogSuspend(AssistFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object info, Continuation completion) {
        EpoInfoDialogSuspend suspendLambda = new EpoInfoDialogSuspend(fragment, completion);
        suspendLambda.info = info;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        EpoInfoDialogSuspend suspendLambda = (EpoInfoDialogSuspend) create((FcGpsTimeInfo) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FcGpsTimeInfo info = (FcGpsTimeInfo) this.info;
        // A new formatter per call means no SimpleDateFormat, which is not thread-safe, is shared.
        // Locale.US keeps the digits ASCII, and the time zone is the device default.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Both getters are taken as epoch milliseconds; for example, 0 formats as 1970-01-01
        // 00:00:00 when the zone is UTC.
        String infoText = "\u8bbe\u5907EPO\u6709\u6548\u65f6\u95f4\uff1a" + format.format(new Date(info.getDeviceValidTime()))
                + "\n\u6700\u540e\u66f4\u65b0EPO\u65f6\u95f4:" + format.format(new Date(info.getLastUpdateTime()));
        Fragment fragment = this.fragment;
        MessageDialogFactory.createMessageDialog(
                fragment.requireContext().getString(R.string.common_epo_info), infoText)
                .show(fragment.getChildFragmentManager(), null);
        return Unit.INSTANCE;
    }
}
