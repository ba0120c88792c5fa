/*
 * Binds the views of the activity_sm_sdk_game_list_new layout to typed final fields. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * child by id and hands the results to the private constructor. bind can also be called directly
 * on a tree that is already inflated. The root is stored twice, as rootView for getRoot and as
 * smRlRoot, so both fields hold the same object.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySmSdkGameListNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundTextView rvCentent;
    @NonNull
    public final RelativeLayout smRlRoot;
    @NonNull
    public final TextView tvTitle;

    private ActivitySmSdkGameListNewBinding(@NonNull RelativeLayout rootView,
        @NonNull FrameLayout flContainer, @NonNull FrameLayout flTop, @NonNull ImageView ivBack,
        @NonNull RoundTextView rvCentent, @NonNull RelativeLayout smRlRoot,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.flTop = flTop;
        this.ivBack = ivBack;
        this.rvCentent = rvCentent;
        this.smRlRoot = smRlRoot;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmSdkGameListNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmSdkGameListNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are generated from it, and
        // attaching is done by hand below. If attachToParent is true and parent is null, the
        // addView call throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_sm_sdk_game_list_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmSdkGameListNewBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id into id before searching, so a null result breaks out with id
        // naming the missing view. For example, if fl_container is found but fl_top is not, the
        // exception names fl_top's resource. findChildViewById searches only below rootView, never
        // rootView itself.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.fl_top;
            FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rvCentent;
            RoundTextView rvCentent = ViewBindings.findChildViewById(rootView, id);
            if (rvCentent == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because the search skips it. A root of
            // another type throws ClassCastException here, and only after the first four lookups
            // have succeeded.
            RelativeLayout smRlRoot = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivitySmSdkGameListNewBinding((RelativeLayout) rootView, flContainer,
                flTop, ivBack, rvCentent, smRlRoot, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
