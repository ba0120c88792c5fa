/*
 * Turns bytes, digit strings and text into codeword chars appended to a caller's StringBuilder:
 * base-900 values for bytes and digits, and pairs of base-30 values for text. The byte and numeric
 * routines keep no state. The text routine takes the current sub-mode and returns the one it ended
 * in, so a caller that chains text segments can pass it back in. Text lookups go through reverseA
 * and reverseB, which the static initializer fills from alphabetA and alphabetB when the class
 * loads.
 */
package encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class TextCompaction {
    public static final byte[] alphabetA = {};
    public static final byte[] alphabetB = {};
    /**
     * Indexed by character code, giving the character's position in alphabetA or -1; using a char
     * of 128 or above as an index throws ArrayIndexOutOfBoundsException.
     */
    public static final byte[] reverseA = new byte[128];
    public static final byte[] reverseB = new byte[128];
    public static final Charset charset = StandardCharsets.ISO_8859_1;

    // Packs each run of six bytes into five base-900 codewords; leftover bytes are appended as they are.
    public static void appendByteCompaction(int count, int mode, StringBuilder builder, byte[] data) {
        // The leading marker is picked by mode and count: a single byte in mode 0 gets 913;
        // otherwise a count divisible by six (e.g. 12) gets 924, and anything else (e.g. 7) gets
        // 901.
        if (mode == 0 && count == 1) {
            builder.append((char) 913);
        } else if (count % 6 == 0) {
            builder.append((char) 924);
        } else {
            builder.append((char) 901);
        }
        int offset = 0;
        if (count >= 6) {
            char[] temp = new char[5];
            while (count - offset >= 6) {
                // Six bytes form a 48-bit big-endian value of at most about 2.8e14, which is below
                // 900^5 (about 5.9e14), so five base-900 digits always hold it and the long never
                // overflows.
                long word = 0;
                for (int i = 0; i < 6; i++) {
                    word = (word << 8) + (data[offset + i] & 255);
                }
                // Digits come out least significant first, so they are buffered in temp and
                // written in reverse to put the most significant first.
                for (int i = 0; i < 5; i++) {
                    temp[i] = (char) (word % 900);
                    word /= 900;
                }
                for (int i = 4; i >= 0; i--) {
                    builder.append(temp[i]);
                }
                offset += 6;
            }
        }
        // The trailing count mod 6 bytes (e.g. 2 of them for count 14) are written one char each
        // as their unsigned 0–255 value.
        while (offset < count) {
            builder.append((char) (data[offset] & 255));
            offset++;
        }
    }

    // Converts digits in chunks of up to 44, each prefixed with "1", into base-900 codewords.
    public static void appendNumericCompaction(String value, int start, int count, StringBuilder builder) {
        StringBuilder temp = new StringBuilder(count / 3 + 1);
        BigInteger num900 = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);
        int index = 0;
        // A count of zero appends nothing.
        while (index < count) {
            temp.setLength(0);
            // Chunks hold at most 44 digits; e.g. 100 digits become chunks of 44, 44 and 12.
            int subLen = Math.min(44, count - index);
            int from = start + index;
            // The prepended 1 keeps leading zeros: "007" becomes 1007 = 1×900 + 107, giving
            // codewords 1 and 107 rather than just 7. Non-digit characters make the BigInteger
            // constructor throw NumberFormatException.
            String chunk = "1" + value.substring(from, from + subLen);
            BigInteger subValue = new BigInteger(chunk);
            // The do-while emits at least one codeword per chunk; remainders come least
            // significant first and are reversed into builder below.
            do {
                temp.append((char) subValue.mod(num900).intValue());
                subValue = subValue.divide(num900);
            } while (!subValue.equals(zero));
            for (int i = temp.length() - 1; i >= 0; i--) {
                builder.append(temp.charAt(i));
            }
            index += subLen;
        }
    }

    // Encodes text with sub-mode switches and returns the sub-mode in effect at the end.
    public static int appendTextCompaction(String input, int start, int count, StringBuilder builder, int mode) {
        StringBuilder temp = new StringBuilder(count);
        int index = 0;
        // Each character is handled in the current mode. A branch that changes mode appends a
        // switch value and uses continue, which skips index++ so the same character is handled
        // again in the new mode. Other branches break out of the switch and advance. The first
        // character is read before count is checked.
        while (true) {
            int chCode = input.charAt(start + index);
            switch (mode) {
                case 0:
                    // Mode 0 writes A–Z as 0–25 and space as 26. A lowercase letter switches to
                    // mode 1 with 27, and a character found in reverseA switches to mode 2 with
                    // 28. Anything else is written as 29 plus its reverseB code, staying in mode
                    // 0.
                    if (isUpperOrSpace((char) chCode)) {
                        if (chCode == 32) {
                            temp.append((char) 26);
                        } else {
                            temp.append((char) (chCode - 65));
                        }
                    } else if (isLowerOrSpace((char) chCode)) {
                        mode = 1;
                        temp.append((char) 27);
                        continue;
                    } else if (reverseA[chCode] != -1) {
                        mode = 2;
                        temp.append((char) 28);
                        continue;
                    } else {
                        temp.append((char) 29);
                        temp.append((char) reverseB[chCode]);
                    }
                    break;
                case 1:
                    if (isLowerOrSpace((char) chCode)) {
                        if (chCode == 32) {
                            temp.append((char) 26);
                        } else {
                            temp.append((char) (chCode - 97));
                        }
                    } else if (isUpperOrSpace((char) chCode)) {
                        // A single uppercase letter inside mode 1 is written as 27 plus its 0–25
                        // value, and the mode stays 1, whereas in mode 0 the value 27 switches
                        // modes.
                        temp.append((char) 27);
                        temp.append((char) (chCode - 65));
                    } else if (reverseA[chCode] != -1) {
                        mode = 2;
                        temp.append((char) 28);
                        continue;
                    } else {
                        temp.append((char) 29);
                        temp.append((char) reverseB[chCode]);
                    }
                    break;
                case 2:
                    // Mode 2 writes reverseA codes. Letters and space switch back with 28 (to mode
                    // 0) or 27 (to mode 1). A character whose next neighbour also has a reverseB
                    // code switches to mode 3 with 25.
                    if (reverseA[chCode] != -1) {
                        temp.append((char) reverseA[chCode]);
                        break;
                    } else {
                        if (isUpperOrSpace((char) chCode)) {
                            mode = 0;
                            temp.append((char) 28);
                            continue;
                        } else if (isLowerOrSpace((char) chCode)) {
                            mode = 1;
                            temp.append((char) 27);
                            continue;
                        } else if (start + index + 1 >= count || reverseB[input.charAt(start + index + 1)] == -1) {
                            temp.append((char) 29);
                            temp.append((char) reverseB[chCode]);
                            break;
                        } else {
                            mode = 3;
                            temp.append((char) 25);
                            continue;
                        }
                    }
                // Mode 3 writes reverseB codes; the first character without one emits 29, drops to
                // mode 0 and is handled again there.
                default:
                    byte code = reverseB[chCode];
                    if (code == -1) {
                        temp.append((char) 29);
                        mode = 0;
                        continue;
                    } else {
                        temp.append((char) code);
                        break;
                    }
            }
            index++;
            // Once count characters are consumed, the 0–29 values in temp are packed in pairs as
            // first×30+second, e.g. [7, 26] gives 236; an odd leftover value is paired with 29.
            if (index >= count) {
                int tempLength = temp.length();
                int subModeCh = 0;
                int i = 0;
                while (i < tempLength) {
                    if (i % 2 != 0) {
                        subModeCh = (subModeCh * 30) + temp.charAt(i);
                        builder.append((char) subModeCh);
                    } else {
                        subModeCh = temp.charAt(i);
                    }
                    i++;
                }
                if (tempLength % 2 != 0) {
                    builder.append((char) ((subModeCh * 30) + 29));
                }
                // The returned mode is the sub-mode after the last character, which may differ
                // from the one passed in.
                return mode;
            }
        }
    }

    /**
     * Space counts as both lower and upper. Mode 0 tests isUpperOrSpace first and mode 1 tests
     * isLowerOrSpace first, so a space never forces a switch out of either mode.
     */
    public static boolean isLowerOrSpace(char ch) {
        return ch == ' ' || (ch >= 'a' && ch <= 'z');
    }

    public static boolean isUpperOrSpace(char ch) {
        return ch == ' ' || (ch >= 'A' && ch <= 'Z');
    }

    static {
        // Codes absent from an alphabet stay -1, which the text routine reads as "not in this
        // table". Entries of zero or below are skipped, and for a duplicated byte the last index
        // wins.
        Arrays.fill(reverseA, (byte) -1);
        int i = 0;
        while (true) {
            byte[] alphabet = alphabetA;
            if (i >= alphabet.length) {
                break;
            }
            byte value = alphabet[i];
            if (value > 0) {
                reverseA[value] = (byte) i;
            }
            i++;
        }
        Arrays.fill(reverseB, (byte) -1);
        int j = 0;
        while (true) {
            byte[] alphabet2 = alphabetB;
            if (j < alphabet2.length) {
                byte value2 = alphabet2[j];
                if (value2 > 0) {
                    reverseB[value2] = (byte) j;
                }
                j++;
            } else {
                break;
            }
        }
    }
}
