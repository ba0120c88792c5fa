/*
 * Handles the five controls of AigcEvaluateDialog, choosing its action by the type given at
 * construction and working by changing the dialog's shared fields and views. Types 0 to 2 pick
 * level 1 to 3 unless input is confirmed: each cancels the running job, clears the text and
 * highlights only the picked level. Level 1 shows the text box and confirm button and waits, while
 * levels 2 and 3 hide them and restart collection at once. Type 3 stores the box text, locks the
 * choice and restarts collection. Any other type builds an AigcEvaluate from the view model,
 * passes it to an upload job when a query id exists, then navigates the parent result fragment
 * through action_aigc_result_to_custom_style.
 */
package app.aigc.edit;

import kotlinx.coroutines.Job;

import app.device2.AigcEvaluateUploadJob;
import app.device2.AigcRepository;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.databinding.DialogAigcEvaluateBinding;
import com.pritezo.melritec.pro.model.aigc.AigcEvaluate;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultViewModel;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions.Builder;
import androidx.navigation.NavOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Click actions of the evaluate dialog: levels 1-3, confirm and close. */
public final class EvaluateClickHandler extends Lambda implements Function1 {
    /**
     * 0, 1 and 2 select levels, 3 confirms and any other value closes; the values are set by
     * AigcEvaluateDialog.H.
     */
    public final int type;
    public final AigcEvaluateDialog dialog;

