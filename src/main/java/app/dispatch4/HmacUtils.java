/*
 * Keys HMAC-SHA256 with the UTF-8 bytes of the key, signs the UTF-8 bytes of the data and returns
 * the 32-byte digest as 64 lowercase hex characters.
 */
package app.dispatch4;

import java.nio.charset.StandardCharsets;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA256 in lowercase hex, the form bce-auth-v1 uses for the signing key and the signature.
 */
public final class HmacUtils {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private HmacUtils() {
    }

    public static String hmac(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            char[] hex = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The mask maps a signed byte into 0..255. For example, -81 becomes 175 (0xAF),
                // which writes 'a' and then 'f'.
                int b = digest[i] & 0xFF;
                hex[i * 2] = HEX_DIGITS[b >>> 4];
                hex[i * 2 + 1] = HEX_DIGITS[b & 0x0F];
            }
            return new String(hex);
        } catch (Exception e) {
            // Catches everything, so a null key or null data also ends up as this unchecked
            // exception and callers need no throws clause.
            throw new RuntimeException("Fail to generate the signature", e);
        }
    }
}
