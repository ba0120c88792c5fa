/*
 * Stand-in for the sign-in service behind the app server's auth/* paths (see AppServer), with the
 * account's own user/changePassword and user/selfDelete(2): accounts in memory, named by the phone
 * number ("+86 138...", as the app sends it) or e-mail address, or by a third-party openAppId. The
 * auth code that sign-up and password reset need is handed out per name and written to the log,
 * in place of the SMS or mail.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Accounts {

    /** Seconds that an access token lasts (TokenBean.expires_in). */
    static final int EXPIRES_IN = 7200;

    /** One registered account. */
    public static final class Account {
        public final long id;
        /** The phone number ("+86 ..." as the app sends it) or e-mail; null for a third-party account. */
        public String userName;
        /** Null for a third-party account, which has no password. */
        public String password;
        /** The third-party id of an account made by auth/login2, else null. */
        public String openAppId;
        public String accessToken;
        public String refreshToken;

        Account(long id, String userName, String password) {
            this.id = id;
            this.userName = userName;
            this.password = password;
        }
    }

    private final AtomicLong ids = new AtomicLong(100000);
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byName = new ConcurrentHashMap<>();
    private final Map<String, Account> byToken = new ConcurrentHashMap<>();
    private final Map<String, String> authCodes = new ConcurrentHashMap<>();

    /** Registers an account and hands it its tokens, as sign-up followed by sign-in does. */
    public synchronized Account register(String userName, String password) {
        if (byName.containsKey(userName)) {
            throw new AppServer.Refused(AppServer.ACCOUNT_EXISTS, "account exists");
        }
        Account account = new Account(ids.incrementAndGet(), userName, password);
        byName.put(userName, account);
        newTokens(account);
        return account;
    }

    /** The auth code last handed out for the name (what the SMS or mail would bring), or null. */
    public String authCode(String userName) {
        return authCodes.get(userName);
    }

    /** The account of that number, or null. */
    Account byId(long id) {
        for (Account account : byName.values()) {
            if (account.id == id) {
                return account;
            }
        }
        return null;
    }

    /** The account of that phone number or e-mail address (in any case), or null. */
    Account byName(String userName) {
        for (Account account : byName.values()) {
            if (account.userName != null && account.userName.equalsIgnoreCase(userName)) {
                return account;
            }
        }
        return null;
    }

    /** Signs the account in under another name from now on; a code must be the one handed out for it. */
    synchronized void rebind(Account account, String userName, String authCode) {
        if (authCode != null) {
            checkCode(userName, authCode);
        }
        if (account.userName != null) {
            byName.remove(account.userName);
        }
        account.userName = userName;
        byName.put(userName, account);
    }

    /** The account that an access token was handed out to, or null. */
    Account byToken(String token) {
        return byToken.get(token);
    }

    /**
     * Tokens here stop working only when the account signs in again, refreshes its tokens or is
     * deleted. Nothing checks the EXPIRES_IN sent with them, which in the standard token form is
     * the access token's lifetime in seconds, so a token stays valid past it for as long as this
     * process runs.
     */
    synchronized JsonElement answer(AppServer.Request request) {
        switch (request.path) {
            case "auth/login": {
                Account account = named(request.required("userName"));
                if (!request.required("password").equals(account.password)) {
                    throw new AppServer.Refused(AppServer.WRONG_PASSWORD, "wrong password");
                }
                return newTokens(account);
            }
            case "auth/login2": {
                String openAppId = request.required("openAppId");
                Account account = byName.get("open:" + openAppId);
                if (account == null) {
                    account = new Account(ids.incrementAndGet(), null, null);
                    account.openAppId = openAppId;
                    byName.put("open:" + openAppId, account);
                }
                return newTokens(account);
            }
            case "auth/register": {
                String mobile = request.field("mobile");
                String name = mobile == null || mobile.isEmpty() ? request.required("userName") : mobile;
                String password = request.required("password");
                if (byName.containsKey(name)) {
                    throw new AppServer.Refused(AppServer.ACCOUNT_EXISTS, "account exists");
                }
                if (Boolean.parseBoolean(request.field("checkAuthCode"))) {
                    checkCode(name, request.required("authCode"));
                }
                return tokens(register(name, password));
            }
            case "auth/requestAuthCode": {
                String name = request.required("userName");
                String code = String.format("%06d", random.nextInt(1_000_000));
                authCodes.put(name, code);
                AppServer.LOG.info("auth code for " + name + ": " + code);
                return null;
            }
            case "auth/resetPassword": {
                Account account = named(request.required("userName"));
                String password = request.required("password");
                checkCode(account.userName, request.required("authCode"));
                account.password = password;
                return null;
            }
            case "auth/checkExist":
                return new JsonPrimitive(byName.containsKey(request.required("userName")) ? 1 : 0);
            case "auth/refreshToken": {
                String refreshToken = request.required("refreshToken");
                for (Account account : byName.values()) {
                    if (refreshToken.equals(account.refreshToken)) {
                        return newTokens(account);
                    }
                }
                throw new AppServer.Refused(AppServer.FAILED, "refresh token invalid");
            }
            case "user/changePassword": {
                Account account = request.user();
                if (account.password != null && !account.password.equals(request.field("oldPassword"))) {
                    throw new AppServer.Refused(AppServer.WRONG_PASSWORD, "wrong password");
                }
                account.password = request.required("newPassword");
                return null;
            }
            case "user/selfDelete": {
                Account account = request.user();
                if (!request.required("password").equals(account.password)) {
                    throw new AppServer.Refused(AppServer.WRONG_PASSWORD, "wrong password");
                }
                delete(account);
                return null;
            }
            case "user/selfDelete2": {
                Account account = request.user();
                if (!request.required("openAppId").equals(account.openAppId)) {
                    throw new AppServer.Refused(AppServer.NO_ACCOUNT, "no such account");
                }
                delete(account);
                return null;
            }
            default:
                throw new AppServer.Refused(AppServer.FAILED, "no such path: " + request.path);
        }
    }

    private Account named(String userName) {
        Account account = byName.get(userName);
        if (account == null) {
            throw new AppServer.Refused(AppServer.NO_ACCOUNT, "no such account");
        }
        return account;
    }

    /** The code must be the one handed out for the name; it is used up by a match. */
    private void checkCode(String name, String code) {
        if (!code.equals(authCodes.get(name))) {
            throw new AppServer.Refused(AppServer.WRONG_CODE, "wrong auth code");
        }
        authCodes.remove(name);
    }

    private void delete(Account account) {
        byName.values().remove(account);
        byToken.values().remove(account);
    }

    /** Hands the account new tokens (the old access token stops working) and answers them. */
    private JsonObject newTokens(Account account) {
        if (account.accessToken != null) {
            byToken.remove(account.accessToken);
        }
        account.accessToken = UUID.randomUUID().toString();
        account.refreshToken = UUID.randomUUID().toString();
        byToken.put(account.accessToken, account);
        return tokens(account);
    }

    /** TokenBean's JSON; endpoint is left out: the app keeps the end point of its setting. */
    private static JsonObject tokens(Account account) {
        JsonObject token = new JsonObject();
        token.addProperty("access_token", account.accessToken);
        token.addProperty("expires_in", EXPIRES_IN);
        token.addProperty("refresh_token", account.refreshToken);
        return token;
    }
}
