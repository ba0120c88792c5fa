/*
 * Flow collector that applies one of three kinds of emission to the JalleRenFragment's views,
 * chosen by mode: a numeric state code, a push result event, or a transfer progress snapshot. emit
 * updates the views directly and returns Unit without ever suspending.
 */
package jalleren;

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowCollector;
import app.timer.ToastUtil;

public final class JalleRenStateCollector implements FlowCollector {
    public final int mode;  // 0: state code, 1: push result event, otherwise: transfer progress
    public final JalleRenFragment fragment;

    public JalleRenStateCollector(JalleRenFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        JalleRenFragment f = this.fragment;
        switch (mode) {
            case 0: {
                // Codes 0, 1 and 2 each hide the info, transfer and empty layouts and call
                // fabAdd.f(), differing only in whether the loading view gets showMessage,
                // showError or showLoading; any other code changes nothing.
                int state = ((Number) o).intValue();
                if (state == 0) {
                    KProperty[] pArr = JalleRenFragment.properties;
                    f.getBinding().layoutInfo.setVisibility(8);
                    f.getBinding().layoutTransfer.setVisibility(8);
                    f.getBinding().layoutEmpty.setVisibility(8);
                    f.getBinding().loadingView.showMessage(2132083335);
                    f.getBinding().fabAdd.f();
                } else if (state == 1) {
                    KProperty[] pArr2 = JalleRenFragment.properties;
                    f.getBinding().layoutInfo.setVisibility(8);
                    f.getBinding().layoutTransfer.setVisibility(8);
                    f.getBinding().layoutEmpty.setVisibility(8);
                    f.getBinding().loadingView.showError(2132084914);
                    f.getBinding().fabAdd.f();
                } else if (state == 2) {
                    KProperty[] pArr3 = JalleRenFragment.properties;
                    f.getBinding().layoutInfo.setVisibility(8);
                    f.getBinding().layoutTransfer.setVisibility(8);
                    f.getBinding().layoutEmpty.setVisibility(8);
                    f.getBinding().loadingView.showLoading();
                    f.getBinding().fabAdd.f();
                }
                break;
            }
            case 1: {
                JalleRenEvent transferResult = (JalleRenEvent) o;
                // JalleRenError shows its error message as an error toast, JalleRenResult formats
                // its success and fail counts into one message, and any other event type is
                // ignored.
                if (transferResult instanceof JalleRenError) {
                    KProperty[] pArr4 = JalleRenFragment.properties;
                    ToastUtil.showError(f.requireContextSafe(), ((JalleRenError) transferResult).error.message);
                } else if (transferResult instanceof JalleRenResult) {
                    int success = ((JalleRenResult) transferResult).success;
                    int fail = ((JalleRenResult) transferResult).fail;
                    ToastUtil.showMessage(f.requireContextSafe(),
                        fragment.getString(2132083341, new Integer(success), new Integer(fail)));
                }
                break;
            }
            default: {
                SongTransfer transfer = (SongTransfer) o;
                List audios = (List) transfer.audios;
                // A null or empty list hides the transfer panel; otherwise index must lie within
                // the list, or get throws IndexOutOfBoundsException.
                if (audios != null && !audios.isEmpty()) {
                    KProperty[] pArr6 = JalleRenFragment.properties;
                    f.getBinding().layoutTransfer.setVisibility(0);
                    f.getBinding().tvTransferName.setText(((AudioInfo)((List)transfer.audios).get(transfer.index)).name);
                    // Shows a one-based position, so index 0 of 3 audios displays "1/3".
                    f.getBinding().tvTransferIndex.setText(transfer.index + 1 + "/" + ((List)transfer.audios).size());
                    f.getBinding().transferProgress.setProgress(transfer.progress);
                } else {
                    KProperty[] pArr5 = JalleRenFragment.properties;
                    f.getBinding().layoutTransfer.setVisibility(8);
                }
                break;
            }
        }
        return unit;
    }
}
