/*
 * Routes each upload to a backend. uploadFile uses the process-wide cachedSfInfos when set and
 * otherwise asks CoreApi.pullSFInfo, whose success lambda fills the cache and calls
 * doUploadWithSfInfos; fetch failures go straight to onFailure. doUploadWithSfInfos picks the
 * SFInfo for the type and starts a fresh client from StorageClientFactory.
 */
package com.peldenix.oa.upload;

import android.content.Context;

import com.peldenix.oa.core.CoreApi;
import com.peldenix.oa.core.sf.OssType;
import com.peldenix.oa.core.sf.SFInfo;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StorageManager {

    /**
     * volatile, so a list stored by the fetch callback on another thread is seen by later calls;
     * two first uploads that both read null will both fetch.
     */
    static volatile List<SFInfo> cachedSfInfos;

    public static final StorageManager INSTANCE = new StorageManager();

    private StorageManager() {}

    // Core upload logic shared by uploadFile.
    final void doUploadWithSfInfos(
            Context context, File file, String objectKey, OssType type,
            List<SFInfo> infos,
            Function2 onProgress, Function1 onSuccess, Function2 onFailure) {
        SFInfo sfInfo = null;
        // The first entry with the requested type wins; later entries of the same type are
        // ignored.
        for (SFInfo info : infos) {
            if (info.getType() == type) { sfInfo = info; break; }
        }
        if (sfInfo == null) {
            // For example, type AWS with only an ALI entry gives onFailure(-1, "No SFInfo
            // available for type: AWS"), and no client is created.
            onFailure.invoke(-1, "No SFInfo available for type: " + type);
            return;
        }
        StorageClient client = StorageClientFactory.INSTANCE.create(type);
        client.uploadFile(context, file, objectKey, sfInfo, onProgress, onSuccess, onFailure);
    }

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
        // Read once into a local, so the check and the use see the same list.
        List<SFInfo> cached = cachedSfInfos;
        if (cached != null) {
            doUploadWithSfInfos(context, file, objectKey, type, cached, onProgress, onSuccess, onFailure);
            return;
        }
        CoreApi.INSTANCE.pullSFInfo(
                new StorageManager$uploadFile$1(context, file, objectKey, type, onProgress, onSuccess, onFailure),
                new StorageManager$uploadFile$2(onFailure));
    }
}
