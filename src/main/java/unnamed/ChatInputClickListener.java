package unnamed;

import kotlin.jvm.internal.Intrinsics;

import app.device2.DispatchAdapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;

/**
 * Click handler for the PopSpeakWindow buttons, choosing by which. Index 0 submits the input text
 * as a question to the host's DraviRelFragment target. Any other index cancels speech and clears
 * the input. Both paths dismiss the popup at the end, even when fragmentHost is null.
 */
public final class ChatInputClickListener implements View.OnClickListener {
    /**
     * 0 selects submit; every other value selects cancel.
     */
    public final int which;

    public ChatInputClickListener(PopSpeakWindow popSpeakWindow, int which) {
        this.which = which;

        this.popSpeakWindow = popSpeakWindow;
    }

    public final PopSpeakWindow popSpeakWindow;

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0: {

                Intrinsics.checkNotNullParameter(this.popSpeakWindow, "this$0");

                DispatchAdapter fragmentHost = this.popSpeakWindow.fragmentHost;
                if (fragmentHost != null) {

                    EditText inputField = this.popSpeakWindow.inputField;
                    // Throws if inputField is null, but only once a host exists; without a host,
                    // the popup just closes.
                    Intrinsics.checkNotNull(inputField);
                    CharSequence text = inputField.getText();
                    // Read as a plain String at click time, so an empty field submits an empty
                    // question.
                    String question = text.toString();
                    // Casts the host target to DraviRelFragment, so any other target type throws.
                    DraviRelFragment.submitQuestion((DraviRelFragment) fragmentHost.target, question);
                }

                this.popSpeakWindow.dismissPopup();
            }
            break;
            default: {
                Intrinsics.checkNotNullParameter(this.popSpeakWindow, "this$0");

                DispatchAdapter fragmentHost = this.popSpeakWindow.fragmentHost;
                if (fragmentHost != null) {
                    // Speech is cancelled before the text is cleared, so text set later by speech
                    // output is not left in the field.
                    fragmentHost.cancelSpeech();
                }

                TextView inputField = this.popSpeakWindow.inputField;

                if (inputField != null) {
                    inputField.setText("");
                }

                this.popSpeakWindow.dismissPopup();

            }
        }
    }
}
