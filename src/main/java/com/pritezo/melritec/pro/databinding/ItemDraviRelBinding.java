/*
 * Binds a question-and-answer list item to six typed fields: the question and answer texts, two
 * header images, an answer audio icon and the RelativeLayout that contains the answer. inflate
 * loads the layout and passes it to bind. bind looks the views up in a fixed order and stops at
 * the first one that is absent. A binding is built only when all six are found, so every public
 * field is non-null for the binding's lifetime.
 */
package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritezo.melritec.pro.R;

public final class ItemDraviRelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView answerHeaderImage;

    @NonNull
    public final ImageView ivAnswerAudio;

    @NonNull
    public final ImageView ivHeaderBot;

    @NonNull
    public final RelativeLayout layoutAnswer;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvQuestion;

    /**
     * Private, so instances come only from bind, and each argument has already passed its null
     * check.
     */
    private ItemDraviRelBinding(@NonNull LinearLayout rootView, @NonNull ImageView answerHeaderImage,
                                @NonNull ImageView ivAnswerAudio, @NonNull ImageView ivHeaderBot,
                                @NonNull RelativeLayout layoutAnswer, @NonNull TextView tvAnswer,
                                @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.answerHeaderImage = answerHeaderImage;
        this.ivAnswerAudio = ivAnswerAudio;
        this.ivHeaderBot = ivHeaderBot;
        this.layoutAnswer = layoutAnswer;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDraviRelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDraviRelBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here; attaching is done separately below and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ernie_bot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDraviRelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each nested lookup runs only if the one before it succeeded, so the order here
            // decides which ID is reported; for example, if answer_header_image and ivAnswerAudio
            // are found but ivHeaderBot is not, id is left at R.id.ivHeaderBot and the last three
            // views are never searched.
            id = R.id.answer_header_image;
            ImageView answerHeaderImage = ViewBindings.findChildViewById(rootView, R.id.answer_header_image);
            if (answerHeaderImage != null) {
                id = R.id.ivAnswerAudio;
                ImageView ivAnswerAudio = ViewBindings.findChildViewById(rootView, R.id.ivAnswerAudio);
                if (ivAnswerAudio != null) {
                    id = R.id.ivHeaderBot;
                    ImageView ivHeaderBot = ViewBindings.findChildViewById(rootView, R.id.ivHeaderBot);
                    if (ivHeaderBot != null) {
                        id = R.id.layoutAnswer;
                        RelativeLayout layoutAnswer = ViewBindings.findChildViewById(rootView, R.id.layoutAnswer);
                        if (layoutAnswer != null) {
                            id = R.id.tvAnswer;
                            TextView tvAnswer = ViewBindings.findChildViewById(rootView, R.id.tvAnswer);
                            if (tvAnswer != null) {
                                // The resource ID is tv_question while the field is tvQuestion; a
                                // failure here reports the resource name, not the field name.
                                id = R.id.tv_question;
                                TextView tvQuestion = ViewBindings.findChildViewById(rootView, R.id.tv_question);
                                if (tvQuestion != null) {
                                    // The root must be a LinearLayout; a different root type
                                    // throws a ClassCastException even after all six children were
                                    // found.
                                    return new ItemDraviRelBinding((LinearLayout) rootView,
                                            answerHeaderImage, ivAnswerAudio, ivHeaderBot, layoutAnswer, tvAnswer,
                                            tvQuestion);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break; id holds the first ID whose lookup returned null, and
        // getResourceName makes it readable in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
