/*
 * Immutable pair of recognized text and its language code, with value equality.
 */
package com.daltenix.ctc;

import helpers.DateColumnBinder;

// 识别结果段数据类，包含识别的文本和对应的语言代码。
public final class RecognizedSegment {
    public final String text;
    public final String language;

    public RecognizedSegment(String text, String language) {
        this.text = text;
        this.language = language;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecognizedSegment(text=");
        sb.append(this.text);
        sb.append(", language=");
        // appendClosing gets the builder, the language and the closing parenthesis that ends the
        // text.
        return DateColumnBinder.appendClosing(sb, this.language, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecognizedSegment)) {
            return false;
        }
        RecognizedSegment that = (RecognizedSegment) other;
        // Both fields use null-safe equality, so two segments with a null language are equal when
        // their texts match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.language, that.language)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // text must be non-null here, while a null language contributes 0; the result is
        // text.hashCode() * 31 plus the language hash.
        int result = this.text.hashCode() * 31;
        String language = this.language;
        result += language == null ? 0 : language.hashCode();
        return result;
    }
}
