/*
 * Binds the control_full_layout views, which are playback controls plus close and full-screen
 * images, to final fields. The layout is inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. bind then collects the ten required children by id and
 * hands them to the private constructor. Ids named exo_ come from media3 ui's R class, while
 * bottomView, ivClose and ivFull come from this library's R. No standalone inflate exists, because
 * the content cannot exist without a container.
 */
package com.brinotor.smlibrary.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.DefaultTimeBar;

import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.roundview.RoundLinearLayout;

import androidx.viewbinding.ViewBindings;

public final class ControlFullLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RoundLinearLayout bottomView;
    @NonNull
    public final LinearLayout exoCenterControls;
    @NonNull
    public final View exoControlsBackground;
    @NonNull
    public final TextView exoDuration;
    @NonNull
    public final ImageButton exoPlayPause;
    @NonNull
    public final TextView exoPosition;
    @NonNull
    public final DefaultTimeBar exoProgress;
    @NonNull
    public final LinearLayout exoTime;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivFull;

    private ControlFullLayoutBinding(@NonNull View rootView, @NonNull RoundLinearLayout bottomView,
        @NonNull LinearLayout exoCenterControls, @NonNull View exoControlsBackground,
        @NonNull TextView exoDuration, @NonNull ImageButton exoPlayPause,
        @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
        @NonNull LinearLayout exoTime, @NonNull ImageView ivClose, @NonNull ImageView ivFull) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.exoCenterControls = exoCenterControls;
        this.exoControlsBackground = exoControlsBackground;
        this.exoDuration = exoDuration;
        this.exoPlayPause = exoPlayPause;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.exoTime = exoTime;
        this.ivClose = ivClose;
        this.ivFull = ivFull;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlFullLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // An explicit check, despite the annotation, so a null parent fails here with the message
        // "parent" instead of inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent because parent is
        // non-null. Its children are added directly to parent.
        inflater.inflate(R.layout.control_full_layout, parent);
        // Binding the parent rather than the inflated view makes getRoot return the caller's
        // container. If parent already held children with any of these ids, those earlier children
        // are searched first and can be matched instead.
        return bind(parent);
    }

    @NonNull
    public static ControlFullLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The block exits at the first null lookup with id holding that view's id, which is then
        // turned into a resource name. If exo_duration is absent, the message names exo_duration
        // even when later views are missing too.
        missingId: {
            id = R.id.bottomView;
            RoundLinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // These ids resolve through androidx.media3.ui.R, so the layout must declare them with
            // the media3 ids, not ids defined in this library.
            id = androidx.media3.ui.R.id.exo_center_controls;
            LinearLayout exoCenterControls = ViewBindings.findChildViewById(rootView, id);
            if (exoCenterControls == null) {
                break missingId;
            }

            id = androidx.media3.ui.R.id.exo_controls_background;
            View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
            if (exoControlsBackground == null) {
                break missingId;
            }

            id = androidx.media3.ui.R.id.exo_duration;
            TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = androidx.media3.ui.R.id.exo_play_pause;
            ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPlayPause == null) {
                break missingId;
            }

            id = androidx.media3.ui.R.id.exo_position;
            TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            id = androidx.media3.ui.R.id.exo_progress;
            DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
            if (exoProgress == null) {
                break missingId;
            }

            id = androidx.media3.ui.R.id.exo_time;
            LinearLayout exoTime = ViewBindings.findChildViewById(rootView, id);
            if (exoTime == null) {
                break missingId;
            }

            // Back to this library's R for ids the layout defines itself.
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivFull;
            ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
            if (ivFull == null) {
                break missingId;
            }

            // rootView is passed uncast as a View, so unlike the activity bindings, any parent
            // type is accepted.
            return new ControlFullLayoutBinding(rootView, bottomView, exoCenterControls,
                exoControlsBackground, exoDuration, exoPlayPause, exoPosition, exoProgress, exoTime,
                ivClose, ivFull);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
