/*
 * Wraps, as a two-argument Kotlin coroutine lambda bound to a TencentAigcEditFragment, a handler
 * that takes an AigcEditCombineParams from a finished generation and either opens the result
 * screen or shows a failure. create stores the params on a fresh instance, invoke runs it at once,
 * and invokeSuspend checks the task result. On success it collects the device address, task
 * result, task id, requested count, event name and the prompt text from the fragment's edit field.
 * It then dispatches ToTencentAigcResultDirections through the fragment's NavController. Any other
 * outcome calls showFailed on the primary view with one fixed resource id.
 */
package app.aigc.edit;

import android.widget.EditText;


import com.pritezo.melritec.pro.model.aigc.AigcTaskResult;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcEditFragment;



import java.util.Collection;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import navigation.NavigationController;

import app.nav.AppComponent;

import widgets.EditTextUtils;

  public final class GenerateResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the AigcEditCombineParams passed to invoke; invokeSuspend casts it back.
     */
    public Object taskData;
    public final TencentAigcEditFragment fragment;

    public GenerateResultHandler(TencentAigcEditFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
      GenerateResultHandler generateResultHandler = new GenerateResultHandler(this.fragment, continuation);
      generateResultHandler.taskData = obj;
      return generateResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
      GenerateResultHandler generateResultHandler = (GenerateResultHandler) create((AigcEditCombineParams) obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      generateResultHandler.invokeSuspend(unit);
      return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      AigcEditCombineParams params = (AigcEditCombineParams) this.taskData;
      AigcTaskResult aigcTaskResult = params.taskResult;
      TencentAigcEditFragment fragment = this.fragment;
      // status 10 with at least one image opens the result screen
      if (aigcTaskResult == null || aigcTaskResult.getStatus_code() != 10) {
        // A missing result and a result with a status other than 10 both end here.
        KProperty[] kPropertyArr = TencentAigcEditFragment.viewBindProperties;
        fragment.getPrimary().showFailed(2132082857);
      } else {
        Collection collection = (Collection) aigcTaskResult.getImages();
        // A result with status 10 but a null or empty image list fails with the same message as a
        // bad status.
        if (collection == null || collection.isEmpty()) {
          KProperty[] kPropertyArr2 = TencentAigcEditFragment.viewBindProperties;
          fragment.getPrimary().showFailed(2132082857);
        } else {
          NavigationController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
          String deviceAddress = params.deviceAddress;
          // A null address becomes an empty string, so the directions always get a non-null value.
          if (deviceAddress == null) {
            deviceAddress = "";
          }
          Integer selectedCount = fragment.selectedCount;
          // The count is the fragment's selectedCount plus one, e.g. 2 gives 3; with no selection
          // it is 1.
          int r1 = (selectedCount != null ? selectedCount.intValue() : 0) + 1;
          EditText editText = fragment.getViewBind().editTextContent;
          Intrinsics.checkNotNullExpressionValue(editText, "viewBind.editTextContent");
          String text = EditTextUtils.getText(editText);

          // taskResult was already proven non-null above, so this check passes; taskId and
          // eventName are checked the same way and throw here if null, before navigation.
          AigcTaskResult aigcTaskResult2 = params.taskResult;
          Intrinsics.checkNotNullParameter(aigcTaskResult2, "taskResult");
          String str2 = params.taskId;
          Intrinsics.checkNotNullParameter(str2, "id");
          String str3 = params.eventName;
          Intrinsics.checkNotNullParameter(str3, "eventValue");
          Intrinsics.checkNotNullParameter(text, "text");
          // Navigation goes through AppComponent.dispatch with the NavController found for the
          // fragment.
          AppComponent.dispatch(findNavController, new ToTencentAigcResultDirections(deviceAddress, aigcTaskResult2, str2, r1, str3, text));
        }
      }
      return Unit.INSTANCE;
    }
  }
