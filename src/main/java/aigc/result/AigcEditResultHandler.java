/*
 * Coroutine lambda that handles a finished AIGC task on the edit screen. Given an
 * AigcEditCombineParams, it navigates to the result screen when the task succeeded with images,
 * and shows a failure toast otherwise. create makes a copy of the handler that holds the params,
 * invoke builds that copy and runs it at once, and invokeSuspend makes the decision.
 */
package aigc.result;

import com.pritezo.melritec.pro.model.aigc.AigcTaskResult;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditFragment;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import app.nav.AppComponent;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditFragmentDirections;

import androidx.navigation.NavController;
import com.pritezo.melritec.pro.R;

public final class AigcEditResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; invokeSuspend casts it to AigcEditCombineParams.
     */
    public Object params;
    public final AigcEditFragment fragment;

    public AigcEditResultHandler(AigcEditFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AigcEditResultHandler handler = new AigcEditResultHandler(this.fragment, completion);
        handler.params = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        AigcEditResultHandler handler = (AigcEditResultHandler) this.create((AigcEditCombineParams) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AigcEditCombineParams params = (AigcEditCombineParams) this.params;
        AigcTaskResult taskResult = params.taskResult;
        int statusCode = taskResult.getStatus_code();
        AigcEditFragment fragment = this.fragment;
        Collection<String> images;
        // a successful status with at least one image means the task produced a result
        if (statusCode == AigcTaskResult.STATUS_SUCCESS && (images = taskResult.getImages()) != null && !images.isEmpty()) {
            // The navigation controller is looked up through the fragment's navigation host, and
            // the lookup throws if the fragment has none.
            NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
            // Address and shape come from the view model's arguments, not from the task result, so
            // the result screen targets the same device as the edit screen.
            String deviceAddress = fragment.getViewModel().args.deviceAddress;
            FcShape deviceShape = fragment.getViewModel().args.deviceShape;
            AppComponent.navigate(navController, AigcEditFragmentDirections.Companion.toAigcResult(deviceAddress, deviceShape, params.taskResult, params.editParams, params.eventValue));
        } else {
            // A success code with a null or empty image list also lands here, as does every other
            // status.
            fragment.getToast().showFailed(R.string.aigc_edit_1500a9, false, false, com.github.rennelio.tool.dialog.prompt.PromptAutoCancel.DEFAULT, 0, null);
        }
        return Unit.INSTANCE;
    }
}
