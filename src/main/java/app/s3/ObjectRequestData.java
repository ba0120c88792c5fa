/*
 * Serializable Response2 carrying credentials, an encryption key, a checksum key holder and a
 * DeviceState.
 */
package app.s3;

import service.Response2;

import java.io.Serializable;

public final class ObjectRequestData extends Response2 implements Serializable {
    public Headers2 credentials;

    public KmsKey encryptionKey;

    public DeviceState exception;

    public KmsKey checksum;
}
