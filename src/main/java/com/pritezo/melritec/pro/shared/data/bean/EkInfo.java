/*
 * Holds a server reply with a numeric code and a Data payload, and turns that payload into a
 * TokenInfo. decryptToken parses a hex key string into raw bytes and Base64-decodes
 * Data.encryptionKey. It then decrypts those bytes with AES/ECB/PKCS7Padding, reads "token" from
 * the decrypted JSON, and subtracts the current time in seconds from Data.expireTime. Both classes
 * compare, hash and print by value, and Moshi reads them through adapters generated for
 * @JsonClass.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import com.squareup.moshi.JsonClass;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

@JsonClass(generateAdapter = true)
public final class EkInfo {

    public final int code;
    public final Data data;

    public EkInfo(int code, Data data) {
        this.code = code;
        this.data = data;
    }

    /**
     * The key must have an even number of hex digits, and each pair becomes one byte: "0a1f" gives
     * {0x0A, 0x1F}, since '0' is 0 and 'a' is 10, so (0 << 4) + 10 = 10. An odd length makes
     * charAt(i + 1) throw StringIndexOutOfBoundsException. AES needs 32, 48 or 64 hex digits;
     * other lengths make cipher.init throw InvalidKeyException. That exception and every other
     * cipher failure is rethrown as an unchecked RuntimeException, so only plaintext that is not
     * JSON raises the declared JSONException.
     */
    public final TokenInfo decryptToken(String key) throws JSONException {
        Intrinsics.checkNotNullParameter(key, "key");
        // The key is given as a hex string; turn it into raw AES key bytes.
        int strLen = key.length();
        byte b[] = new byte[strLen / 2];
        for (int i = 0; i < strLen; i += 2) {
            b[i / 2] = (byte) ((Character.digit(key.charAt(i), 16) << 4)
                    + Character.digit(key.charAt(i + 1), 16));
        }

        byte[] ek;
        // java.util.Base64 exists only from API 26, so older devices decode through
        // android.util.Base64 instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ek = Base64.getDecoder().decode(data.encryptionKey);
        } else {
            ek = android.util.Base64.decode(data.encryptionKey, android.util.Base64.DEFAULT);
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(b, "AES");
        String decrypted;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            try {
                decrypted = new String(cipher.doFinal(ek), StandardCharsets.UTF_8);
            } catch (BadPaddingException e) {
                throw new RuntimeException(e);
            } catch (IllegalBlockSizeException e) {
                throw new RuntimeException(e);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (NoSuchPaddingException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
        JSONObject jsonObject = new JSONObject(decrypted);
        // optString returns an empty string when "token" is absent, so a missing token still
        // yields a TokenInfo rather than failing.
        String accessToken = jsonObject.optString("token");

        // expireTime is compared in seconds, so the millisecond clock is divided by 1000. With
        // expireTime 5000 and now 4400, expire is 600. A time already past gives a negative value.
        long now = System.currentTimeMillis() / 1000;
        int expire = (int) (data.expireTime - now);
        return new TokenInfo(accessToken, expire);
    }

    @JsonClass(generateAdapter = true)
    public static final class Data {

        public final String encryptionKey;
        public final long expireTime;

        public Data(String encryptionKey, long expireTime) {
            this.encryptionKey = encryptionKey;
            this.expireTime = expireTime;
        }

        @Override
        public int hashCode() {
            int result = encryptionKey.hashCode();
            // Folds the 64-bit expireTime into 32 bits by XOR-ing its high and low halves, as
            // Long.hashCode does. It is then combined with the key's hash using the usual 31
            // multiplier, so equal Data values always hash alike.
            return 31 * result + (int) (expireTime ^ (expireTime >>> 32));
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;

            Data otherData = (Data) other;

            if (!Intrinsics.areEqual(encryptionKey, otherData.encryptionKey)) return false;
            return expireTime == otherData.expireTime;
        }

        @Override
        public String toString() {
            return "Data(ek=" + encryptionKey + ", expire=" + expireTime + ")";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EkInfo)) return false;

        EkInfo ekInfo = (EkInfo) other;

        if (code != ekInfo.code) return false;
        if (!Intrinsics.areEqual(data, ekInfo.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes code with the Data hash the same way, matching equals, which compares both fields.
        int result = code;
        return 31 * result + data.hashCode();
    }

    @Override
    public String toString() {
        return "EkInfo(code=" + code + ", data=" + data + ")";
    }
}
