/*
 * Binds the directory info item, a LinearLayout with one name TextView, to a typed field. inflate
 * creates the view and hands it to bind, which requires tvName to be present. If tvName is
 * missing, bind throws a NullPointerException naming that ID.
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

public final class ItemDirectoryInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemDirectoryInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDirectoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDirectoryInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets it supply layout params; the addView below
        // attaches only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_directory_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDirectoryInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (tvName != null) {
                // The cast assumes the layout root is a LinearLayout; any other root type throws a
                // ClassCastException here.
                return new ItemDirectoryInfoBinding((LinearLayout) rootView, tvName);
            }
            break missingId;
        }
        // Reached only through the break, with id still R.id.tvName, which getResourceName turns
        // into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
