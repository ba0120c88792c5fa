/*
 * Rejects any inserted text that contains a code point DraviRelFragment.isEmojiCodePoint flags,
 * and otherwise accepts the text unchanged, as an Android InputFilter.
 */
package app.chat;

import android.text.InputFilter;
import android.text.Spanned;

import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;

import kotlin.reflect.KProperty;

public final class CharacterFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        KProperty[] kPropertyArr = DraviRelFragment.viewBindProperties;
        int i5 = i;
        // Scans the source range from i up to i2 one char at a time; returning "" drops the whole
        // insertion, while returning null keeps it as typed.
        while (i5 < i2) {
            int codePointAt = Character.codePointAt(charSequence, i5);
            char c = (char) codePointAt;
            if (Character.isLowSurrogate(c) && i5 + 1 < i2
                    ? DraviRelFragment.isEmojiCodePoint(Character.toCodePoint(c, (char) Character.codePointAt(charSequence, i5)))
                    : DraviRelFragment.isEmojiCodePoint(codePointAt)) {
                return "";
            }
            i5++;
        }
        return null;
    }
}