    public EvaluateClickHandler(AigcEvaluateDialog aigcEvaluateDialog, int type) {
        super(1);
        this.type = type;
        this.dialog = aigcEvaluateDialog;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.type) {
            case 0:
                AigcEvaluateDialog aigcEvaluateDialog = this.dialog;
                // After confirmation, all three level clicks skip straight to returning Unit
                // without touching any state.
                if (!aigcEvaluateDialog.inputConfirmed) {
                    Job job = aigcEvaluateDialog.evaluateJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    aigcEvaluateDialog.evaluateLevel = 1;
                    // Clearing the text means that switching away from level 1 after typing drops
                    // what was typed; only the confirm button stores it.
                    aigcEvaluateDialog.evaluateText = null;
                    DialogAigcEvaluateBinding dialogAigcEvaluateBinding = aigcEvaluateDialog.binding;
                    dialogAigcEvaluateBinding.tvLevel1.setTextColor(aigcEvaluateDialog.selectedTextColor);
                    DialogAigcEvaluateBinding dialogAigcEvaluateBinding2 = aigcEvaluateDialog.binding;
                    dialogAigcEvaluateBinding2.tvLevel2.setTextColor(aigcEvaluateDialog.normalTextColor);
                    DialogAigcEvaluateBinding dialogAigcEvaluateBinding3 = aigcEvaluateDialog.binding;
                    dialogAigcEvaluateBinding3.tvLevel3.setTextColor(aigcEvaluateDialog.normalTextColor);
                    DialogAigcEvaluateBinding dialogAigcEvaluateBinding4 = aigcEvaluateDialog.binding;
                    // 0 is View.VISIBLE. Level 1 is the only level that reveals the text box and
                    // confirm button, and its collection starts only after confirm.
                    dialogAigcEvaluateBinding4.edit.setVisibility(0);
                    DialogAigcEvaluateBinding dialogAigcEvaluateBinding5 = aigcEvaluateDialog.binding;
                    dialogAigcEvaluateBinding5.btnSure.setVisibility(0);
                }
                return Unit.INSTANCE;
            case 1:
                AigcEvaluateDialog aigcEvaluateDialog2 = this.dialog;
                if (!aigcEvaluateDialog2.inputConfirmed) {
                    Job job2 = aigcEvaluateDialog2.evaluateJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    aigcEvaluateDialog2.evaluateLevel = 2;
                    aigcEvaluateDialog2.evaluateText = null;
                    DialogAigcEvaluateBinding dialogAigcEvaluateBinding6 = aigcEvaluateDialog2.binding;
                    dialogAigcEvaluateBinding6.tvLevel1.setTextColor(aigcEvaluateDialog2.normalTextColor);
                    DialogAigcEvaluateBinding dialogAigcEvaluateBinding7 = aigcEvaluateDialog2.binding;
                    dialogAigcEvaluateBinding7.tvLevel2.setTextColor(aigcEvaluateDialog2.selectedTextColor);
                    DialogAigcEvaluateBinding dialogAigcEvaluateBinding8 = aigcEvaluateDialog2.binding;
                    dialogAigcEvaluateBinding8.tvLevel3.setTextColor(aigcEvaluateDialog2.normalTextColor);
                    DialogAigcEvaluateBinding dialogAigcEvaluateBinding9 = aigcEvaluateDialog2.binding;
                    // 8 is View.GONE, hiding the box and button that an earlier level 1 click may
                    // have shown.
                    dialogAigcEvaluateBinding9.edit.setVisibility(8);
                    DialogAigcEvaluateBinding dialogAigcEvaluateBinding10 = aigcEvaluateDialog2.binding;
                    dialogAigcEvaluateBinding10.btnSure.setVisibility(8);
                    // Unlike level 1, this level restarts collection right away, since no text is
                    // expected.
                    AigcEvaluateDialog.restartCollection(aigcEvaluateDialog2);
                }
                return Unit.INSTANCE;
            case 2:
                AigcEvaluateDialog aigcEvaluateDialog3 = this.dialog;
                if (!aigcEvaluateDialog3.inputConfirmed) {
                    Job job3 = aigcEvaluateDialog3.evaluateJob;
                    if (job3 != null) {
                        job3.cancel(null);
                    }
                    aigcEvaluateDialog3.evaluateLevel = 3;
                    aigcEvaluateDialog3.evaluateText = null;
                    DialogAigcEvaluateBinding dialogAigcEvaluateBinding11 = aigcEvaluateDialog3.binding;
                    dialogAigcEvaluateBinding11.tvLevel1.setTextColor(aigcEvaluateDialog3.normalTextColor);
                    DialogAigcEvaluateBinding dialogAigcEvaluateBinding12 = aigcEvaluateDialog3.binding;
                    dialogAigcEvaluateBinding12.tvLevel2.setTextColor(aigcEvaluateDialog3.normalTextColor);
                    DialogAigcEvaluateBinding dialogAigcEvaluateBinding13 = aigcEvaluateDialog3.binding;
                    dialogAigcEvaluateBinding13.tvLevel3.setTextColor(aigcEvaluateDialog3.selectedTextColor);
                    DialogAigcEvaluateBinding dialogAigcEvaluateBinding14 = aigcEvaluateDialog3.binding;
                    dialogAigcEvaluateBinding14.edit.setVisibility(8);
                    DialogAigcEvaluateBinding dialogAigcEvaluateBinding15 = aigcEvaluateDialog3.binding;
                    dialogAigcEvaluateBinding15.btnSure.setVisibility(8);
                    AigcEvaluateDialog.restartCollection(aigcEvaluateDialog3);
                }
                return Unit.INSTANCE;
            case 3:
                AigcEvaluateDialog aigcEvaluateDialog4 = this.dialog;
                DialogAigcEvaluateBinding dialogAigcEvaluateBinding16 = aigcEvaluateDialog4.binding;
                EditText editText = dialogAigcEvaluateBinding16.edit;
                // The stored text is whatever D6.a_2.t returns for the box; no empty check is made
                // here.
                aigcEvaluateDialog4.evaluateText = D6.a_2.t(editText);
                // Setting this before restarting locks the level buttons, so the confirmed level
                // and text stay as they are until close builds the evaluation.
                aigcEvaluateDialog4.inputConfirmed = true;
                AigcEvaluateDialog.restartCollection(aigcEvaluateDialog4);
                return Unit.INSTANCE;
            default:
                AigcEvaluateDialog aigcEvaluateDialog5 = this.dialog;
                TencentAigcResultViewModel tencentAigcResultViewModel = (TencentAigcResultViewModel) aigcEvaluateDialog5.viewModel.getValue();
                int level = aigcEvaluateDialog5.evaluateLevel;
                String text = aigcEvaluateDialog5.evaluateText;
                // Worked example: closing right after opening gives level 0 and null text; after a
                // level 3 click it gives level 3 and null; after level 1 and confirm it gives
                // level 1 with the typed text.
                AigcEvaluate aigcEvaluate = new AigcEvaluate(tencentAigcResultViewModel.request.device, level, text);
                AigcRepository aigcRepository = (AigcRepository) tencentAigcResultViewModel.aigcRepository;
                Long queryId = I.h_2.r(aigcRepository.settings);
                // Without a query id no upload job is created, but the close steps and navigation
                // below still run.
                if (queryId != null) {
                    long longValue = queryId;
                    AigcEvaluateUploadJob uploadJob = new AigcEvaluateUploadJob(aigcRepository, longValue, aigcEvaluate, null);
                    com.bumptech.glide.d_2.o(aigcRepository.applicationScope, uploadJob);
                }
                aigcEvaluateDialog5.F(false, false);
                Fragment parentFragment = aigcEvaluateDialog5.getParentFragment();
                // Navigation is skipped when there is no parent or the parent is not an
                // AigcResultHost.
                AigcResultHost aigcResultHost = parentFragment instanceof AigcResultHost ? (AigcResultHost) parentFragment : null;
                if (aigcResultHost != null) {
                    // The cast assumes that every AigcResultHost reaching this point is a
                    // TencentAigcResultFragment; any other implementation throws
                    // ClassCastException.
                    TencentAigcResultFragment tencentAigcResultFragment = (TencentAigcResultFragment) aigcResultHost;
                    Builder builder = new androidx.navigation.NavOptions.Builder();
                    builder.b = R.id.navigation_dial_aigc_style_select;
                    builder.c = true;
                    builder.d = false;
                    NavOptions build = builder.a();
                    NavController findNavController = androidx.navigation.fragment.FragmentKt.findNavController(tencentAigcResultFragment);
                    Bundle bundle = new Bundle();
                    // Navigation failures are printed and swallowed, so a failed navigation never
                    // propagates out of the click.
                    try {
                        findNavController.l(R.id.action_aigc_result_to_custom_style, bundle, build);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
