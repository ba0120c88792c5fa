/*
 * Converts between files, byte arrays and Base64 text using Android's Base64 codec with DEFAULT
 * flags, which wraps encoded output into lines. Errors while reading a file are logged and turned
 * into a null result. Decoding returns the decoded bytes as UTF-8 text.
 */
package com.download.lib;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class Base64Util {
    public static final String encodeFileToBase64(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        try {
            // The buffer is sized from the file length cast to int, and one read call is expected
            // to fill it; an empty file gives a zero-length buffer.
            byte[] fileBytes = new byte[(int) file.length()];
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                fileInputStream.read(fileBytes);
            }
            return Base64.encodeToString(fileBytes, Base64.DEFAULT);
        } catch (IOException e) {
            // Any IOException from opening or reading the file ends here, so callers must handle a
            // null return.
            Logger.logException("encodeFileToBase64: ", e, 1);
            return null;
        }
    }

    public static final String decodeBase64ToString(String base64) {
        Intrinsics.checkNotNullParameter(base64, "base64");
        // Malformed Base64 is not caught here, so the decoder's IllegalArgumentException reaches
        // the caller.
        byte[] decode = Base64.decode(base64, Base64.DEFAULT);
        Intrinsics.checkNotNull(decode);
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        return new String(decode, charset);
    }

    public static final String encodeToBase64(byte[] fileBytes) {
        Intrinsics.checkNotNullParameter(fileBytes, "fileBytes");
        String encodeToString = Base64.encodeToString(fileBytes, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        return encodeToString;
    }
}
