/*
 * Click handler for an action in the lover search result dialog, keyed by the lover id in the
 * dialog arguments. When bind is true it sets the dialog's bound flag and sends a
 * LoversAgreeRejectCoroutine with 1. Otherwise it starts a LoversBindCoroutine on the unbind view
 * model. Both paths hand the coroutine and a reducer to the same launcher and return at once
 * without waiting for a result.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoverBindClickHandler extends Lambda implements Function1 {
    public final boolean bind;
    public final LoversSearchResultDialogFragment dialogFragment;
    public final LoversSearchResultDialogFragment.Arguments arguments;

    public LoverBindClickHandler(boolean bind, LoversSearchResultDialogFragment fragment, LoversSearchResultDialogFragment.Arguments arguments) {
        super(1);
        this.bind = bind;
        this.dialogFragment = fragment;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object view) {
        // The argument must be a non-null TextView, and the cast fails for any other view type.
        Intrinsics.checkNotNullParameter((TextView) view, "it");
        LoversSearchResultDialogFragment.Arguments arguments = this.arguments;
        boolean bind = this.bind;
        LoversSearchResultDialogFragment dialogFragment = this.dialogFragment;
        if (bind) {
            dialogFragment.isBoundState = true;
            int loverId = arguments.getLoverId();
            LoversAgreeRejectViewModel value = (LoversAgreeRejectViewModel) dialogFragment.agreeRejectViewModelDelegate.getValue();
            // getClass() here only forces a null check on the view model before it is used.
            value.getClass();
            app.flow2.L_2.b(value, new LoversAgreeRejectCoroutine(value, loverId, 1, null), StateReducer.AGREE_REJECT);
        } else {
            int loverId = arguments.getLoverId();
            LoversUnbindViewModel value = (LoversUnbindViewModel) dialogFragment.viewModelDelegate.getValue();
            value.getClass();
            // The bind coroutine runs on the LoversUnbindViewModel instance, not on the
            // agree-reject model used in the other branch.
            app.flow2.L_2.b(value, new LoversBindCoroutine(value, loverId, null), StateReducer.BIND);
        }
        return Unit.INSTANCE;
    }
}
