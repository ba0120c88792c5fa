/*
 * Maps the wire enum to the SDK's OssType: ALI and AWS map across, and any other value gives null,
 * which OssConfigParser drops.
 */
package com.peldenix.oa;

import com.peldenix.oa.core.sf.OssType;

import talneVia.TalneViaOuterClass;

public final class OssTypeMapper {
    public static final OssType toOssType(TalneViaOuterClass.OssType ossType) {
        switch(ossType) {
            case ALI:
                return OssType.ALI;
            case AWS:
                return OssType.AWS;
            default:
                return null;
        }
    }
}
