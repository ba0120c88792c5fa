/*
 * Small helpers: one draws a random int below a bound, and the other logs a byte array as hex
 * together with its length.
 */
package com.realsil.sdk.bbpro.utils;

import java.util.Locale;
import java.util.Random;

import codec2.HexCodec;

import app.log.Logger;

public final class NativeUtils {
    public static int generateRandomNumber(int range) {
        Random random = new Random();
        // A bound of zero or less falls back to 256, giving a result in 0 to 255.
        if (range <= 0) {
            range = 256;
        }
        int chain_index = random.nextInt(range); // [0, range-1]
        return chain_index;
    }

    public static void logDump(byte[] data) {
        if (data == null) {
            return;
        }
        Logger.verbose(String.format(Locale.US, "<< >> (%s) %s", data.length, HexCodec.bytesToHex(data)));
    }
}
