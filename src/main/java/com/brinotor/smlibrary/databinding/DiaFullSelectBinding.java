/*
 * Binds the dia_full_select layout, whose root is a RoundLinearLayout, to twelve final fields.
 * Those fields are text labels, their LinearLayout rows and a collect icon. The inflate overloads
 * build the tree and pass its root to bind. bind resolves every child by id in declaration order
 * and only then casts the root and builds the binding. Any missing child ends in a
 * NullPointerException carrying that child's resource name.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundLinearLayout;

import androidx.viewbinding.ViewBindings;

public final class DiaFullSelectBinding implements ViewBinding {
    @NonNull
    private final RoundLinearLayout rootView;
    @NonNull
    public final TextView back;
    @NonNull
    public final TextView fllow;
    @NonNull
    public final TextView home;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llCollect;
    @NonNull
    public final LinearLayout llHome;
    @NonNull
    public final LinearLayout llRefresh;
    @NonNull
    public final LinearLayout llRotion;
    @NonNull
    public final TextView refresh;
    @NonNull
    public final TextView rotion;
    @NonNull
    public final TextView tvCacle;

    private DiaFullSelectBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView back,
        @NonNull TextView fllow, @NonNull TextView home, @NonNull ImageView ivCollect,
        @NonNull LinearLayout llBack, @NonNull LinearLayout llCollect, @NonNull LinearLayout llHome,
        @NonNull LinearLayout llRefresh, @NonNull LinearLayout llRotion, @NonNull TextView refresh,
        @NonNull TextView rotion, @NonNull TextView tvCacle) {
        this.rootView = rootView;
        this.back = back;
        this.fllow = fllow;
        this.home = home;
        this.ivCollect = ivCollect;
        this.llBack = llBack;
        this.llCollect = llCollect;
        this.llHome = llHome;
        this.llRefresh = llRefresh;
        this.llRotion = llRotion;
        this.refresh = refresh;
        this.rotion = rotion;
        this.tvCacle = tvCacle;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiaFullSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and has
        // no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiaFullSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given it only supplies layout parameters, and attaching is done
        // separately. A true attachToParent with a null parent makes the addView call throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dia_full_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiaFullSelectBinding bind(@NonNull View rootView) {
        int id;
        // Twelve lookups share one id variable. The first null result breaks out of the block, and
        // the thrown message names that id, so a layout missing llHome and tvCacle reports llHome.
        // findChildViewById searches only rootView's descendants.
        missingId: {
            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // The ids are looked up exactly as the layout spells them, for example fllow, rotion,
            // tvCacle. Renaming one in the layout without here makes that lookup fail.
            id = R.id.fllow;
            TextView fllow = ViewBindings.findChildViewById(rootView, id);
            if (fllow == null) {
                break missingId;
            }

            id = R.id.home;
            TextView home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.ivCollect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.llBack;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.llCollect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.llHome;
            LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
            if (llHome == null) {
                break missingId;
            }

            id = R.id.llRefresh;
            LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
            if (llRefresh == null) {
                break missingId;
            }

            id = R.id.llRotion;
            LinearLayout llRotion = ViewBindings.findChildViewById(rootView, id);
            if (llRotion == null) {
                break missingId;
            }

            id = R.id.refresh;
            TextView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rotion;
            TextView rotion = ViewBindings.findChildViewById(rootView, id);
            if (rotion == null) {
                break missingId;
            }

            // The last lookup, so a failure here means every earlier child was found.
            id = R.id.tvCacle;
            TextView tvCacle = ViewBindings.findChildViewById(rootView, id);
            if (tvCacle == null) {
                break missingId;
            }

            // The root cast happens only after all lookups succeed. A root that is not a
            // RoundLinearLayout therefore throws ClassCastException, not the missing-view
            // exception.
            return new DiaFullSelectBinding((RoundLinearLayout) rootView, back, fllow, home,
                ivCollect, llBack, llCollect, llHome, llRefresh, llRotion, refresh, rotion, tvCacle);
        }
        // Reached only through a break. id still holds the failed lookup's id, and getResourceName
        // turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
