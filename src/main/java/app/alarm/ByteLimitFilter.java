/*
 * Used by AlarmLabelDialog on the label field. It returns null to accept the edit unchanged, an
 * empty string to reject it, or a prefix of the inserted text.
 */
package app.alarm;

import android.text.InputFilter;
import android.text.Spanned;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Keeps the edited text within 32 bytes of UTF-8, cutting the inserted text at a character boundary.
 */
public final class ByteLimitFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        byte[] bytes = dest.toString().getBytes(Charsets.UTF_8);
        int length = bytes.length;
        byte[] replacedBytes = dest.subSequence(dstart, dend).toString().getBytes(Charsets.UTF_8);
        // Bytes left once the replaced range is removed: a 30-byte text with nothing selected
        // leaves 2.
        int available = 32 - (length - replacedBytes.length);
        if (available <= 0) {
            return "";
        }
        CharSequence sourceText = source;
        byte[] sourceBytes = sourceText.subSequence(start, end).toString().getBytes(Charsets.UTF_8);
        if (available >= sourceBytes.length) {
            return null;
        }
        int remaining = available;
        // Adds each char's own UTF-8 size. With 2 bytes left, inserting "aé" keeps "a" (1 byte,
        // then é overshoots), while "éa" keeps "é" (exactly 2).
        for (int index = start; index < end; index++) {
            char[] chars = {sourceText.charAt(index)};
            String str = new String(chars);
            Charset charset = Charsets.UTF_8;
            byte[] charBytes = str.getBytes(charset);
            remaining -= charBytes.length;
            if (remaining <= 0) {
                if (remaining == 0) {
                    return sourceText.subSequence(start, index + 1);
                }
                return index == start ? "" : sourceText.subSequence(start, index);
            }
        }
        return null;
    }
}
