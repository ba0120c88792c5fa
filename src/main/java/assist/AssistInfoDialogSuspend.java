/*
 * Logs an assist-info object and shows it in a message dialog on the fragment, as a two-argument
 * coroutine lambda. invoke copies the lambda through create with the info and then runs
 * invokeSuspend straight away. The body turns the stored info into text with toString and sends
 * that text to Timber. It then opens a dialog whose body is that same text, titled from a string
 * resource.
 */
package assist;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.dialog.MessageDialogFactory;
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.pritezo.melritec.sdk.v2.model.production.FcAssistInfo;

public final class AssistInfoDialogSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object info;
    public final AssistFragment fragment;

    public AssistInfoDialogSuspend(AssistFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object info, Continuation completion) {
        AssistInfoDialogSuspend suspendLambda = new AssistInfoDialogSuspend(fragment, completion);
        suspendLambda.info = info;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be an FcAssistInfo, and the cast fails on anything else.
        AssistInfoDialogSuspend suspendLambda = (AssistInfoDialogSuspend) create((FcAssistInfo) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String infoText = ((FcAssistInfo) info).toString();
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        // Timber's tag applies only to the next log call, so it has to come right before i.
        logger.tag("AssistInfo");
        logger.i(infoText);
        Fragment fragment = this.fragment;
        // requireContext throws if the fragment is not attached; the dialog goes on the child
        // fragment manager with a null tag.
        MessageDialogFactory.createMessageDialog(
                fragment.requireContext().getString(R.string.common_assist_info_details), infoText)
                .show(fragment.getChildFragmentManager(), null);
        return Unit.INSTANCE;
    }
}
