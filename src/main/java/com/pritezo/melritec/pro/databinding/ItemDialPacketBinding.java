/*
 * Binds the dial packet item layout to typed fields: the root is a DialCardView that holds a
 * delete icon and an image. Both inflate overloads end in bind, which checks every required child
 * and throws before any binding exists if one is absent. The root view is stored twice, as
 * rootView and as cardView, so callers can reach the card through either.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.device.dial.DialCardView;

/**
 * Packet of dial item
 */
public final class ItemDialPacketBinding implements ViewBinding {
    @NonNull
    private final DialCardView rootView;

    @NonNull
    public final DialCardView cardView;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgView;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private ItemDialPacketBinding(@NonNull DialCardView rootView, @NonNull DialCardView cardView,
                                  @NonNull ImageView imgDelete, @NonNull ImageView imgView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imgDelete = imgDelete;
        this.imgView = imgView;
    }

    @Override
    @NonNull
    public DialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialPacketBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so it can still supply layout params;
        // attaching happens below only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_dial_packet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialPacketBinding bind(@NonNull View rootView) {
        // The root is cast rather than looked up, so a layout whose root is not a DialCardView
        // fails here with a ClassCastException.
        DialCardView cardView = (DialCardView) rootView;

        int id;
        missingId:
        {
            // id is set before each lookup so that on a miss it names the view that failed; for
            // example, if imgDelete is found but imgView is not, id stays R.id.imgView and the
            // exception message names that resource.
            id = R.id.imgDelete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, R.id.imgDelete);
            if (imgDelete != null) {
                id = R.id.imgView;
                ImageView imgView = ViewBindings.findChildViewById(rootView, R.id.imgView);
                if (imgView != null) {
                    return new ItemDialPacketBinding((DialCardView) rootView, cardView, imgDelete,
                            imgView);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
