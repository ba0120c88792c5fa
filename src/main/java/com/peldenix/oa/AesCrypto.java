/*
 * Encrypts and decrypts strings with AES-GCM under a caller-supplied raw key. The 12-byte nonce is
 * stored ahead of the ciphertext and the whole is Base64 encoded, so decrypt reads exactly the
 * layout that encrypt writes. Both methods catch every exception and log it instead of throwing.
 */
package com.peldenix.oa;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

public final class AesCrypto {
    public static String decrypt(String encryptedData, byte[] key) {
            Intrinsics.checkNotNullParameter(encryptedData, "encryptedData");
            Intrinsics.checkNotNullParameter(key, "key");
            try {
            // Any of three inputs reaches the catch and yields null: fewer than 12 decoded bytes,
            // a key that is not 16, 24 or 32 bytes long, or a failed tag check.
            byte[] bytes = Base64.decode(encryptedData, Base64.NO_WRAP);

            byte[] iv = new byte[12];
            byte[] msgWithoutIv = new byte[bytes.length - 12];

            System.arraycopy(bytes, 0, iv, 0, 12);
            System.arraycopy(bytes, 12, msgWithoutIv, 0, msgWithoutIv.length);

            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, spec);
            byte[] decryptedData = cipher.doFinal(msgWithoutIv);
            Intrinsics.checkNotNullExpressionValue(decryptedData, "decryptedData");
            return new String(decryptedData, kotlin.text.Charsets.UTF_8);
        } catch (Exception e) {
                Logger.exception("OA", "", e);
                // Null marks failure here, and DomainManager.fetchDomain relies on that.
                return null;

        }
    }

    public static String encrypt(String data, byte[] key) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(key, "key");

        try {
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            // A fresh random nonce on each call keeps GCM from reusing one under the same key.
            byte[] iv = new byte[12];
            SecureRandom random = new SecureRandom();
            random.nextBytes(iv);

            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, spec);

            byte[] cipherText = cipher.doFinal(data.getBytes(kotlin.text.Charsets.UTF_8));
            // A 5-byte UTF-8 input gives 12 nonce + 5 + 16 tag = 33 bytes, which is 44 Base64
            // characters.
            byte[] msg = new byte[iv.length + cipherText.length];
            System.arraycopy(iv, 0, msg, 0, iv.length);
            System.arraycopy(cipherText, 0, msg, iv.length, cipherText.length);

            return Base64.encodeToString(msg, Base64.NO_WRAP);
        } catch (Exception e) {
            Logger.exception("OA", "", e);
            // Failure here returns an empty string, not null.
            return "";
        }
    }
}
