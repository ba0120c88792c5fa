/*
 * Decrypts a Base64 ciphertext with AES using the UTF-8 bytes of the key. Every failure ends as an
 * empty string rather than an exception.
 */
package app.download;

import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 (ECB, PKCS5 padding) decryption of a Base64 text with a 16-character key, as the chat
 * app info from the server comes (ChatAppInfo: encrypt + private_key). The one member that callers
 * use of the R8 class-merged bag app.download.DownloadUtils, which stays out of the build.
 */
public final class AesUtils {

    private AesUtils() {
    }

    /**
     * Returns the decrypted UTF-8 text, or "" when the key is not 16 characters long or the text
     * does not decrypt.
     */
    public static String decryptAes(String encryptedText, String keyStr) {
        // The check counts characters, but the cipher below uses the key's UTF-8 bytes. Only with
        // ASCII keys are these the 16 bytes the check implies.
        if (keyStr.length() != 16) { // AES-128 requires a 16-byte key
            return "";
        }
        try {
            byte[] encryptedBytes;
            // java.util.Base64 is available from API 26, and earlier devices use the Android
            // decoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                encryptedBytes = java.util.Base64.getDecoder().decode(encryptedText);
            } else {
                encryptedBytes = Base64.decode(encryptedText, Base64.DEFAULT);
            }
            SecretKeySpec secretKey = new SecretKeySpec(keyStr.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
