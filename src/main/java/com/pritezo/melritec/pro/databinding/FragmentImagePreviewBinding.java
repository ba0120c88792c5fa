/*
 * Connects the fragment_image_preview layout's ConstraintLayout root and its single PhotoView to
 * final fields. inflate follows the same path as the other bindings: it inflates detached,
 * optionally adds the root to the parent, and then calls bind. bind fails by naming the id when
 * the view is absent.
 */
package com.pritezo.melritec.pro.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

import com.pritezo.melritec.pro.R;

/**
 * 单个图片预览
 */
public final class FragmentImagePreviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PhotoView ivPhoto;

    private FragmentImagePreviewBinding(ConstraintLayout rootView, PhotoView ivPhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand rather than by inflate, so bind always receives the layout
        // root.
        View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentImagePreviewBinding bind(View rootView) {
        // The lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block to the throw; the return runs only when the
        // PhotoView exists.
        missingId:
        {
            id = R.id.iv_photo;
            PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // This cast throws if the layout's root is not a ConstraintLayout.
            return new FragmentImagePreviewBinding((ConstraintLayout) rootView, ivPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
