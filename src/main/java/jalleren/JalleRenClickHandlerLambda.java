/*
 * Click callback for two controls on the push screen, chosen by kind. Kind 0 handles the floating
 * button. While the view model is busy it shows a toast; otherwise it requests permissions, with a
 * JalleRenClickHandler as the result callback. Any other kind opens JalleRenConfirmDialog in the
 * child fragment manager.
 */
package jalleren;

import android.widget.Button;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel;

import app.disclosure.PermissionHelper;
import disclosure.ResultCallback;
import app.timer.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public class JalleRenClickHandlerLambda extends Lambda implements Function1 {
    public final int          kind;
    public final JalleRenFragment fragment;

    public JalleRenClickHandlerLambda(JalleRenFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                FloatingActionButton it = (FloatingActionButton) obj;
                Intrinsics.checkNotNullParameter(it, "it");

                JalleRenViewModel viewModel = fragment.getViewModel();

                // While work is running, no new permission request starts, so the init coroutine
                // that a grant would launch cannot start either.
                if (viewModel.isBusy()) {
                    ToastUtil.showRes(fragment.requireContext(), 2132083344, 30);
                } else {
                    final JalleRenFragment shim = this.fragment;
                    PermissionHelper.INSTANCE.request(shim, (ResultCallback) (new JalleRenClickHandler(shim)));
                }

                return Unit.INSTANCE;
            }

            default:
                // The button is cast only for the null check; the dialog does not use it.
                Button it = (Button) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                new JalleRenConfirmDialog().show(fragment.getChildFragmentManager(), null);
                return Unit.INSTANCE;
        }
    }
}
