/*
 * Static helpers for checksum handling: one decides whether MD5 validation is skipped for a
 * request, the other normalizes a quoted value. The static initializer sets VERSION and passes the
 * class to C3.d_2.a before either helper runs.
 */
package checksum;

import app.core.CommonUtils;

public abstract class ChecksumUtils {
    public static final int VERSION;

    static {
        VERSION = 0;
        C3.d_2.a(ChecksumUtils.class);
        Object defaults = O3.h_2.a;
    }

    // Ranged reads and server-side encrypted objects cannot be checked against an MD5.
    public static boolean shouldSkipMd5(v3.e_2 request, t8.a_2 config) {
        boolean flag = false;
        // Setting this system property to any value, even an empty one, turns the check off for
        // every request before its type is looked at.
        if (System.getProperty("com.amazonaws.services.s3.disableGetObjectMD5Validation") != null) {
            return true;
        }
        // For a K3.f_2, the result is true exactly when its d array is non-null.
        if (request instanceof K3.f_2) {
            K3.f_2 getRequest = (K3.f_2) request;
            long[] md5 = getRequest.d;
            if ((md5 == null ? null : (long[]) md5.clone()) != null) {
                flag = true;
            }
            return flag;
        } else if (request instanceof K3.n_2) {
            K3.n_2 objectMetadata = (K3.n_2) request;
            K3.k rawMetadata = objectMetadata.f;
            // For a K3.n_2, either the encryption header in its f metadata map or a non-null j
            // field gives true; any other request type gives false.
            if (rawMetadata != null && ((String) rawMetadata.b.get("x-amz-server-side-encryption")) != null) {
                flag = true;
            }
            if (objectMetadata.j != null) {
                flag = true;
            }
            return flag;
        } else {
            return false;
        }
    }

    // Trims the value and strips one surrounding pair of double quotes.
    public static String unquote(String str) {
        if (str == null) {
            return null;
        }
        str = str.trim();
        if (str.startsWith("\"")) {
            str = str.substring(1);
        }
        return str.endsWith("\"") ? CommonUtils.substringFrom(1, 0, str) : str;
    }
}
