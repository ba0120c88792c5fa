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
        Intrinsics.f(context, "context");
        Intrinsics.f(file, "file");
        Intrinsics.f(objectKey, "objectKey");
        Intrinsics.f(type, "type");
        Intrinsics.f(onProgress, "onProgress");
        Intrinsics.f(onSuccess, "onSuccess");
        Intrinsics.f(onFailure, "onFailure");
        StorageManager.INSTANCE.uploadFile(context, file, objectKey, type, onProgress, onSuccess, onFailure);
    }
}
