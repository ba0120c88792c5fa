/*
 * String helpers for the SDK: they check the client language, turn HTML strings or resources into
 * Spanned text, read and append URL query parameters, and look up and fill localized strings.
 * Every lookup or parse is wrapped so that failures come back as null, an empty string or the
 * input unchanged rather than as exceptions. Resource text comes from the language context of the
 * SMGameClient singleton.
 */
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
    public static final boolean isChina() {
        // This is an exact match, so a language such as "zh-CN" or a null language gives false.
        return Intrinsics.areEqual(SMGameClient.getInstance().getLanguage(), "zh");
    }

    public static final <T> T isChina(T chinaValue, T otherValue) {
        return isChina() ? chinaValue : otherValue;
    }

    /**
     * Returns null for null input, below API 24, or when parsing throws, so callers must handle
     * null even for valid HTML.
     */
    public static final Spanned getHtmlString(String html) {
        try {
            if (html != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * A missing resource id throws inside the try and gives null, like the null and pre-API 24
     * cases.
     */
    public static final Spanned getHtmlString(Integer resId) {
        try {
            if (resId != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return HtmlCompat.fromHtml(SMGameClient.getInstance().getLanguageContext().getString(resId.intValue()), HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    @NotNull
    public static final String addQuery(@Nullable String url, @NotNull Pair... pairs) {
        // A null or blank url gives "", not the url itself.
        if (url == null || StringsKt.isBlank(url)) {
            return "";
        }
        ArrayList<Pair> validPairs = new ArrayList<>();
        for (Pair pair : pairs) {
            Object value = pair.getSecond();
            if (value != null) {
                validPairs.add(pair);
            }
        }
        if (validPairs.isEmpty()) {
            return url;
        }
        String result = url;
        for (Pair pair : validPairs) {
            // The check runs against the original url, not the growing result. So a key already in
            // url is skipped, but a key repeated within pairs is appended each time. Values are
            // added unencoded.
            boolean hasQueryParameter = hasQueryParameter(url, (String) pair.getFirst());
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (!hasQueryParameter) {
                // A "?" anywhere in the result, even after a fragment, makes the separator "&".
                if (StringsKt.contains(result, "?", false)) {
                    result = result + "&" + key + "=" + value;
                } else {
                    result = result + "?" + key + "=" + value;
                }
            }
        }
        return result;
    }

    @NotNull
    public static final String addQuery(@Nullable String url, @Nullable String query) {
        // With a blank or null query, the url comes back as is; a null url becomes "".
        if (url == null || StringsKt.isBlank(url) || query == null || StringsKt.isBlank(query)) {
            return url == null ? "" : url;
        }
        try {
            // A dummy base URL so the query string can be parsed
            Uri uri = Uri.parse("http://temp.com?".concat(query));
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            String result = url;
            for (String key : queryParameterNames) {
                String queryParameter = uri.getQueryParameter(key);
                if (queryParameter != null) {
                    queryParameter = Uri.encode(queryParameter);
                }
                if (key != null && queryParameter != null) {
                    if (!hasQueryParameter(url, key)) {
                        if (StringsKt.contains(result, "?", false)) {
                            result = result + "&" + key + "=" + queryParameter;
                        } else {
                            result = result + "?" + key + "=" + queryParameter;
                        }
                    }
                }
            }
            return result;
        } catch (Exception unused) {
            return url;
        }
    }

    public static final String getQueryParameter(String url, String key) {
        if (url == null || StringsKt.isBlank(url)) {
            return null;
        }
        try {
            // getQueryParameter decodes the value it finds, so encoded separators inside values
            // stay part of them.
            Uri uri = Uri.parse(url);
            return uri.getQueryParameter(key);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * This is a case-sensitive substring search for "key=" anywhere in the url. So key "id"
     * matches "?uid=1", and a match in the path counts too.
     */
    public static final boolean hasQueryParameter(@Nullable String url, @NotNull String key) {
        if (url != null) {
            try {
                return StringsKt.contains(url, key.concat("="), false);
            } catch (Exception unused) {
            }
        }
        return false;
    }

    @NotNull
    public static final String getQueryParameterOrDefault(@Nullable String url, @NotNull String key, @NotNull String defaultValue) {
        String queryParameter = getQueryParameter(url, key);
        // Treats a present but blank value, as in "?a=", the same as a missing one and returns
        // defaultValue.
        return (queryParameter == null || StringsKt.isBlank(queryParameter)) ? defaultValue : queryParameter;
    }

    @NotNull
    public static final String formatSpecial(@Nullable Integer resId, @NotNull Object... args) {
        String text;
        if (resId != null) {
            try {
                text = SMGameClient.getInstance().getLanguageContext().getString(resId.intValue());
            } catch (Throwable ignored) {
                text = null;
            }
            // A null id or a failed lookup leaves an empty template, so the loop below has nothing
            // to replace and "" is returned. Each placeholder is replaced at every place it
            // occurs.
            if (text == null) {
                text = "";
            }
        } else {
            text = "";
        }
        // Placeholders are numbered from 1, so args[0] fills placeholder 1; a null element
        // throws on toString.
        for (int i = 0; i < args.length; i++) {
            String placeholderFor = Arrays2.placeholderFor(i + 1, "#", "$#");
            String arg = args[i].toString();
            text = StringsKt.replace(text, placeholderFor, arg, false);
        }
        return text;
    }

    @NotNull
    public static final String getString(@Nullable Integer resId) {
        String text = "";
        if (resId != null) {
            try {
                text = SMGameClient.getInstance().getLanguageContext().getString(resId.intValue());
            } catch (Throwable ignored) {
            }
            if (text == null) {
                text = "";
            }
        }
        return text;
    }
}
