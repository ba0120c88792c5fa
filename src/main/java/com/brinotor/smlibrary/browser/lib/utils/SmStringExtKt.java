package com.brinotor.smlibrary.browser.lib.utils;

import androidx.core.text.HtmlCompat;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import text.Arrays2;

import android.net.Uri;
import android.os.Build;
import android.text.Spanned;

import com.brinotor.smlibrary.utils.SMGameClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Set;

public final class SmStringExtKt {
    /**
     * True only when the client language is exactly "zh".
     */
    public static final boolean isChina() {
        return Intrinsics.areEqual(SMGameClient.getInstance().getLanguage(), "zh");
    }

    public static final <T> T isChina(T str, T str2) {
        return isChina() ? str : str2;
    }

    /**
     * Returns null below API 24, on null input, or if parsing throws.
     */
    public static final Spanned getHtmlString(String str) {
        try {
            if (str != null && Build.VERSION.SDK_INT >= 24) {
                return HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static final Spanned getHtmlString(Integer num) {
        try {
            if (num != null && Build.VERSION.SDK_INT >= 24) {
                return HtmlCompat.fromHtml(SMGameClient.getInstance().getLanguageContext().getString(num.intValue()), HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    @NotNull
    public static final String addQuery(@Nullable String str, @NotNull Pair... pairs) {
        // A null or blank base yields "", not the input; pairs with a null value are dropped
        // before appending.
        if (str == null || StringsKt.isBlank(str)) {
            return "";
        }
        ArrayList<Pair> arrayList = new ArrayList<>();
        for (Pair pair : pairs) {
            Object obj = pair.getSecond();
            if (obj != null) {
                arrayList.add(pair);
            }
        }
        if (arrayList.isEmpty()) {
            return str;
        }
        String str2 = str;
        // Existing keys are checked against the original string, so duplicate keys within pairs
        // are all appended. Example: "a?x=1" with ("x",2),("y",3) gives "a?x=1&y=3".
        for (Pair pair2 : arrayList) {
            boolean hasQueryParameter = hasQueryParameter(str, (String) pair2.getFirst());
            String str3 = (String) pair2.getFirst();
            Object obj2 = pair2.getSecond();
            if (!hasQueryParameter) {
                // The first appended pair opens the query with "?", every later one uses "&".
                if (StringsKt.contains(str2, "?", false)) {
                    str2 = str2 + "&" + str3 + "=" + obj2;
                } else {
                    str2 = str2 + "?" + str3 + "=" + obj2;
                }
            }
        }
        return str2;
    }

    @NotNull
    public static final String addQuery(@Nullable String str, @Nullable String str2) {
        // If either side is null or blank the base comes back unchanged, with null turned into "".
        if (str == null || StringsKt.isBlank(str) || str2 == null || StringsKt.isBlank(str2)) {
            return str == null ? "" : str;
        }
        try {
            // A dummy base URL so the query string can be parsed
            Uri parse = Uri.parse("http://temp.com?".concat(str2));
            Set<String> queryParameterNames = parse.getQueryParameterNames();
            String str3 = str;
            for (String str4 : queryParameterNames) {
                String queryParameter = parse.getQueryParameter(str4);
                if (queryParameter != null) {
                    queryParameter = Uri.encode(queryParameter);
                }
                if (str4 != null && queryParameter != null) {
                    if (!hasQueryParameter(str, str4)) {
                        if (StringsKt.contains(str3, "?", false)) {
                            str3 = str3 + "&" + str4 + "=" + queryParameter;
                        } else {
                            str3 = str3 + "?" + str4 + "=" + queryParameter;
                        }
                    }
                }
            }
            return str3;
        } catch (Exception unused) {
            // Any parse failure returns the base untouched rather than a partial result.
            return str;
        }
    }

    public static final String getQueryParameter(String str, String str2) {
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        try {
            // The whole URL is decoded before lookup, so encoded separators inside values become
            // real ones.
            Uri parse = Uri.parse(Uri.decode(str));
            return parse.getQueryParameter(str2);
        } catch (Exception unused) {
            return null;
        }
    }

    public static final boolean hasQueryParameter(@Nullable String str, @NotNull String str2) {
        if (str != null) {
            try {
                // Plain substring test on "key=", so "xkey=1" also counts as having "key".
                return StringsKt.contains(str, str2.concat("="), false);
            } catch (Exception unused) {
            }
        }
        return false;
    }

    @NotNull
    public static final String getQueryParameterOrDefault(@Nullable String str, @NotNull String str2, @NotNull String str3) {
        String queryParameter = getQueryParameter(str, str2);
        // A blank value is treated like a missing one and replaced by the default.
        return (queryParameter == null || StringsKt.isBlank(queryParameter)) ? str3 : queryParameter;
    }

    @NotNull
    public static final String formatSpecial(@Nullable Integer num, @NotNull Object... objArr) {
        String str;
        if (num != null) {
            try {
                str = SMGameClient.getInstance().getLanguageContext().getString(num.intValue());
            } catch (Throwable ignored) {
                str = null;
            }
            if (str == null) {
                str = "";
            }
        } else {
            str = "";
        }
        // Placeholders are numbered from 1, so objArr[0] fills placeholder 1; a null element
        // throws on toString.
        for (int i = 0; i < objArr.length; i++) {
            String placeholderFor = Arrays2.placeholderFor(i + 1, "#", "$#");
            String obj = objArr[i].toString();
            str = StringsKt.replace(str, placeholderFor, obj, false);
        }
        return str;
    }

    @NotNull
    public static final String getString(@Nullable Integer num) {
        String str = "";
        if (num != null) {
            try {
                str = SMGameClient.getInstance().getLanguageContext().getString(num.intValue());
            } catch (Throwable ignored) {
            }
            if (str == null) {
                str = "";
            }
        }
        return str;
    }
}
