/*
 * Binds a feedback list row to typed fields: a checkbox, title, content and time texts, an entry
 * icon and a badge view, all inside a ConstraintLayout root. inflate builds the view and defers to
 * bind. bind checks the six children in a fixed order and throws a NullPointerException naming the
 * first missing ID. Because a binding is built only after every check passes, callers can use each
 * field without null checks.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

/**
 * 反馈列表 Item
 */
public final class ItemFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView icEntry;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Typed as a plain View, so a view of any class carrying this ID satisfies the binding;
     * callers need a cast for subclass methods.
     */
    @NonNull
    public final View viewBadge;

    /**
     * Private, so the only route to an instance is bind, which has already verified each argument.
     */
    private ItemFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
                                @NonNull TextView content, @NonNull ImageView icEntry, @NonNull TextView time,
                                @NonNull TextView title, @NonNull View viewBadge) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.content = content;
        this.icEntry = icEntry;
        this.time = time;
        this.title = title;
        this.viewBadge = viewBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the explicit addView below attaches on request and
        // requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.item_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is overwritten before each lookup so a miss leaves it at the failing view; for
            // example, if checkbox, content and icEntry are found but time is not, id is R.id.time
            // and title and viewBadge are never searched.
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
            if (checkbox != null) {
                id = R.id.content;
                TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
                if (content != null) {
                    id = R.id.icEntry;
                    ImageView icEntry = ViewBindings.findChildViewById(rootView, R.id.icEntry);
                    if (icEntry != null) {
                        id = R.id.time;
                        TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
                        if (time != null) {
                            id = R.id.title;
                            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                            if (title != null) {
                                id = R.id.viewBadge;
                                View viewBadge = ViewBindings.findChildViewById(rootView, R.id.viewBadge);
                                if (viewBadge != null) {
                                    // A non-ConstraintLayout root throws a ClassCastException
                                    // here, after all children were found.
                                    return new ItemFeedbackBinding((ConstraintLayout) rootView, checkbox,
                                            content, icEntry, time, title, viewBadge);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Runs only after the break, turning the failing id into a resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
