/*
 * Builds random lowercase letter strings with ThreadLocalRandom, so each thread uses its own
 * generator.
 */
package util.random;

import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomStrings {
    private static final String lettersUpper = "abcdefghijklmnopqrstuvwxyz".toUpperCase();

    public static String randomString(int length) {
        // Any length below one, including a negative one, yields a single letter.
        if (length < 1) length = 1;
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; ++i)
            builder.append("abcdefghijklmnopqrstuvwxyz".charAt(ThreadLocalRandom.current().nextInt(26)));
        return builder.toString();
    }
}
