/*
 * Binds the activity_sm_sdk_game_list_sub layout, a RelativeLayout holding a top bar, a back
 * image, a title and a RecyclerView, to final fields. The inflate overloads create the tree and
 * delegate to bind, which resolves each child by id in a fixed order and builds the binding
 * through the private constructor. The root appears as both rootView and smRoot.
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

public final class ActivitySmSdkGameListSubBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvGameList;
    @NonNull
    public final RelativeLayout smRoot;
    @NonNull
    public final TextView tvTitle;

    private ActivitySmSdkGameListSubBinding(@NonNull RelativeLayout rootView,
        @NonNull FrameLayout flTop, @NonNull ImageView ivBack, @NonNull RecyclerView rvGameList,
        @NonNull RelativeLayout smRoot, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flTop = flTop;
        this.ivBack = ivBack;
        this.rvGameList = rvGameList;
        this.smRoot = smRoot;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmSdkGameListSubBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is left detached and without
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmSdkGameListSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and calling addView afterwards keeps attaching under
        // this method's control. A true flag with a null parent fails with a NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.activity_sm_sdk_game_list_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmSdkGameListSubBinding bind(@NonNull View rootView) {
        int id;
        // On the first child that cannot be found, the break skips the return and id still holds
        // that child's id. That id is turned into a resource name for the exception message, so a
        // layout lacking rv_game_list reports rv_game_list.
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

            id = R.id.rv_game_list;
            RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
            if (rvGameList == null) {
                break missingId;
            }

            // smRoot is rootView cast, not a search result, since findChildViewById never matches
            // the root it starts from.
            RelativeLayout smRoot = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast again for the rootView field, so smRoot and getRoot() always return
            // the same instance.
            return new ActivitySmSdkGameListSubBinding((RelativeLayout) rootView, flTop, ivBack,
                rvGameList, smRoot, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
