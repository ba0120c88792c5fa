/*
 * Second click handler for the lover search result dialog. With bind true it clears the bound flag
 * and sends the agree-or-reject request with -1 for the lover id. With bind false it calls
 * F(false, false) on the dialog and sends no request.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoverUnbindClickHandler extends Lambda implements Function1 {
    public final boolean bind;
    public final LoversSearchResultDialogFragment dialogFragment;
    public final LoversSearchResultDialogFragment.Arguments arguments;

    public LoverUnbindClickHandler(boolean bind, LoversSearchResultDialogFragment fragment, LoversSearchResultDialogFragment.Arguments arguments) {
        super(1);
        this.bind = bind;
        this.dialogFragment = fragment;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((TextView) view, "it");
        boolean bind = this.bind;
        LoversSearchResultDialogFragment dialogFragment = this.dialogFragment;
        if (bind) {
            // Cleared before the request starts; LoverBindClickHandler sets the same flag to true.
            dialogFragment.isBoundState = false;
            int loverId = arguments.getLoverId();
            LoversAgreeRejectViewModel value = (LoversAgreeRejectViewModel) dialogFragment.agreeRejectViewModelDelegate.getValue();
            value.getClass();
            // The same request and reducer that LoverBindClickHandler uses with 1, here with -1.
            app.flow2.L_2.b(value, new LoversAgreeRejectCoroutine(value, loverId, -1, null), StateReducer.AGREE_REJECT);
        } else {
            dialogFragment.F(false, false);
        }
        return Unit.INSTANCE;
    }
}
