/*
 * Binds the activity_sm_sdk_vip_game_list layout to final fields. These are a top bar, a back
 * image, a background image, a RecyclerView, and a title and subtitle, all inside a RelativeLayout
 * root. The inflate overloads produce the view tree and pass its root to bind. bind resolves the
 * six children by id in declaration order, and any absent one aborts with a NullPointerException
 * naming it. smRoot and rootView refer to the same root view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brinotor.smlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySmSdkVipGameListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivVipBg;
    @NonNull
    public final RecyclerView rvGameList;
    @NonNull
    public final RelativeLayout smRoot;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    private ActivitySmSdkVipGameListBinding(@NonNull RelativeLayout rootView,
        @NonNull FrameLayout flTop, @NonNull ImageView ivBack, @NonNull ImageView ivVipBg,
        @NonNull RecyclerView rvGameList, @NonNull RelativeLayout smRoot,
        @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flTop = flTop;
        this.ivBack = ivBack;
        this.ivVipBg = ivVipBg;
        this.rvGameList = rvGameList;
        this.smRoot = smRoot;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmSdkVipGameListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false: the root is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmSdkVipGameListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here. Attachment happens in the
        // next step, which throws a NullPointerException if attachToParent is true but parent is
        // null.
        View root = inflater.inflate(R.layout.activity_sm_sdk_vip_game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmSdkVipGameListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: fl_top, iv_back, iv_vip_bg, rv_game_list, tv_sub_title,
        // tv_title. Only the first missing one is reported, because the break leaves the block
        // with id set to it. If both subtitle and title are absent, the message names
        // tv_sub_title.
        missingId: {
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

            id = R.id.iv_vip_bg;
            ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
            if (ivVipBg == null) {
                break missingId;
            }

            id = R.id.rv_game_list;
            RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
            if (rvGameList == null) {
                break missingId;
            }

            // The root is taken by cast, because the child search starts below it. A
            // non-RelativeLayout root throws ClassCastException at this point.
            RelativeLayout smRoot = (RelativeLayout) rootView;

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reaching the return means all six children were found, so every public field is
            // non-null.
            return new ActivitySmSdkVipGameListBinding((RelativeLayout) rootView, flTop, ivBack,
                ivVipBg, rvGameList, smRoot, tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
