/*
 * Acts as a one-argument click callback for the Tencent AIGC edit fragment, whose action is chosen
 * by the variant given at construction. The count, tab and image variants only forward to fragment
 * methods. The generate variant needs a selected count and turns it into a requested amount. It
 * reads the prompt text and the algorithm selected in the fragment's adapter. It then starts
 * generation through one of two view models, depending on a device feature check. Fields the
 * fragment sets later, deviceManager and algorithmAdapter, must be set before a generate click, or
 * the click throws UninitializedPropertyAccessException.
 */
package app.aigc.edit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.alarm.SingleChoiceAdapter;
import app.connectivity.FormatUtils;
import app.core.CommonUtils;
import app.device2.DeviceManager;
import app.device2.DeviceManagerImpl;
import app.dispatch.AigcResultSource;
import app.download.ContextHelper;
import app.util.helpers.HelperUtils;

import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.model.aigc.TencentAigcAlgorithm;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcChatApiEditViewModel;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcEditFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcEditViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import timber.log.Timber;
import logging.Logger;

import tasks.TaskRunner;

import widgets.EditTextUtils;

public final class TencentAigcEditClickHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; any value other than 0, 1 or 2 selects the generate branch.
     */
    public final int variant;
    public final TencentAigcEditFragment this$0;

    public TencentAigcEditClickHandler(TencentAigcEditFragment fragment, int i) {
      super(1);
      this.variant = i;
      this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
      TencentAigcAlgorithm selectedAlgorithm;
      TencentAigcAlgorithm algorithm;
      // 0: count chips, 1: tab, 2: clear image, otherwise: generate button
      switch (this.variant) {
        case 0:
          View it = (View) obj;
          Intrinsics.checkNotNullParameter(it, "view");
          TencentAigcEditFragment fragment = this.this$0;
          KProperty[] kPropertyArr = TencentAigcEditFragment.viewBindProperties;
          // The clicked view is compared with the four count chips in order and its position 0 to
          // 3 is passed on; a view that matches none of them changes nothing.
          if (it.equals(fragment.getViewBind().tvCount1)) {
            this.this$0.updateCountSelection(0);
          } else if (it.equals(this.this$0.getViewBind().tvCount2)) {
            this.this$0.updateCountSelection(1);
          } else if (it.equals(this.this$0.getViewBind().tvCount3)) {
            this.this$0.updateCountSelection(2);
          } else if (it.equals(this.this$0.getViewBind().tvCount4)) {
            this.this$0.updateCountSelection(3);
          }
          return Unit.INSTANCE;
        case 1:
          // The argument is only checked for null; the tab index is always 1, whatever FrameLayout
          // was clicked.
          Intrinsics.checkNotNullParameter((FrameLayout) obj, "it");
          this.this$0.selectTab(1);
          return Unit.INSTANCE;
        case 2:
          Intrinsics.checkNotNullParameter((ImageView) obj, "it");
          TencentAigcEditFragment fragment2 = this.this$0;
          KProperty[] kPropertyArr3 = TencentAigcEditFragment.viewBindProperties;
          fragment2.setImage(null);
          return Unit.INSTANCE;
        default:
          Intrinsics.checkNotNullParameter((Button) obj, "it");
          Integer selectedCount = this.this$0.selectedCount;
          // With no count selected the click does nothing; otherwise the requested amount is
          // selectedCount plus one, e.g. 1 gives 2.
          if (selectedCount != null) {
            int intValue = selectedCount.intValue() + 1;
            DeviceManager deviceManager = this.this$0.deviceManager;
            // The throw null after the helper is never reached, because the helper itself throws.
            if (deviceManager == null) {
              Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
              throw null;
            } else if (((DeviceManagerImpl) deviceManager).isSupported("AIGC", "mltcloud")) {
              TencentAigcChatApiEditViewModel value = (TencentAigcChatApiEditViewModel) this.this$0.chatApiViewModel.getValue();
              EditText editText = this.this$0.getViewBind().editTextContent;
              Intrinsics.checkNotNullExpressionValue(editText, "viewBind.editTextContent");
              String text = EditTextUtils.getText(editText);
              SingleChoiceAdapter adapter = this.this$0.algorithmAdapter;
              if (adapter != null) {
                // The adapter's items field holds the selected index and entries holds the
                // algorithms; getOrNull gives null for an index out of range, and checkNotNull
                // then throws, so this path needs a valid selection.
                Integer selectedIndex2 = (Integer) adapter.items;
                if (selectedIndex2 != null) {
                  algorithm = (TencentAigcAlgorithm) CollectionsKt.getOrNull((ArrayList) adapter.entries, selectedIndex2);
                } else {
                  algorithm = null;
                }
                Intrinsics.checkNotNull(algorithm);
                Intrinsics.checkNotNullParameter(text, "text");
                // The analytics label is built by HelperUtils.concat3 from the algorithm id, a
                // dash and its name.
                String a3 = HelperUtils.concat3(algorithm.getId(), "-", algorithm.getName());
                Timber.Forest log = Timber.Forest;
                log.i(CommonUtils.concatStrings("MobclickAgent event:EVENT_AIGC_GENERATE label:", a3));
                MyApplication myApplication = MyApplication.instance;
                MyApplication application = ContextHelper.getAppContext();
                // A null or empty label is replaced by the system locale string; if systemLocale
                // was never set, this throws instead.
                if (a3 == null || a3.length() == 0) {
                  Locale locale = FormatUtils.systemLocale;
                  if (locale != null) {
                    a3 = locale.toString();
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                    throw null;
                  }
                }
                // The event is reported to MobclickAgent under EVENT_AIGC_GENERATE with the label
                // chosen above.
                MobclickAgent.onEvent(application, "EVENT_AIGC_GENERATE", a3);
                log.tag("ChatApiHelper");
                log.i("FlavorChannelCompatInApp");
                // The task is only launched here, so showFailed on the secondary view with its
                // fixed resource runs at once, without waiting for the task.
                TaskRunner.launch(new ApiEditTask(value, text, algorithm, intValue, null));
                this.this$0.getSecondary().showFailed(2132082851);
              } else {
                // This throw is reached only when algorithmAdapter was never set.
                Intrinsics.throwUninitializedPropertyAccessException("algorithmAdapter");
                throw null;
              }
            } else {
              // Non-mltcloud devices go through the edit view model instead of the chat API view
              // model.
              TencentAigcEditViewModel value2 = (TencentAigcEditViewModel) this.this$0.editViewModel.getValue();
              EditText editText2 = this.this$0.getViewBind().editTextContent;
              Intrinsics.checkNotNullExpressionValue(editText2, "viewBind.editTextContent");
              String text2 = EditTextUtils.getText(editText2);
              SingleChoiceAdapter adapter2 = this.this$0.algorithmAdapter;
              if (adapter2 != null) {
                Integer selectedIndex3 = (Integer) adapter2.items;
                if (selectedIndex3 != null) {
                  selectedAlgorithm = (TencentAigcAlgorithm) CollectionsKt.getOrNull((ArrayList) adapter2.entries, selectedIndex3);
                } else {
                  selectedAlgorithm = null;
                }
                Intrinsics.checkNotNull(selectedAlgorithm);
                Intrinsics.checkNotNullParameter(text2, "text");
                // The selection rules match the chat API path, but the task goes through
                // AigcResultSource.launchTask with EditStateReducer.resetReducer, and no analytics
                // event is sent.
                AigcResultSource.launchTask(value2, new GenerateAigcTask(selectedAlgorithm, value2, text2, intValue, null), null, EditStateReducer.resetReducer, 3);
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("algorithmAdapter");
                throw null;
              }
            }
          }
          return Unit.INSTANCE;
      }
    }
  }
