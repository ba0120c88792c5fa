/*
 * Serializable result with plain public fields for common prefixes, objects, owner, encryption
 * settings and byte ranges.
 */
package app.s3;

import service.Response2;

import crypto.EncryptionConfig;

import java.io.Serializable;
import java.util.ArrayList;

public final class ChecksumHolder extends Response2 implements Serializable {
    public ArrayList commonPrefixes;
    public EncryptionConfig encryption;
    public ArrayList objects;
    public Owner owner;
    public long[] byteRanges;
}
