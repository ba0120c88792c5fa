// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb (MobSDK is not served): the account record a
// platform keeps after sign-in. Sign-in never succeeds without the vendor's SDK, so nothing is ever
// stored here and it gives no user id or name (null).
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private static final String KEY_USER_ID = "userID";
    private static final String KEY_USER_NAME = "nickname";

    private final Map<String, String> values = new HashMap<>();

    PlatformDb() {
    }

    public synchronized String getUserId() {
        return values.get(KEY_USER_ID);
    }

    public synchronized String getUserName() {
        return values.get(KEY_USER_NAME);
    }

    /** Forgets the account (Platform.removeAccount). */
    synchronized void removeAccount() {
        values.clear();
    }
}
