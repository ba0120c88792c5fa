/*
 * Flow collector for LoversFragment whose kind picks how each emitted value is handled. Kind 0
 * renders the user's own header from a SummaryRowB: a circular avatar and an id text. Any other
 * kind treats values as ConnectionState and calls p() on the fragment's navigation controller
 * whenever the state is not CONNECTED. Both branches return Unit without suspending.
 */
package com.pritezo.melritec.pro.ui.settings;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import connection.ConnectionState;
import entity.SummaryRowB;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoverProfileCollector implements FlowCollector {
    /**
     * 0 selects the profile branch; every other value, negatives included, selects the
     * connection-state branch.
     */
    public final int kind;
    public final LoversFragment fragment;

    public LoverProfileCollector(LoversFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        Object unit;
        switch (kind) {
            case 0:
                // Values for kind 0 must be SummaryRowB, or the cast throws.
                SummaryRowB summaryRowB = (SummaryRowB) t;
                LoversFragment loversFragment = fragment;
                Context requireContext = loversFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String avatarUrl = summaryRowB.avatarUrl;

                ImageView imgHeaderMe = loversFragment.getViewBind().imgHeaderMe;
                Intrinsics.checkNotNullExpressionValue(imgHeaderMe, "viewBind.imgHeaderMe");
                // Glide request with a placeholder drawable, later given a CircleCrop
                // transformation and loaded into the header image.
                BaseRequestOptions request = com.bumptech.glide.Glide.with(requireContext).k(avatarUrl).a(RequestOptions.placeholderOf(2131231711));
                request.getClass();
                ((RequestBuilder) request.u(DownsampleStrategy.c, new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(imgHeaderMe);
                // The id text comes straight from the row, with no formatting.
                loversFragment.getViewBind().textMyId.setText(summaryRowB.text);
                unit = Unit.INSTANCE;
                break;
            default:
                // The check runs on every emission, so each non-CONNECTED value, repeated or not,
                // triggers the navigation call again.
                if (((ConnectionState) t) != ConnectionState.CONNECTED) {
                    androidx.navigation.fragment.FragmentKt.findNavController(fragment).p();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
