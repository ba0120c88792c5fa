package app.dial.custom;

import android.content.Context;

import app.connectivity.FormatUtils;
import app.coroutines.CoroutineBuildersKt;
import app.dfu.StateProgress;
import app.download.ContextHelper;
import app.download2.DownloadException;
import app.flow.DataMessage;
import app.flow.DialPushEvent;
import app.flow.ErrorMessage;
import app.flow2.ContactsErrorState;
import app.flow2.ContactsLoadingState;
import app.flow2.ContactsSuccessState;
import contacts.IdleState;
import app.flow2.LoadingState;
import timber.log.Timber;
import app.message.MessageDisplay;
import app.timer.ToastUtil;
import app.transfer.DialTransferException;
import app.ui.dial.SendDfuCommandCoroutine;
import text.Arrays2;
import app.util.DbUtil;

import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.DialogDialCustomDfuBinding;
import com.pritezo.melritec.pro.model.dial.DialPushParams;
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class DialCustomDfuCollector implements FlowCollector {
    // 0: dial state, 1: push events, otherwise: create failures
    public final int kind;
    public final DialCustomDfuDialogFragment fragment;

    public DialCustomDfuCollector(DialCustomDfuDialogFragment dialCustomDfuDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = dialCustomDfuDialogFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast of `value` depends on `kind`, so pairing a collector with the wrong flow fails
        // with a `ClassCastException`.
        switch (this.kind) {
            case 0: {
                CombineState combineState = (CombineState) value;
                LoadingState loadingState = combineState.createState.dialFile;
                // While the dial file is still being produced, the bar shows the create progress.
                // Below 100 the label reads as downloading, and at 100 it reads as awaiting
                // creation.
                if (loadingState instanceof ContactsLoadingState) {
                    this.fragment.binding.stateView.setProgress(combineState.createState.progress);
                    if (combineState.createState.progress < 100) {
                        this.fragment.binding.stateView.setText(R.string.dial_push_downloading);
                    } else {
                        this.fragment.binding.stateView.setText(R.string.dial_push_common_create_awaiting);
                    }
                } else if (loadingState instanceof ContactsErrorState) {
                    this.fragment.updateStateView();
                } else if (loadingState instanceof ContactsSuccessState) {
                    StateProgress dfuState = combineState.dfuState;
                    // Codes 0, 5 and 6 restore the idle label and re-enable the actions. Codes 1
                    // to 4 show a busy label and disable them. Any other code changes only the
                    // progress.
                    switch (Arrays2.stateCode(dfuState.state)) {
                        case 0:
                        case 5:
                        case 6:
                            this.fragment.updateStateView();
                            this.fragment.setActionsEnabled(true);
                            break;
                        case 1:
                            this.fragment.binding.stateView.setText(R.string.dial_push_downloading);
                            this.fragment.setActionsEnabled(false);
                            break;
                        case 2:
                        case 3:
                            DialogDialCustomDfuBinding dialogDialCustomDfuBinding = this.fragment.binding;
                            Intrinsics.checkNotNull(dialogDialCustomDfuBinding);
                            dialogDialCustomDfuBinding.stateView.setText(R.string.dial_push_common_push_transmitting);
                            this.fragment.setActionsEnabled(false);
                            break;
                        case 4:
                            DialogDialCustomDfuBinding dialogDialCustomDfuBinding2 = this.fragment.binding;
                            Intrinsics.checkNotNull(dialogDialCustomDfuBinding2);
                            dialogDialCustomDfuBinding2.stateView.setText(R.string.dial_push_common_push_awaiting);
                            this.fragment.setActionsEnabled(false);
                            break;
                        default:
                            break;
                    }
                    // Progress is written for every push code, including codes that fall to the
                    // default branch.
                    DialogDialCustomDfuBinding dialogDialCustomDfuBinding3 = this.fragment.binding;
                    Intrinsics.checkNotNull(dialogDialCustomDfuBinding3);
                    dialogDialCustomDfuBinding3.stateView.setProgress(dfuState.progress);
                } else {
                    // An idle load state leaves the view untouched.
                    Intrinsics.areEqual(loadingState, IdleState.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DialPushEvent event = (DialPushEvent) value;
                // A `DataMessage` is handled as a successful push.
                if (event instanceof DataMessage) {
                    ChatViewModel customItem = this.fragment.customItem;
                    if (customItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customItem");
                        throw null;
                    }
                    String path = customItem.file.getPath();
                    // Files whose path contains "_aigc." also log an analytics success event,
                    // labelled with the system locale.
                    if (path != null && StringsKt.contains(path, "_aigc.", false)) {
                        Timber.Forest.d("MobclickAgent event:EVENT_APPLY_AIGC_WATCHFACE_SUCCESS label:null");
                        MyApplication instance = MyApplication.instance;
                        MyApplication application = ContextHelper.getApplication();
                        Locale systemLocale = FormatUtils.systemLocale;
                        // `systemLocale` is a late-initialised property, so reading it before it
                        // is set throws rather than sending a null label.
                        if (systemLocale == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("systemLocale");
                            throw null;
                        }
                        MobclickAgent.onEvent(application, "EVENT_APPLY_AIGC_WATCHFACE_SUCCESS", systemLocale.toString());
                    }
                    DialPushParams pushParams = this.fragment.pushParams;
                    if (pushParams == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pushParams");
                        throw null;
                    }
                    // When the push params report GUI support, a follow-up command carrying the
                    // selected slot position and style id is launched in the `DfuViewModel`'s
                    // scope, not the fragment's.
                    if (pushParams.isSupportGUI()) {
                        DfuViewModel dfuViewModel = (DfuViewModel) this.fragment.dfuViewModel.getValue();
                        int selectedPosition = this.fragment.selectedPosition;
                        ChatViewModel customItem2 = this.fragment.customItem;
                        if (customItem2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customItem");
                            throw null;
                        }
                        int styleId = customItem2.style.id;
                        SendDfuCommandCoroutine command = new SendDfuCommandCoroutine(dfuViewModel, selectedPosition, styleId, null);
                        CoroutineBuildersKt.launch(dfuViewModel.scope, null, 0, command, 3);
                    }
                    // The success toast is shown first, and `DfuSuccessLambda` is then handed to
                    // the fragment's lifecycle scope.
                    ToastUtil.showSuccess((ToastUtil) ((Lazy) this.fragment.messageHost).getValue(), 2132083299, 0, 28);
                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment).b(new DfuSuccessLambda(this.fragment, null));
                } else if (event instanceof ErrorMessage) {
                    ToastUtil toastUtil = (ToastUtil) ((Lazy) this.fragment.messageHost).getValue();
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    MessageDisplay.showError(toastUtil, requireContext, ((ErrorMessage) event).error);
                }
                return Unit.INSTANCE;
            }
            default: {
                DfuFailure failure = (DfuFailure) value;
                // A null failure shows nothing.
                if (failure != null) {
                    Throwable error = failure.error;
                    android.support.v4.media.session.b_2.r(5, "showCreateDialFail", error);
                    int messageRes = 0;
                    // A `DownloadException` with code 1 gets one message, one whose text mentions
                    // `SSLHandshakeException` gets a second, and any other download error gets a
                    // third. A `DialTransferException` gets a fourth, and every other error leaves
                    // `messageRes` at 0.
                    if (error instanceof DownloadException) {
                        if (((DownloadException) error).code == 1) {
                            messageRes = 2132083182;
                        } else if (StringsKt.contains(error.toString(), "SSLHandshakeException", false)) {
                            messageRes = 2132083474;
                        } else {
                            messageRes = 2132084911;
                        }
                    } else if (error instanceof DialTransferException) {
                        messageRes = 2132083192;
                    }
                    Object messageHost = this.fragment.messageHost;
                    // Zero means no mapped message, so the raw error goes through
                    // `DbUtil.showError` instead.
                    if (messageRes != 0) {
                        ToastUtil.showFailure((ToastUtil) ((Lazy) messageHost).getValue(), messageRes, null, 30);
                    } else {
                        DbUtil.showError((ToastUtil) ((Lazy) messageHost).getValue(), error);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
