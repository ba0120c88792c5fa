/*
 * Interprets the outcome of the OSS config request and reports it through two callbacks. A
 * transport failure or a non-zero response code goes to onFailure with a code and a message. On
 * code 0, each data entry with a recognised type becomes an SFInfo, and the list is stored in
 * SdkState and then passed to onSuccess.
 */
package com.peldenix.oa;

import kotlin.Result;

import com.peldenix.oa.core.sf.OssType;
import com.peldenix.oa.core.sf.SFInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import talneVia.TalneViaOuterClass;

public final class OssConfigParser {
    public static final String TAG;

    static {
        String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OssConfigParser.class).getSimpleName();
        // Falls back to the OA tag when reflection gives no simple name.
        TAG = simpleName == null ? "OA" : simpleName;
    }

    public static void parseOssConfig(Object result, Function1 onSuccess, Function2 onFailure) {
        // The argument is either the response itself or kotlin's Result.Failure wrapper; only the
        // wrapper carries an exception, so a null error means success.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error == null) {
            TalneViaOuterClass.GetOssConfigRes getOssConfigRes = (TalneViaOuterClass.GetOssConfigRes) result;
            // A delivered response can still report an error; its code and info go to onFailure
            // unchanged, and no SFInfo list is stored.
            if (getOssConfigRes.getCode() != 0) {
                Logger.error(TAG, "failed code: " + getOssConfigRes.getCode() + ", message: " + getOssConfigRes.getInfo());
                Integer code = Integer.valueOf(getOssConfigRes.getCode());
                String info = getOssConfigRes.getInfo();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(info, "response.info");
                onFailure.invoke(code, info);
                return;
            }
            Iterable<TalneViaOuterClass.OssConfigData> dataList = getOssConfigRes.getDataList();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataList, "response.dataList");
            ArrayList<SFInfo> sfInfos = new ArrayList<>();
            for (TalneViaOuterClass.OssConfigData ossConfigData : dataList) {
                SFInfo sfInfo = null;
                // Null entries and types that OssTypeMapper does not map leave sfInfo null and are
                // skipped. For example, entries ALI, AWS and one other type give a list of two.
                if (ossConfigData != null) {
                    TalneViaOuterClass.OssType ossType = ossConfigData.getType();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ossType, "sf.type");
                    OssType ossType2 = OssTypeMapper.toOssType(ossType);
                    if (ossType2 != null) {
                        String endpoint = ossConfigData.getEndpoint();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endpoint, "sf.endpoint");
                        String key = ossConfigData.getKey();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "sf.key");
                        String secret = ossConfigData.getSecret();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secret, "sf.secret");
                        String bucket = ossConfigData.getBucket();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bucket, "sf.bucket");
                        String cdn = ossConfigData.getCdn();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cdn, "sf.cdn");
                        sfInfo = new SFInfo(ossType2, endpoint, key, secret, bucket, cdn);
                    }
                }
                if (sfInfo != null) {
                    sfInfos.add(sfInfo);
                }
            }
            // Stored before onSuccess runs, so the callback can already read the new list from
            // SdkState; a code-0 response with no data stores an empty list.
            SdkState.setSfInfos(sfInfos);
            onSuccess.invoke(sfInfos);
            return;
        }
        Logger.exception(TAG, "failed", error);
        // A transport error carries no server code, so after the exception is logged a fixed 1200
        // is reported with a generic message.
        onFailure.invoke(1200, "Unable to access server");
    }
}
