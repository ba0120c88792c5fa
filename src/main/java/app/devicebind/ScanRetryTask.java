/*
 * A Task whose type picks one of two jobs on a ScannerHelper. Type 0 handles a failed scan for the
 * DeviceBindFragment that owns the helper's callback. It stops the scan button's animation,
 * restores its icon and ends the refresh spinner. It then either shows a retry bottom sheet or, if
 * the fragment asked for one failure to be ignored, clears that request instead. Any other type
 * resets the helper's scanStatus to 0.
 */
package app.devicebind;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment;
import com.pritezo.melritec.pro.ui.device.bind.ScannerHelper;

import app.dialog.bottomaction.BottomActionDialog;
import app.permission.ErrorFactory;
import app.ui.bridge.FragmentHolder;
import callbacks.Listener;
import kotlin.jvm.internal.Intrinsics;
import tasks.Task;

public final class ScanRetryTask implements Task {

    public final int type;

    public final ScannerHelper helper;

    public ScanRetryTask(ScannerHelper scannerHelper, int type) {
        this.type = type;
        this.helper = scannerHelper;
    }

    @Override
    public final void run() {
        ScannerHelper scannerHelper = this.helper;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(scannerHelper, "this$0");
                FragmentHolder holder = scannerHelper.callback;
                // Does nothing when no callback is attached or the fragment has no view. A failure
                // that arrives after the view is destroyed therefore never touches the view
                // binding.
                if (holder != null) {
                    DeviceBindFragment fragment = (DeviceBindFragment) holder.owner;
                    if (fragment.getView() != null) {
                        ErrorFactory companion = DeviceBindFragment.Companion;
                        Drawable drawable = fragment.getViewBind().fabScan.getDrawable();
                        Animatable animatable;
                        // The button's drawable is stopped only if it is Animatable; otherwise
                        // only the icon is replaced.
                        if (drawable instanceof Animatable) {
                            animatable = (Animatable) drawable;
                        } else {
                            animatable = null;
                        }
                        if (animatable != null) {
                            animatable.stop();
                        }
                        fragment.getViewBind().fabScan.setImageResource(2131231279);
                        fragment.getViewBind().refreshLayout.setRefreshing(false);
                        // The flag suppresses a single failure. It is cleared here, so the next
                        // failure shows the dialog again.
                        if (!fragment.ignoreScanFailure) {
                            BottomActionDialog bottomActionDialog = new BottomActionDialog();
                            String string = fragment.getString(2132084867);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_scan_unable_title)");
                            bottomActionDialog.title = string;
                            String string1 = fragment.getString(2132084866);
                            Intrinsics.checkNotNullExpressionValue(string1, "getString(R.string.str_scan_unable_content)");
                            bottomActionDialog.content = string1;
                            String string2 = fragment.getString(2132084797);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.str_cancel)");
                            bottomActionDialog.cancelText = string2;
                            // With no cancel listener, the cancel button only closes the sheet.
                            bottomActionDialog.cancelListener = null;
                            String string3 = fragment.getString(2132084864);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.str_retry)");
                            // The retry button runs a Listener built with tag 18 and the fragment.
                            Listener listener = new Listener(18, fragment);
                            bottomActionDialog.confirmText = string3;
                            bottomActionDialog.confirmListener = listener;
                            // Shown only while the fragment is added, not detached and not being
                            // removed; otherwise the sheet is built but never shown.
                            if (fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving()) {
                                bottomActionDialog.show(fragment.getChildFragmentManager(), "dialog");
                            }
                        } else {
                            fragment.ignoreScanFailure = false;
                        }
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(scannerHelper, "this$0");
                // Only the status changes; the scanner itself is not touched.
                scannerHelper.scanStatus = 0;
                return;
        }
    }
}
