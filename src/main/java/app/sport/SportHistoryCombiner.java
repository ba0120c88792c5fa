/*
 * A three-argument suspend lambda serves three unrelated pairwise steps, selected by kind. Kind 1
 * takes two async report values for an EcgHealthReportActivity and shows or hides its report
 * dialog. Kind 0 takes two neighbouring history records and returns a date separator when their
 * keys differ, or null otherwise. Any other kind returns whichever of two RankedEntry values wins
 * for a LoadType. invoke builds a fresh instance with the same receiver, stores both arguments in
 * first and second, and runs invokeSuspend, which reads them back; no branch suspends.
 */
package app.sport;

import androidx.fragment.app.Fragment;

import app.ecg.report.EcgHealthReportDialog;

import async.AsyncEmpty;
import async.AsyncSuccess;
import async.AsyncValue;
import async.StateWrapper;

import com.pritezo.melritec.pro.databinding.ActivityEcgHealthReportBinding;
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity;
import com.pritezo.melritec.pro.ui.sport.SportHistoryViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.NetworkClient;
import healthrecord.EcgAlgorithmResult;
import paging.HintPriority;
import paging.LoadType;
import paging.RankedEntry;

import java.text.SimpleDateFormat;
import java.util.Objects;

public final class SportHistoryCombiner extends SuspendLambda implements NetworkClient
{
    /**
     * invoke and invokeSuspend must agree on this value. invoke's default branch builds kind 2,
     * which invokeSuspend also routes to its default branch.
     */
    public final int kind;
    /**
     * Holds the activity, view model or LoadType each branch needs, cast according to kind.
     */
    public final Object receiver;
    public Object first;
    public Object second;

    public SportHistoryCombiner(int kind, Object receiver, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        switch(kind)
        {
            // Kind 1 works only through side effects on the activity, so Unit is returned
            // directly.
            case 1:
                SportHistoryCombiner combiner1 = new SportHistoryCombiner(1, (EcgHealthReportActivity) receiver, (Continuation) continuation);
                combiner1.first = (AsyncValue) first;
                combiner1.second = (AsyncValue) second;
                combiner1.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;

            case 0:
                SportHistoryCombiner combiner0 = new SportHistoryCombiner(0, (SportHistoryViewModel) receiver, (Continuation) continuation);
                combiner0.first = (SportHistoryRecordModel) first;
                combiner0.second = (SportHistoryRecordModel) second;
                return combiner0.invokeSuspend(Unit.INSTANCE);

            default:
                SportHistoryCombiner combiner = new SportHistoryCombiner(2, (LoadType) receiver, (Continuation) continuation);
                combiner.first = (RankedEntry) first;
                combiner.second = (RankedEntry) second;
                return combiner.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        switch(kind)
        {
            case 1:

                EcgHealthReportActivity activity = (EcgHealthReportActivity) this.receiver;
                AsyncValue previous = (AsyncValue) this.first;
                AsyncValue current = (AsyncValue) this.second;
                String tag = activity.reportTag;
                // The dialog is shown when either value is a StateWrapper, or when the first is a
                // success and the second is empty; every other pair hides it. For example,
                // AsyncSuccess then AsyncEmpty shows it, while two AsyncSuccess values hide it.
                if ((previous instanceof StateWrapper) || (current instanceof StateWrapper)
                        || ((previous instanceof AsyncSuccess) && (current instanceof AsyncEmpty)))
                {
                    Fragment reportFragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
                    EcgHealthReportDialog reportDialog;
                    if (reportFragment instanceof EcgHealthReportDialog) {
                        reportDialog = (EcgHealthReportDialog) reportFragment;
                    } else {
                        reportDialog = null;
                    }
                    // A new dialog is created when nothing of that type is registered under the
                    // tag. The isAdded check then keeps an already attached dialog from being
                    // shown twice.
                    if (reportDialog == null) {
                        reportDialog = new EcgHealthReportDialog();
                    }
                    if (!reportDialog.isAdded()) {
                        reportDialog.showReport(activity.getSupportFragmentManager(), tag);
                    }
                } else {
                    Fragment dialogFragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
                    EcgHealthReportDialog dialog;
                    if (dialogFragment instanceof EcgHealthReportDialog) {
                        dialog = (EcgHealthReportDialog) dialogFragment;
                    } else {
                        dialog = null;
                    }
                    // Hiding applies only to a dialog found under the tag that is still added;
                    // otherwise there is nothing to dismiss.
                    if (dialog != null && dialog.isAdded()) {
                        dialog.hideReport(false, false);
                    }
                }
                // The header receives the algorithm result whenever the first value is a success,
                // whether the dialog was just shown or hidden.
                if (previous instanceof AsyncSuccess) {
                    ActivityEcgHealthReportBinding binding = activity.viewBind;
                    binding.ecgReportHeaderView.setAlgorithmResult((EcgAlgorithmResult) ((AsyncSuccess) previous).value);
                }
                return Unit.INSTANCE;

            case 0:

                SportHistoryRecordModel previous0 = (SportHistoryRecordModel) this.first;
                SportHistoryRecordModel current0 = (SportHistoryRecordModel) this.second;
                SportHistorySeparatorModel item = null;
                // Without a current record there is nothing for a separator to head, so null is
                // returned.
                if (current0 != null)
                {
                    SportHistoryViewModel receiver0 = (SportHistoryViewModel) this.receiver;
                    // A null previous record gives a null key. It can never equal the formatted
                    // current key, because SimpleDateFormat.format returns a string, so the first
                    // record always gets a separator. Two records whose times format to the same
                    // key get none between them.
                    String key = (previous0 == null)
                                ? null
                                : ((SimpleDateFormat) receiver0.recordFormatters.recordSeparatorKeyFormatter).format(previous0.record.time);

                    String currentKey = ((SimpleDateFormat) receiver0.recordFormatters.recordSeparatorKeyFormatter).format(current0.record.time);
                    if (!Objects.equals(key, currentKey))
                    {
                        item = new SportHistorySeparatorModel(currentKey);
                    }
                }
                return item;

            default:

                RankedEntry value = (RankedEntry) this.first;
                RankedEntry previous1 = (RankedEntry) this.second;
                // The higher rank wins; equal ranks are decided by the load type
                boolean preferred = false;
                // Ranks 3 and 2 for the second and first arguments return the second; 2 and 3
                // return the first. With equal ranks, HintPriority.shouldPrioritizeOver decides
                // using the receiver LoadType.
                if (previous1.rank > value.rank) {
                    preferred = true;
                } else if (previous1.rank >= value.rank) {
                    preferred = HintPriority.shouldPrioritizeOver(previous1.value, value.value, (LoadType) this.receiver);
                }
                return preferred ? previous1 : value;
        }
    }
}
