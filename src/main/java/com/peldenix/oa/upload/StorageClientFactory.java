/*
 * Stateless singleton used by StorageManager after it has picked the matching SFInfo; each call
 * returns a new client object, so no client is shared between uploads.
 */
package com.peldenix.oa.upload;

import com.peldenix.oa.core.sf.OssType;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class StorageClientFactory {
    public static final StorageClientFactory INSTANCE = new StorageClientFactory();

    private StorageClientFactory() {}

    // Creates the StorageClient implementation matching the given OssType.
    // Throws NoWhenBranchMatchedException for unsupported types.
    public final StorageClient create(OssType type) {
        // A null type throws here, before the switch.
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case ALI: return new AliOssClient();
            case AWS: return new AwsS3Client();
            default:  throw new NoWhenBranchMatchedException();
        }
    }
}
