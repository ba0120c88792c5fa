/*
 * Binds the activity_sm_webview layout, a RelativeLayout holding a top bar, a back image inside a
 * rounded back container, a title and an SmWebView, to final fields. The inflate overloads create
 * the tree and pass its root to bind. bind finds each child by id and constructs the binding, or
 * throws with the name of the first id it could not find. smRoot is the same object as the root
 * returned by getRoot.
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
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundRelativeLayout;
import com.brinotor.smlibrary.widget.SmWebView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySmWebviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundRelativeLayout rlBack;
    @NonNull
    public final RelativeLayout smRoot;
    @NonNull
    public final SmWebView swv;
    @NonNull
    public final TextView tvTitle;

    private ActivitySmWebviewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flTop,
        @NonNull ImageView ivBack, @NonNull RoundRelativeLayout rlBack,
        @NonNull RelativeLayout smRoot, @NonNull SmWebView swv, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flTop = flTop;
        this.ivBack = ivBack;
        this.rlBack = rlBack;
        this.smRoot = smRoot;
        this.swv = swv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout parameters come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent if one is given, while attaching is left to the
        // explicit addView below. With attachToParent true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_sm_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmWebviewBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id is set so that a failed search leaves it naming the missing view.
        // For example, a layout with iv_back but no rlBack makes the message carry rlBack's
        // resource name. Searches cover only descendants of rootView.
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

            id = R.id.rlBack;
            RoundRelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            // Cast instead of searched, because findChildViewById does not test rootView itself. A
            // root that is not a RelativeLayout throws ClassCastException after fl_top, iv_back
            // and rlBack were found.
            RelativeLayout smRoot = (RelativeLayout) rootView;

            // The web view is looked up as SmWebView, so a view with this id of an incompatible
            // type fails with a cast error at this assignment.
            id = R.id.swv;
            SmWebView swv = ViewBindings.findChildViewById(rootView, id);
            if (swv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivitySmWebviewBinding((RelativeLayout) rootView, flTop, ivBack, rlBack,
                smRoot, swv, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
