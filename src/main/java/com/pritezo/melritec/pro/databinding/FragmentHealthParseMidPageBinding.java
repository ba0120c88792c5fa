/*
 * Connects the views of the fragment_health_parse_mid_page layout to typed final fields, so
 * callers reach them without their own id lookups. Both inflate overloads inflate the layout
 * without attaching it, add the root to the parent only on request, and then hand the root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * every lookup succeeds. Otherwise it throws with the resource name of the first view that is
 * missing.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import com.pritezo.melritec.pro.R;

/**
 * 健康分析中间页面
 */
public final class FragmentHealthParseMidPageBinding implements ViewBinding {
    /**
     * getRoot returns this view, and bind casts the given view to ConstraintLayout, so the
     * layout's root must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * The public view fields are set once in the private constructor and are never null, because
     * bind rejects any lookup that returns null.
     */
    public final ConstraintLayout btnHealthParse;
    public final ConstraintLayout btnHealthParseSuggest;
    public final ImageView imgAnalysis;
    public final ImageView imgSuggest;
    public final MaterialToolbar toolbar;

    private FragmentHealthParseMidPageBinding(ConstraintLayout rootView, ConstraintLayout btnHealthParse, ConstraintLayout btnHealthParseSuggest, ImageView imgAnalysis, ImageView imgSuggest, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnHealthParse = btnHealthParse;
        this.btnHealthParseSuggest = btnHealthParseSuggest;
        this.imgAnalysis = imgAnalysis;
        this.imgSuggest = imgSuggest;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHealthParseMidPageBinding inflate(LayoutInflater inflater) {
        // A null parent with false gives the root no parent layout params and leaves it detached.
        return inflate(inflater, null, false);
    }

    public static FragmentHealthParseMidPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand makes inflate return the layout root itself
        // rather than the parent, so bind gets the right view; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_health_parse_mid_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHealthParseMidPageBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path, with id still
        // holding that lookup's id; reaching the return inside means all five views were found.
        missingId:
        {
            id = R.id.btn_health_parse;
            ConstraintLayout btnHealthParse = ViewBindings.findChildViewById(rootView, id);
            if (btnHealthParse == null) {
                break missingId;
            }

            id = R.id.btn_health_parse_suggest;
            ConstraintLayout btnHealthParseSuggest = ViewBindings.findChildViewById(rootView, id);
            if (btnHealthParseSuggest == null) {
                break missingId;
            }

            id = R.id.img_analysis;
            ImageView imgAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (imgAnalysis == null) {
                break missingId;
            }

            id = R.id.img_suggest;
            ImageView imgSuggest = ViewBindings.findChildViewById(rootView, id);
            if (imgSuggest == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentHealthParseMidPageBinding((ConstraintLayout) rootView, btnHealthParse,
                    btnHealthParseSuggest, imgAnalysis, imgSuggest, toolbar);
        }
        // getResourceName turns the numeric id into its readable package:type/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
