/*
 * Binds a client chat message row to typed fields: an image, a text, a header avatar and a time
 * label inside a RelativeLayout root. inflate loads the layout and passes it to bind. bind
 * requires all four children, checking them in a fixed order and throwing with the first missing
 * ID. Both chatImage and chatText must exist in the layout even if a given message uses only one
 * of them.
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
 * 客户消息
 */
public final class ItemFeedbackChatClintBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView chatImage;

    @NonNull
    public final TextView chatText;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView time;

    /**
     * Private, so instances come only from bind once each view is confirmed non-null.
     */
    private ItemFeedbackChatClintBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatImage,
                                         @NonNull TextView chatText, @NonNull ImageView headerImage, @NonNull TextView time) {
        this.rootView = rootView;
        this.chatImage = chatImage;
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
    public static ItemFeedbackChatClintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackChatClintBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given for layout params only; attaching happens below on request, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_feedback_chat_clint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackChatClintBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order decides the reported ID; for example, if chatImage and chatText are
            // found but headerImage is not, id stays R.id.headerImage and time is never searched.
            id = R.id.chatImage;
            ImageView chatImage = ViewBindings.findChildViewById(rootView, R.id.chatImage);
            if (chatImage != null) {
                id = R.id.chatText;
                TextView chatText = ViewBindings.findChildViewById(rootView, R.id.chatText);
                if (chatText != null) {
                    id = R.id.headerImage;
                    ImageView headerImage = ViewBindings.findChildViewById(rootView, R.id.headerImage);
                    if (headerImage != null) {
                        id = R.id.time;
                        TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
                        if (time != null) {
                            // The root is cast to RelativeLayout, so a layout with another root
                            // type throws a ClassCastException here.
                            return new ItemFeedbackChatClintBinding((RelativeLayout) rootView, chatImage,
                                    chatText, headerImage, time);
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break, with id holding the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
