/*
 * nullToEmpty returns the same text as value, or an empty string when value is null or empty.
 */
package text.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class TextHelper {

    public static final int NONE = 0;

    static {
        // The compiled pattern is not kept
        Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");
    }

    public static String nullToEmpty(String value) {
        // 512 is only the initial capacity; longer values are still appended in full.
        StringBuilder sb = new StringBuilder(512);
        if (!TextUtils.isEmpty(value)) {
            sb.append(value);
        }
        return sb.toString();
    }

}
