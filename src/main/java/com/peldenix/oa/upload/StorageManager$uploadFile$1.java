/*
 * Success callback that StorageManager hands to CoreApi.pullSFInfo; it captures every uploadFile
 * argument so the upload can resume once the SFInfo list arrives.
 */
package com.peldenix.oa.upload;

import android.content.Context;

import com.peldenix.oa.core.sf.OssType;
import com.peldenix.oa.core.sf.SFInfo;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StorageManager$uploadFile$1 extends Lambda implements Function1 {
    final Context $context;
    final File $file;
    final String $objectKey;
    final OssType $type;
    final Function2 $onProgress;
    final Function1 $onSuccess;
    final Function2 $onFailure;

    public StorageManager$uploadFile$1(Context context, File file, String objectKey, OssType type,
            Function2 onProgress, Function1 onSuccess, Function2 onFailure) {
        super(1);
        this.$context = context;
        this.$file = file;
        this.$objectKey = objectKey;
        this.$type = type;
        this.$onProgress = onProgress;
        this.$onSuccess = onSuccess;
        this.$onFailure = onFailure;
    }

    @Override
    public Object invoke(Object infos) {
        // Generic Function1 entry: casts the argument to a List and always returns Unit.INSTANCE.
        invoke((List) infos);
        return Unit.INSTANCE;
    }

    // Caches the fetched infos and continues the upload with them
    public final void invoke(List<SFInfo> infos) {
        Intrinsics.checkNotNullParameter(infos, "infos");
        // The cache is written before the upload continues, so later uploads skip the fetch; an
        // empty list is cached too, and then every later upload fails with -1 without fetching
        // again.
        StorageManager.cachedSfInfos = infos;
        StorageManager.INSTANCE.doUploadWithSfInfos(
                $context, $file, $objectKey, $type, infos, $onProgress, $onSuccess, $onFailure);
    }
}
