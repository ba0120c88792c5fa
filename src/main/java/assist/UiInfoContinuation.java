/*
 * Coroutine body that shows an emitted FcUiInfo value to the user. invoke casts its first argument
 * to FcUiInfo and runs a fresh instance bound to the same fragment. invokeSuspend rethrows a
 * failed resume result, formats the UI number, serial and style index as three lines, logs them
 * under the tag UiInfo, and shows them in a message dialog. The dialog's title comes from
 * R.string.ui_info_1500d6 and it is shown on the fragment's child fragment manager.
 */
package assist;

import com.pritezo.melritec.pro.ui.dialog.MessageDialogFactory;
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment;

import com.pritezo.melritec.sdk.v2.model.settings.FcUiInfo;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.pritezo.melritec.pro.R;

public final class UiInfoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object uiInfo;
    public final AssistFragment fragment;

    public UiInfoContinuation(AssistFragment assistFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = assistFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UiInfoContinuation uiInfoContinuation = new UiInfoContinuation(this.fragment, continuation);
        // The emitted FcUiInfo is kept here so invokeSuspend can read it.
        uiInfoContinuation.uiInfo = value;
        return uiInfoContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UiInfoContinuation) create((FcUiInfo) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        FcUiInfo uiInfo = (FcUiInfo) this.uiInfo;
        // Example: uiNum 3, uiSerial 12 and styleIndex 0 produce "UI Num:3", "UI Serial:12" and
        // "Style Index:0" on separate lines.
        String message = String.format("UI Num:%d\nUI Serial:%d\nStyle Index:%d", Arrays.copyOf(new Object[]{new Integer(uiInfo.uiNum), new Integer(uiInfo.uiSerial), new Integer(uiInfo.styleIndex)}, 3));
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        // A Timber tag applies only to the next log call, so it has to come right before i.
        logger.tag("UiInfo");
        logger.i(message);
        AssistFragment assistFragment = this.fragment;
        // requireContext throws if the fragment is no longer attached when this runs; the dialog
        // is shown with a null tag.
        MessageDialogFactory.createMessageDialog(assistFragment.requireContext().getString(R.string.ui_info_1500d6), message).show(assistFragment.getChildFragmentManager(), null);
        return Unit.INSTANCE;
    }
}
