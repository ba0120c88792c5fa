/*
 * Binds the finish-feedback row, a LinearLayout with a single TextView, to a typed field. inflate
 * loads the layout and bind confirms btnFinishFeedback exists before creating the binding. If it
 * is missing, bind throws a NullPointerException naming that ID.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

public final class ItemFeedbackChatFinishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a TextView despite its prefix, so only TextView and View methods are available
     * on it without a cast.
     */
    @NonNull
    public final TextView btnFinishFeedback;

    private ItemFeedbackChatFinishBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView btnFinishFeedback) {
        this.rootView = rootView;
        this.btnFinishFeedback = btnFinishFeedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackChatFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackChatFinishBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the addView below attaches on request and needs a
        // non-null parent then.
        View root = inflater.inflate(R.layout.item_feedback_chat_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackChatFinishBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnFinishFeedback;
            TextView btnFinishFeedback = ViewBindings.findChildViewById(rootView, R.id.btnFinishFeedback);
            if (btnFinishFeedback != null) {
                // The root must be a LinearLayout, or this cast throws a ClassCastException.
                return new ItemFeedbackChatFinishBinding((LinearLayout) rootView,
                        btnFinishFeedback);
            }
            break missingId;
        }
        // Reached only through the break, with id still R.id.btnFinishFeedback, whose resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
