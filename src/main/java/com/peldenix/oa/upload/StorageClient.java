/*
 * Contract for one storage backend: upload a file under an object key with the chosen SFInfo,
 * reporting two Long progress values, a String on success, and an Integer code with a message on
 * failure.
 */
package com.peldenix.oa.upload;

import android.content.Context;

import com.peldenix.oa.core.sf.SFInfo;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface StorageClient {
    void uploadFile(Context context, File file, String objectKey, SFInfo sfInfo,
                    Function2<? super Long, ? super Long, Unit> onProgress, Function1<? super String, Unit> onSuccess,
                    Function2<? super Integer, ? super String, Unit> onFailure);
}
