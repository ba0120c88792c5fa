/*
 * Binds a manager chat message row to typed fields: a text, a header avatar and a time label
 * inside a RelativeLayout root. inflate loads the layout and passes it to bind. bind checks the
 * three children in order and throws with the first missing ID. Unlike the client message row, it
 * has no image field, so its layout needs no chatImage view.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

/**
 * 管理员消息
 */
public final class ItemFeedbackChatManagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView chatText;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView time;

    /**
     * Private, so an instance exists only after bind has found all three views.
     */
    private ItemFeedbackChatManagerBinding(@NonNull RelativeLayout rootView,
                                           @NonNull TextView chatText, @NonNull ImageView headerImage,
                                           @NonNull TextView time) {
        this.rootView = rootView;
        this.chatText = chatText;
        this.headerImage = headerImage;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackChatManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackChatManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching is done below on request and then requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_feedback_chat_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackChatManagerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id tracks the current lookup; for example, if chatText is found but headerImage is
            // not, id is R.id.headerImage and time is never searched.
            id = R.id.chatText;
            TextView chatText = ViewBindings.findChildViewById(rootView, R.id.chatText);
            if (chatText != null) {
                id = R.id.headerImage;
                ImageView headerImage = ViewBindings.findChildViewById(rootView, R.id.headerImage);
                if (headerImage != null) {
                    id = R.id.time;
                    TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
                    if (time != null) {
                        // The root is cast to RelativeLayout; any other root type throws a
                        // ClassCastException here.
                        return new ItemFeedbackChatManagerBinding((RelativeLayout) rootView, chatText,
                                headerImage, time);
                    }
                }
            }
            break missingId;
        }
        // Runs only after the break, converting the failing id into a resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
