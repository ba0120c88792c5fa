/*
 * Binds the control_layout views, which are the media3 center controls, background and play/pause
 * button plus close and full-screen images, to final fields. The layout is inflated directly into
 * a required parent, and the parent is then bound as the root. bind resolves the five children by
 * id in order and throws a NullPointerException naming the first one absent.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.media3.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ControlLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout exoCenterControls;
    @NonNull
    public final View exoControlsBackground;
    @NonNull
    public final ImageButton exoPlayPause;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivFull;

    private ControlLayoutBinding(@NonNull View rootView,
        @NonNull LinearLayout exoCenterControls, @NonNull View exoControlsBackground,
        @NonNull ImageButton exoPlayPause, @NonNull ImageView ivClose, @NonNull ImageView ivFull) {
        this.rootView = rootView;
        this.exoCenterControls = exoCenterControls;
        this.exoControlsBackground = exoControlsBackground;
        this.exoPlayPause = exoPlayPause;
        this.ivClose = ivClose;
        this.ivFull = ivFull;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Checked explicitly so a null parent fails immediately with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The import of androidx.media3.ui.R makes bare R mean media3's resources, so this
        // library's layout and ids must be written fully qualified. Inflating with a non-null
        // parent attaches the content to it.
        inflater.inflate(com.brinotor.smlibrary.R.layout.control_layout, parent);
        // bind receives the parent, so getRoot returns the caller's container rather than the
        // inflated content.
        return bind(parent);
    }

    @NonNull
    public static ControlLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Bare R here is media3's, so these three ids are the media3 ui ids. A failed lookup
            // breaks out with id set to that view's id.
            id = R.id.exo_center_controls;
            LinearLayout exoCenterControls = ViewBindings.findChildViewById(rootView, id);
            if (exoCenterControls == null) {
                break missingId;
            }

            id = R.id.exo_controls_background;
            View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
            if (exoControlsBackground == null) {
                break missingId;
            }

            id = R.id.exo_play_pause;
            ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPlayPause == null) {
                break missingId;
            }

            // ivClose and ivFull are this library's own ids, hence the fully qualified R.
            id = com.brinotor.smlibrary.R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = com.brinotor.smlibrary.R.id.ivFull;
            ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
            if (ivFull == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. rootView is stored as a plain View
            // with no cast.
            return new ControlLayoutBinding(rootView, exoCenterControls, exoControlsBackground,
                exoPlayPause, ivClose, ivFull);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
