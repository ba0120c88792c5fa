/*
 * Part of the app server stand-in (see AppServer): the relation/* paths of ApiService (friends
 * between the stand-in's own accounts), in memory. A request sent to an account is a message of
 * that account until it accepts or rejects it; accepting makes both friends, each with their own
 * remark (mark) of the other. Answers are the app's models: Friend (list, info), UserBean (search),
 * FriendMsg (msg), FriendTotalDataBean (totalData).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Relations {

    /** A friend request: from one account to another, with the remark the sender gives and a message. */
    private static final class Apply {
        final long id;
        final long from;
        final long to;
        final String mark;
        final String message;
        final long time;

        Apply(long id, long from, long to, String mark, String message, long time) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.mark = mark;
            this.message = message;
            this.time = time;
        }
    }

    private final AppServer server;
    /** Per account, its friends in the order they became friends, each with the account's remark of them (or null). */
    private final Map<Long, Map<Long, String>> friends = new HashMap<>();
    /** The requests not yet answered, in the order they were sent. */
    private final List<Apply> applies = new ArrayList<>();
    /** Per account, the time up to which it has read its requests (relation/readMsg). */
    private final Map<Long, Long> readTimes = new HashMap<>();
    private long nextApplyId = 1;

    Relations(AppServer server) {
        this.server = server;
    }

    /** Whether a and b are friends (for the friends' health data of Records). */
    synchronized boolean areFriends(long a, long b) {
        return friendsOf(a).containsKey(b);
    }

    synchronized JsonElement answer(AppServer.Request request) {
        Accounts.Account user = request.user();
        switch (request.path) {
            case "relation/list": {
                JsonArray list = new JsonArray();
                for (Map.Entry<Long, String> friend : friendsOf(user.id).entrySet()) {
                    list.add(friend(friend.getKey(), friend.getValue()));
                }
                return list;
            }
            case "relation/info": {
                long friendId = account(request).id;
                Map<Long, String> mine = friendsOf(user.id);
                // Not a friend: no data, which the app reads as "no such friend".
                return mine.containsKey(friendId) ? friend(friendId, mine.get(friendId)) : null;
            }
            case "relation/search":
                return search(user, request.required("content").trim());
            case "relation/send": {
                Accounts.Account other = account(request);
                if (other.id == user.id) {
                    throw new AppServer.Refused(AppServer.FAILED, "can't send a friend request to yourself");
                }
                if (areFriends(user.id, other.id)) {
                    throw new AppServer.Refused(AppServer.FAILED, "already friends");
                }
                // A request sent again replaces the earlier one that is not answered yet.
                applies.removeIf(apply -> apply.from == user.id && apply.to == other.id);
                applies.add(new Apply(nextApplyId++, user.id, other.id, blankToNull(request.field("mark")),
                        blankToNull(request.field("message")), System.currentTimeMillis()));
                AppServer.LOG.info("friend request " + user.id + " -> " + other.id);
                return null;
            }
            case "relation/msg": {
                JsonArray list = new JsonArray();
                for (int i = applies.size() - 1; i >= 0; i--) {
                    Apply apply = applies.get(i);
                    if (apply.to == user.id) {
                        JsonObject msg = new JsonObject();
                        msg.addProperty("applyId", apply.id);
                        msg.addProperty("userId", apply.from);
                        msg.addProperty("nickName", nickName(apply.from));
                        msg.add("avatar", avatar(apply.from));
                        msg.addProperty("message", apply.message);
                        msg.addProperty("time", apply.time);
                        list.add(msg);
                    }
                }
                return list;
            }
            case "relation/readMsg":
                readTimes.put(user.id, Math.max(readTimes.getOrDefault(user.id, 0L), number(request, "time")));
                return null;
            case "relation/accept": {
                Apply apply = apply(request, user);
                // Any request between the two, either way, is answered by this one.
                applies.removeIf(other -> other.from == apply.from && other.to == apply.to
                        || other.from == apply.to && other.to == apply.from);
                friendsOf(apply.from).put(apply.to, apply.mark);
                friendsOf(apply.to).putIfAbsent(apply.from, null);
                return null;
            }
            case "relation/reject":
                applies.remove(apply(request, user));
                return null;
            case "relation/rename": {
                long friendId = friendOf(request, user);
                friendsOf(user.id).put(friendId, blankToNull(request.field("mark")));
                return null;
            }
            case "relation/remove": {
                long friendId = friendOf(request, user);
                friendsOf(user.id).remove(friendId);
                friendsOf(friendId).remove(user.id);
                return null;
            }
            case "relation/totalData":
                return server.records.latest(friendOf(request, user));
            default:
                throw new AppServer.Refused(AppServer.FAILED, "no such path: " + request.path);
        }
    }

    /** The accounts whose user name (phone number or e-mail) or account number is the content. */
    private JsonArray search(Accounts.Account user, String content) {
        JsonArray found = new JsonArray();
        Accounts.Account account = server.accounts.byName(content);
        if (account == null && content.matches("\\d{1,18}")) {
            account = server.accounts.byId(Long.parseLong(content));
        }
        if (account != null) {
            JsonObject bean = new JsonObject();
            bean.addProperty("userId", account.id);
            if (account.userName != null) {
                bean.addProperty(account.userName.contains("@") ? "email" : "phone", account.userName);
            }
            bean.addProperty("nickName", nickName(account.id));
            bean.addProperty("identityId", String.valueOf(account.id));
            found.add(bean);
        }
        return found;
    }

    private JsonObject friend(long friendId, String mark) {
        JsonObject friend = new JsonObject();
        friend.addProperty("userId", friendId);
        friend.addProperty("nickName", nickName(friendId));
        friend.add("avatar", avatar(friendId));
        friend.addProperty("mark", mark);
        friend.addProperty("lastUpdateTime", 0L);
        return friend;
    }

    /** The nick name of the account's profile (kept by Records), or null. */
    private String nickName(long accountId) {
        JsonObject profile = server.records.profileOf(accountId);
        return profile == null || !profile.has("nickName") || profile.get("nickName").isJsonNull() ? null : profile.get("nickName").getAsString();
    }

    private JsonElement avatar(long accountId) {
        JsonObject profile = server.records.profileOf(accountId);
        return profile == null ? null : profile.get("avatar");
    }

    private Map<Long, String> friendsOf(long accountId) {
        return friends.computeIfAbsent(accountId, id -> new LinkedHashMap<>());
    }

    /** The account that the field userId names, refused as unknown when there is none. */
    private Accounts.Account account(AppServer.Request request) {
        Accounts.Account account = server.accounts.byId(number(request, "userId"));
        if (account == null) {
            throw new AppServer.Refused(AppServer.NO_ACCOUNT, "no such account");
        }
        return account;
    }

    /** The friend that the field userId names, refused when the user has no such friend. */
    private long friendOf(AppServer.Request request, Accounts.Account user) {
        long friendId = account(request).id;
        if (!friendsOf(user.id).containsKey(friendId)) {
            throw new AppServer.Refused(AppServer.FAILED, "not a friend");
        }
        return friendId;
    }

    /** The unanswered request that the field applyId names and that was sent to the user. */
    private Apply apply(AppServer.Request request, Accounts.Account user) {
        long id = number(request, "applyId");
        for (Apply apply : applies) {
            if (apply.id == id && apply.to == user.id) {
                return apply;
            }
        }
        throw new AppServer.Refused(AppServer.FAILED, "no such friend request");
    }

    private static long number(AppServer.Request request, String name) {
        try {
            return Long.parseLong(request.required(name).trim());
        } catch (NumberFormatException e) {
            throw new AppServer.Refused(AppServer.FAILED, name + " is not a number");
        }
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }
}
