/*
 * Static helpers for the key-binding handshake. parseAuthenticationKeyData turns a stored
 * type-length-value blob into a BindKeyInfo, and that object's status decides whether
 * buildKeyPacket writes the same layout back using a peer key passed in by the caller.
 * generateAuthData builds a 24-byte random block and tags it with a timestamp and a checksum from
 * checksum().
 */
package com.realsil.sdk.bbpro.authrequest;

import com.realsil.sdk.bbpro.authentication.AuthenticationConfigure;
import com.realsil.sdk.bbpro.authentication.BindKeyInfo;

import app.log.Logger;

import codec2.HexCodec;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;

public abstract class AuthenticationUtils {
    public static BindKeyInfo parseAuthenticationKeyData(AuthenticationConfigure configure, byte[] data) {
        byte[] privateKey = new byte[0];
        byte[] publicKey = new byte[0];
        // The shared key is always a fresh 24-byte array and is never filled from the input.
        byte[] shareKey = new byte[24];
        byte[] peerPublicKey = new byte[0];

        if (data != null && data.length > 2) { //检查输入数据是否有效
            int totalLen = data.length; //总数据长度
            int numPairs = 0;
            int pos = 0; //当前位置

            // totalLen counts the bytes not yet consumed: each pass subtracts a two-byte header
            // and then the value. For 126 bytes of 24, 48 and 48-byte entries it steps 124, 100,
            // 98, 50, 48, 0, and then -2 ends the loop.
            while ((totalLen -= 2) > numPairs) { //遍历数据
                byte keyType = data[pos++]; //读取键的类型
                byte valueLen = data[pos++]; //读取值的长度
                totalLen -= valueLen; //减去值的长度

                // A length that runs past the array stops parsing, and any keys read before it are
                // kept.
                if ((pos + valueLen) > data.length) { //检查是否越界
                    Logger.error("invalidate authenticationKeyData"); //日志记录无效数据
                    break; //退出循环
                }
                if (keyType == 0x00) { //如果键为私钥
                    privateKey = Arrays.copyOfRange(data, pos, pos + valueLen); //提取私钥
                } else if (keyType == 0x01) { //如果键为公钥
                    publicKey = Arrays.copyOfRange(data, pos, pos + valueLen); //提取公钥
                } else if (keyType == 0x02) { //如果键为对等公钥
                    peerPublicKey = Arrays.copyOfRange(data, pos, pos + valueLen); //提取对等公钥
                }
                pos += valueLen; //移动到下一个位置
            }
        }

        //check key data
        BindKeyInfo bindKeyInfo = new BindKeyInfo(privateKey, publicKey, shareKey, peerPublicKey);
        if (configure.forceExchangeEnabled) { //检查是否强制交换
            bindKeyInfo.deviceKeyStatus = BindKeyInfo.STATUS_DEVICE_KEY_FORCE_EXCHANGE;
        }
        return bindKeyInfo;
    }

    public static byte[] buildKeyPacket(BindKeyInfo info, byte[] peerPublicKey) {
        // Any status other than STATUS_DEVICE_KEY_EXIST, including a forced exchange, yields an
        // empty packet.
        if (info.deviceKeyStatus != BindKeyInfo.STATUS_DEVICE_KEY_EXIST) { //检查设备密钥状态
            return new byte[0]; //如果状态不存在，返回空数组
        }

        int length_prk = info.privateKey.length; //私钥长度
        int length_puk = info.publicKey.length; //公钥长度
        int length_pepuk = peerPublicKey.length; //对等公钥长度

        // The six extra bytes are a type byte and a length byte for each of the three entries;
        // with 24, 48 and 48-byte keys the packet is 126 bytes.
        byte[] result = new byte[length_prk + length_puk + length_pepuk + 4 + 2]; //创建结果数组
        int i = 0;

        //插入私钥数据
        result[i++] = 0x00; //私钥类型标识
        result[i++] = (byte) length_prk; //私钥长度
        System.arraycopy(info.privateKey, 0, result, i, length_prk); //复制私钥数据
        i += length_prk;

        //插入公钥数据
        result[i++] = 0x01; //公钥类型标识
        result[i++] = (byte) length_puk; //公钥长度
        System.arraycopy(info.publicKey, 0, result, i, length_puk); //复制公钥数据
        i += length_puk;

        //插入对等公钥数据
        result[i++] = 0x02; //对等公钥类型标识
        result[i++] = (byte) length_pepuk; //对等公钥长度
        // The peer key comes from the argument, not from info.peerPublicKey.
        System.arraycopy(peerPublicKey, 0, result, i, length_pepuk); //复制对等公钥数据

        return result; //返回结果数组
    }

    public static byte[] generateAuthData() {
        byte[] authData = new byte[24];

        int streamIndex = 0;

        authData[streamIndex++] = (byte) 0xAD;
        // nextInt(0xFE) gives a value from 0 to 253.
        authData[streamIndex++] = (byte) new SecureRandom().nextInt(0xFE);

        //fill key
        byte[] randomKey = HexCodec.hexToBytes(generateRandomHex(16));
        System.arraycopy(randomKey, 0, authData, streamIndex, 16);
        streamIndex += 16;

        // add timestamp
        long timestamp = System.currentTimeMillis();
        // Only the low 32 bits of the millisecond clock are kept, least significant byte first.
        authData[streamIndex++] = (byte) (timestamp & 0xFF);
        authData[streamIndex++] = (byte) ((timestamp >> 8) & 0xFF);
        authData[streamIndex++] = (byte) ((timestamp >> 16) & 0xFF);
        authData[streamIndex++] = (byte) ((timestamp >> 24) & 0xFF);

        //fill checksum
        short chk = checksum(randomKey, 16);
        // Low byte first; together with the swap in checksum, this puts the high byte of the raw
        // XOR first in the stream.
        authData[streamIndex++] = (byte) (chk & 0xFF);
        authData[streamIndex++] = (byte) ((chk >> 8) & 0xFF);
        return authData;
    }

    public static String generateRandomHex(int byteCount) {
        int length = byteCount * 2;

        // A byteCount of zero or less returns an empty string.
        if (length <= 0) {
            return "";
        }

        String hexChars = "0123456789ABCDEF";
        Random random = new SecureRandom();
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < length; i++) {
            int index = random.nextInt(hexChars.length());
            stringBuilder.append(hexChars.charAt(index));
        }
        return stringBuilder.toString();
    }

    // XOR of the little-endian 16-bit words, returned with its bytes swapped
    public static short checksum(byte[] pData, int dataLen) {
        short sum = 0;

        // With an odd dataLen the last byte is left out.
        int len = dataLen / 2;
        for (int i = 0; i < len; i++) {
            sum = (short) (sum ^ (pData[i * 2] & 0xFF | (pData[i * 2 + 1] << 8)));
        }
        // For bytes 01 02 03 04, the words 0x0201 and 0x0403 XOR to 0x0602, which is returned as
        // 0x0206; generateAuthData then writes it as 06, 02.
        return (short) (((sum & 0xFF00) >> 8) | ((sum & 0xFF) << 8));
    }
}
