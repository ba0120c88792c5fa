/*
 * Gathers the key material for binding and derives a status from it when constructed: the status
 * reads as existing only when the private, public and peer public keys all have the expected
 * sizes, and as not found otherwise. Callers may overwrite the public status afterwards, as
 * parseAuthenticationKeyData does for a forced exchange, and buildKeyPacket produces data only
 * when the status is existing.
 */
package com.realsil.sdk.bbpro.authentication;

import codec2.HexCodec;

/**
 * Define the attributes of the key information for binding
 */
public final class BindKeyInfo {
    //定义状态常数
    public static final byte STATUS_DEVICE_KEY_NOT_FOUND = 0x00;
    public static final byte STATUS_DEVICE_KEY_EXIST = 0x01;
    public static final byte STATUS_DEVICE_KEY_FORCE_EXCHANGE = 0x02;

    public byte deviceKeyStatus; //device key status
    public byte[] privateKey; //private key buffer
    public byte[] publicKey; //public key buffer
    public byte[] shareKey; //shared key buffer
    public byte[] peerPublicKey; //peer public key buffer

    //构造函数
    public BindKeyInfo(byte[] privateKey, byte[] publicKey, byte[] shareKey, byte[] peerPublicKey) {
        this.deviceKeyStatus = STATUS_DEVICE_KEY_NOT_FOUND;
        //初始化成员变量
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.shareKey = shareKey;
        this.peerPublicKey = peerPublicKey;

        // The shared key is not checked. For example, a 24-byte private key, a 48-byte public key
        // and a 47-byte peer key still give STATUS_DEVICE_KEY_NOT_FOUND.
        if (privateKey != null && privateKey.length == 24
                && publicKey != null && publicKey.length == 48
                && peerPublicKey != null && peerPublicKey.length == 48) {
            this.deviceKeyStatus = STATUS_DEVICE_KEY_EXIST; //设置状态为存在
        } else {
            deviceKeyStatus = STATUS_DEVICE_KEY_NOT_FOUND; //设置状态为不存在
        }
    }

    //覆写toString
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("BindKeyInfo {");
        // A byte formatted with %04X prints as four digits, so the existing status shows as
        // 0x0001.
        stringBuilder.append(String.format("\n\tdeviceKeyStatus=0x%04X", deviceKeyStatus));
        if (privateKey != null) {
            stringBuilder.append("\n\tprivateKey=(" + privateKey.length + ")"
                    + HexCodec.bytesToHex(privateKey));
        }
        if (publicKey != null) {
            stringBuilder.append("\n\tpublicKey=(" + publicKey.length + ")"
                    + HexCodec.bytesToHex(publicKey));
        }
        if (shareKey != null) {
            stringBuilder.append("\n\tshareKey=(" + shareKey.length + ")"
                    + HexCodec.bytesToHex(shareKey));
        }
        if (peerPublicKey != null) {
            stringBuilder.append("\n\tpeerPublicKey=(" + peerPublicKey.length + ")"
                    + HexCodec.bytesToHex(peerPublicKey));
        }
        return stringBuilder.toString();
    }
}
