/*
 * Stand-in for the sign-in service behind the app server's auth/* paths (see AppServer).
 */
package stubserver;

import com.google.gson.JsonElement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Accounts {

    /** One registered account. */
    public static final class Account {
        public final long id;
        public String userName;
        public String password;
        public String accessToken;
        public String refreshToken;

        Account(long id, String userName, String password) {
            this.id = id;
            this.userName = userName;
            this.password = password;
        }
    }

    private final Map<String, Account> byToken = new ConcurrentHashMap<>();

    /** Registers an account and hands it its tokens, as sign-up followed by sign-in does. */
    public synchronized Account register(String userName, String password) {
        throw new UnsupportedOperationException("to be written");
    }

    /** The account that an access token was handed out to, or null. */
    Account byToken(String token) {
        return byToken.get(token);
    }

    JsonElement answer(AppServer.Request request) {
        throw new AppServer.Refused(AppServer.FAILED, "no such path: " + request.path);
    }
}
