/*
 * Percent-encodes strings and parameter maps for request signing. A static block builds the set of
 * unreserved characters and a 256-entry "%XX" table once, so encode only has to look up each UTF-8
 * byte. encodeParameters encodes each pair, sorts the encoded strings and joins them with
 * StringUtils.joinList.
 */
package app.dispatch4;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Map;

/**
 * URI encoding as bce-auth-v1 canonicalizes it: every byte of the UTF-8 form but the unreserved
 * characters (letters, digits, '-', '.', '_', '~') becomes %XX in upper case.
 */
public final class UrlEncoder {

    /**
     * Indexed by byte value. Only ASCII codes are set, so bytes 128 to 255 always take the encoded
     * path.
     */
    private static final BitSet UNRESERVED = new BitSet();

    private static final String[] PERCENT_ENCODED = new String[256];

    static {
        for (int c = 'a'; c <= 'z'; c++) {
            UNRESERVED.set(c);
        }
        for (int c = 'A'; c <= 'Z'; c++) {
            UNRESERVED.set(c);
        }
        for (int c = '0'; c <= '9'; c++) {
            UNRESERVED.set(c);
        }
        UNRESERVED.set('-');
        UNRESERVED.set('.');
        UNRESERVED.set('_');
        UNRESERVED.set('~');
        for (int i = 0; i < PERCENT_ENCODED.length; i++) {
            // %% is a literal percent sign and %02X gives two upper-case hex digits, so 10 becomes
            // "%0A".
            PERCENT_ENCODED[i] = String.format("%%%02X", i);
        }
    }

    private UrlEncoder() {
    }

    public static String encode(String value) {
        StringBuilder builder = new StringBuilder();
        // For example, "a b" becomes "a%20b". "é" is the two UTF-8 bytes C3 A9 and becomes
        // "%C3%A9".
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            // Without the mask, a byte above 127 would be negative and index outside both tables.
            int unsigned = b & 0xFF;
            if (UNRESERVED.get(unsigned)) {
                builder.append((char) unsigned);
            } else {
                builder.append(PERCENT_ENCODED[unsigned]);
            }
        }
        return builder.toString();
    }

    /**
     * The canonical query string: encoded "key=value" pairs sorted and joined with '&'. For a
     * signature the Authorization parameter is left out and a null value still gets its '='.
     */
    public static String encodeParameters(Map<String, String> parameters, boolean forSignature) {
        // A null or empty map gives the empty string, not an error.
        if (parameters == null || parameters.isEmpty()) {
            return "";
        }
        ArrayList<String> pairs = new ArrayList<String>();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            String key = entry.getKey();
            // Matching ignores case, so "authorization" is skipped as well. Outside a signature
            // the parameter is kept.
            if (forSignature && "Authorization".equalsIgnoreCase(key)) {
                continue;
            }
            // A null key gets past the Authorization test, because equalsIgnoreCase(null) is
            // false, and throws here.
            StringUtils.checkNotNull(key, "parameter key should not be null");
            String value = entry.getValue();
            // For a signature a null value gives "key=", and otherwise it gives a bare "key".
            if (value == null) {
                pairs.add(forSignature ? encode(key) + '=' : encode(key));
            } else {
                pairs.add(encode(key) + '=' + encode(value));
            }
        }
        // The encoded pairs are sorted, not the raw keys, so the map's iteration order never
        // affects the result.
        Collections.sort(pairs);
        return StringUtils.joinList("&", pairs);
    }
}
