/*
 * Reacts to edits on the feedback form once each change is complete; of the three TextWatcher
 * callbacks, only afterTextChanged does work. With what 0 it refreshes the submit state. With any
 * other value it first rewrites the character counter for editContent and then refreshes the
 * submit state.
 */
package app.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackFragment;

import kotlin.reflect.KProperty;

public final class FeedbackTextWatcher implements TextWatcher {

    public final int what;
    public final FeedbackFragment fragment;

    public FeedbackTextWatcher(FeedbackFragment feedbackFragment, int i) {
        this.what = i;
        this.fragment = feedbackFragment;
    }

    private final void onTextEdited(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextReplaced(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextInserted(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextRemoved(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FeedbackFragment feedbackFragment = this.fragment;
        switch (this.what) {
            case 0:
                FeedbackFragment.updateSubmitState(feedbackFragment);
                return;
            default:
                KProperty[] kPropertyArr = FeedbackFragment.delegatedProperties;
                TextView textView = feedbackFragment.getBinding().tvContentLimitTips;
                FeedbackFragment feedbackFragment2 = this.fragment;
                // The counter is formatted with the current length and the fixed limit 500; 42
                // typed characters give the string filled with 42 and 500. The length comes from
                // editContent, not from the Editable passed in.
                textView.setText(feedbackFragment2.getString(R.string.feedback_characters_limit_info_with_current, Integer.valueOf(feedbackFragment2.getBinding().editContent.length()), 500));
                FeedbackFragment.updateSubmitState(this.fragment);
                return;
        }
    }

    /**
     * Required by TextWatcher; nothing is done before or during a change.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
