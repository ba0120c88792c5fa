/*
 * Public upload entry that checks all seven arguments for null and forwards them unchanged to
 * StorageManager.uploadFile.
 */
package com.peldenix.oa.upload;

import android.content.Context;

import com.peldenix.oa.core.sf.OssType;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OssUploadSdk {

    public static final OssUploadSdk INSTANCE = new OssUploadSdk();

    private OssUploadSdk() {}

    public final void uploadFile(
            Context context,
            File file,
            String objectKey,
            OssType type,
            Function2 onProgress,
            Function1 onSuccess,
            Function2 onFailure) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(objectKey, "objectKey");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(onProgress, "onProgress");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // Nothing is returned; progress, the success value, and the failure code with its message
        // arrive only through the three passed functions, possibly after this call returns.
        StorageManager.INSTANCE.uploadFile(context, file, objectKey, type, onProgress, onSuccess, onFailure);
    }
}
