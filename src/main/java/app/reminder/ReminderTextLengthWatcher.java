/*
 * TextWatcher for a CustomReminderFragment that acts only in afterTextChanged. It shows the UTF-8
 * byte length of an edited field against a limit. Mode 0 tracks the name with a limit of 30 bytes
 * and updates tvNameLength. Any other mode tracks the remark with a limit of 60 bytes and updates
 * tvRemarkLength. In both branches the text is trimmed, and its byte count gives the counter one
 * colour above the limit and another colour at or below it. DateFormatter.setLengthText is then
 * given the counter view, the count and the limit.
 */
package app.reminder;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.format.DateFormatter;

import com.pritezo.melritec.pro.ui.device.settings.reminder.CustomReminderFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ReminderTextLengthWatcher implements TextWatcher {
    public final int mode;
    public final CustomReminderFragment fragment;

    public ReminderTextLengthWatcher(CustomReminderFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int mode = this.mode;
    }

    private final void ignoreChangeA(int start, int count, int after, CharSequence charSequence) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int mode = this.mode;
    }

    private final void ignoreChangeB(int start, int count, int after, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        CustomReminderFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // Trimming first means leading and trailing whitespace is not counted. A null
                // Editable becomes the four-character text null through String.valueOf.
                String name = StringsKt.trim(String.valueOf(s)).toString();
                Intrinsics.checkNotNullParameter(name, "text");
                byte[] bytes = name.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // Counting bytes rather than characters makes non-ASCII letters cost more. Ten
                // characters of three UTF-8 bytes each give 30, still within the limit, while
                // eleven give 33 and change the colour.
                int length = bytes.length;
                // Exactly 30 bytes keeps the normal colour, and only 31 or more switches it.
                if (length > 30) {
                    KProperty[] properties = CustomReminderFragment.propertyDelegates;
                    fragment.getViewBind11().tvNameLength.setTextColor(-44462);
                } else {
                    KProperty[] properties = CustomReminderFragment.propertyDelegates;
                    fragment.getViewBind11().tvNameLength.setTextColor(-8882056);
                }
                TextView nameLengthView = fragment.getViewBind11().tvNameLength;
                Intrinsics.checkNotNullExpressionValue(nameLengthView, "viewBind.tvNameLength");
                DateFormatter.setLengthText(nameLengthView, length, 30);
                return;
            default:
                // Same trimming and byte counting as the name branch, applied to the remark.
                String remark = StringsKt.trim(String.valueOf(s)).toString();
                Intrinsics.checkNotNullParameter(remark, "text");
                byte[] remarkBytes = remark.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(remarkBytes, "getBytes(...)");
                int remarkLength = remarkBytes.length;
                // The remark limit is 60 bytes, and 60 itself still counts as within it.
                if (remarkLength > 60) {
                    KProperty[] properties = CustomReminderFragment.propertyDelegates;
                    fragment.getViewBind11().tvRemarkLength.setTextColor(-44462);
                } else {
                    KProperty[] properties = CustomReminderFragment.propertyDelegates;
                    fragment.getViewBind11().tvRemarkLength.setTextColor(-8882056);
                }
                TextView remarkLengthView = fragment.getViewBind11().tvRemarkLength;
                Intrinsics.checkNotNullExpressionValue(remarkLengthView, "viewBind.tvRemarkLength");
                // The counter is refreshed after every edit, including when the text becomes
                // empty, which gives a count of 0.
                DateFormatter.setLengthText(remarkLengthView, remarkLength, 60);
                return;
        }
    }

    private final void ignoreChangeC(int start, int count, int after, CharSequence charSequence) {
    }

    private final void ignoreChangeD(int start, int count, int after, CharSequence charSequence) {
    }
}
