/*
 * Dialog click handler that reads hex input from the assist fragment's fields and starts one of
 * two coroutines with the parsed bytes. A click trims and parses two single bytes and a byte
 * sequence, then checks the view model's device manager through b_2.n and stops with a
 * not-connected toast if that returns false. When the checkbox is checked, two more bytes are
 * parsed and AgentHandler is launched; otherwise ContactsErrorEvent is launched. Any
 * IllegalArgumentException thrown during parsing ends the click with an input-format error and
 * launches nothing.
 */
package assist;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment;

import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;

import app.timer.ToastUtil;

import util.DbUtil;

public final class AssistSaveClickListener    implements DialogInterface.OnClickListener {

    /**
     * editText4 and editText5 come after the checkbox in the parameter list but are the third and
     * fourth byte fields.
     */
    public AssistSaveClickListener(AssistFragment assistFragment,
                                   EditText editText,
    EditText editText2,
    EditText editText3 ,
    c7.b_2 checkBox,
    EditText editText4,
    EditText editText5){

        this.fragment = assistFragment;
        this.firstByteInput = editText;
        this.secondByteInput = editText2;
        this.bytesInput = editText3;
        this.checkBox = checkBox;
        this.thirdByteInput = editText4;
        this.fourthByteInput = editText5;
    }

    public final AssistFragment fragment;

    public final EditText firstByteInput;

    public final EditText secondByteInput;

    public final EditText bytesInput;

    public final c7.b_2 checkBox;

    public final EditText thirdByteInput;

    public final EditText fourthByteInput;
    @Override
    public final void onClick(DialogInterface dialogInterface, int itemIndex) {
        KProperty[] kPropertyArr = AssistFragment.properties;
        AssistFragment assistFragment =  this.fragment;


        EditText firstByteInput = this.firstByteInput;
        EditText secondByteInput = this.secondByteInput ;
        EditText bytesInput = this.bytesInput ;


        c7.b_2 checkBox =  this.checkBox;
        EditText thirdByteInput = this.thirdByteInput;
        EditText fourthByteInput = this.fourthByteInput;

        // The checkbox state read here decides the branch below, and with it whether the extra two
        // fields are parsed at all.
        boolean checked = checkBox.isChecked();
        Context requireContext = assistFragment.requireContext();
        try {
            // Trimming first means leading or trailing spaces never reach the parser; a parse
            // failure in any of these three calls jumps straight to the catch below.
            byte parseHexByte = AssistFragment.parseHexByte(kotlin.text.StringsKt.trim(firstByteInput.getText().toString()).toString());
            byte parseHexByte2 = AssistFragment.parseHexByte(kotlin.text.StringsKt.trim(secondByteInput.getText().toString()).toString());
            byte[] parseHexBytes = AssistFragment.parseHexBytes(kotlin.text.StringsKt.trim(bytesInput.getText().toString()).toString());
            // All three base fields are parsed before this check, so a format error is reported
            // even when no device is connected.
            if (!android.support.v4.media.session.b_2.n(assistFragment.getViewModel().deviceManager)) {
                ToastUtil.showToast(assistFragment.getPrimary(), "设备未连接");
                return;
            }
            // Only this branch parses the third and fourth fields; when unchecked their text is
            // ignored, even if it is malformed.
            if (checked) {
                byte parseHexByte3 = AssistFragment.parseHexByte(kotlin.text.StringsKt.trim(thirdByteInput.getText().toString()).toString());
                byte parseHexByte4 = AssistFragment.parseHexByte(kotlin.text.StringsKt.trim(fourthByteInput.getText().toString()).toString());
                // AgentHandler receives the fragment, context, the first two bytes, the sequence
                // and then the third and fourth bytes; the null continuation makes it a new
                // coroutine body for launch.
                kotlinx.coroutines.BuildersKt.launch(D6.a_2.v(assistFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AgentHandler(assistFragment, requireContext, parseHexByte, parseHexByte2, parseHexBytes, parseHexByte3, parseHexByte4, (Continuation) null));
                return;
            }
            // ContactsErrorEvent takes the context first and the fragment last, unlike
            // AgentHandler's argument order.
            kotlinx.coroutines.BuildersKt.launch(D6.a_2.v(assistFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ContactsErrorEvent(requireContext, parseHexByte, parseHexByte2, parseHexBytes, assistFragment, (Continuation) null));
        } catch (IllegalArgumentException e) {
            // The caught exception's message is appended to the format-error prefix, wrapped in a
            // new Throwable and shown with DbUtil.showError against getPrimary().
            DbUtil.showError(assistFragment.getPrimary(), new Throwable("输入格式错误: " + e.getMessage()));
        }
    }
}
