/*
 * Handles clicks in the evaluate dialog, choosing the action from the type given at construction:
 * pick level 1, 2 or 3, confirm a written comment, or submit. The branches share state kept on the
 * dialog: the chosen level, the comment text, the hasResult flag that locks the choice, and
 * updateJob, a pending update that each level click cancels before scheduleUpdate may start
 * another. Submitting builds an AigcEvaluate and sends it through the service's scope when the
 * user id is numeric, then tells the parent fragment.
 */
package aigc.result;

import app.device2.AgentHandler;
import app.device2.AigcServiceImpl;
import com.pritezo.melritec.pro.model.aigc.AigcEvaluate;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.LaunchHelper;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import viewutil.ViewUtils;

/**
 * Click handlers of the evaluate dialog; {@code type} selects which one.
 */
public final class EvaluateClickListener extends Lambda implements Function1 {
    /**
     * 0, 1 and 2 choose levels 1, 2 and 3; 3 confirms the comment; any other value submits.
     */
    public final int type;
    public final AigcEvaluateDialog dialog;

    public EvaluateClickListener(AigcEvaluateDialog dialog, int type) {
        super(1);
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (type) {
            case 0:
                {
                    // level 1: ask for a written comment
                    if (!dialog.hasResult) {
                        // Cancelling the pending job stops an update scheduled by an earlier level
                        // click from running after the choice has changed.
                        Job updateJob = dialog.updateJob;
                        if (updateJob != null) {
                            updateJob.cancel(null);
                        }
                        dialog.selectedLevel = 1;
                        // Any comment from an earlier choice is dropped; for level 1 only the
                        // confirm click sets it again.
                        dialog.resultText = null;
                        dialog.binding.tvLevel1.setTextColor(dialog.selectedTextColor);
                        dialog.binding.tvLevel2.setTextColor(dialog.defaultTextColor);
                        dialog.binding.tvLevel3.setTextColor(dialog.defaultTextColor);
                        // 0 is View.VISIBLE: level 1 shows the text field and its confirm button,
                        // and nothing is scheduled until the comment is confirmed.
                        dialog.binding.edit.setVisibility(0);
                        dialog.binding.btnSure.setVisibility(0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    if (!dialog.hasResult) {
                        Job updateJob = dialog.updateJob;
                        if (updateJob != null) {
                            updateJob.cancel(null);
                        }
                        dialog.selectedLevel = 2;
                        dialog.resultText = null;
                        dialog.binding.tvLevel1.setTextColor(dialog.defaultTextColor);
                        dialog.binding.tvLevel2.setTextColor(dialog.selectedTextColor);
                        dialog.binding.tvLevel3.setTextColor(dialog.defaultTextColor);
                        // 8 is View.GONE: levels 2 and 3 need no text, so the field is hidden and
                        // the update is scheduled at once.
                        dialog.binding.edit.setVisibility(8);
                        dialog.binding.btnSure.setVisibility(8);
                        AigcEvaluateDialog.scheduleUpdate(dialog);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    if (!dialog.hasResult) {
                        Job updateJob = dialog.updateJob;
                        if (updateJob != null) {
                            updateJob.cancel(null);
                        }
                        dialog.selectedLevel = 3;
                        dialog.resultText = null;
                        dialog.binding.tvLevel1.setTextColor(dialog.defaultTextColor);
                        dialog.binding.tvLevel2.setTextColor(dialog.defaultTextColor);
                        dialog.binding.tvLevel3.setTextColor(dialog.selectedTextColor);
                        dialog.binding.edit.setVisibility(8);
                        dialog.binding.btnSure.setVisibility(8);
                        AigcEvaluateDialog.scheduleUpdate(dialog);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // confirm the written comment
                    dialog.resultText = ViewUtils.getText(dialog.binding.edit);
                    dialog.hasResult = true;
                    AigcEvaluateDialog.scheduleUpdate(dialog);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // send the evaluation and notify the parent
                    AigcResultViewModel viewModel = (AigcResultViewModel) dialog.viewModelLazy.getValue();
                    int level = dialog.selectedLevel;
                    String text = dialog.resultText;
                    // The text is null unless a level-1 comment was confirmed.
                    AigcEvaluate evaluate = new AigcEvaluate(viewModel.args.deviceAddress, level, text);
                    AigcServiceImpl aigcService = (AigcServiceImpl) viewModel.aigcService;
                    // The user id is stored as a string; if it does not parse as a long, for
                    // example "abc", nothing is sent.
                    Long userId = kotlin.text.StringsKt.toLongOrNull(aigcService.userId);
                    if (userId != null) {
                        long id = userId;
                        AgentHandler handler = new AgentHandler(aigcService, id, evaluate, null);
                        // The send runs in the service's scope rather than the dialog's.
                        LaunchHelper.launch(aigcService.scope, handler);
                    }
                    // The parent is notified whether or not the evaluation was sent; a parent that
                    // does not implement EvaluateCallback is skipped.
                    Fragment parentFragment = dialog.getParentFragment();
                    EvaluateCallback callback;
                    if (parentFragment instanceof EvaluateCallback) {
                        callback = (EvaluateCallback) parentFragment;
                    } else {
                        callback = null;
                    }
                    if (callback != null) {
                        callback.onEvaluated();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
