package com.peldenix.oa.upload;

import android.content.Context;

import com.peldenix.oa.core.sf.SFInfo;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface StorageClient {
    void uploadFile(Context context, File file, String objectKey, SFInfo sfInfo,
                    Function2 onProgress, Function1 onSuccess, Function2 onFailure);
}
