/*
 * Part of the app server stand-in (see AppServer): the user's data that the app's server keeps per
 * account (user/* profile and configs, the health and sport records of the get/v4 and upload paths,
 * public/uploadFile) and the vendor cloud's feedback paths (v3/feedback/*). It keeps in memory what
 * the app sends and answers it back in the forms the app's beans read: dates "yyyy-MM-dd", times
 * "yyyy-MM-dd HH:mm:ss", as the app wrote them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public final class Records {

    /** The API's code for an upload older than the copy the server holds (NetResultException). */
    static final int SYNC_TIME = 1002;

    /** The day records' kinds: the item values that each averages, and the average's names. */
    private static final Map<String, String[][]> KINDS = Map.of(
            "heartrate", new String[][]{{"heartRate"}, {"avgHeartRate"}},
            "oxygen", new String[][]{{"oxygen"}, {"avgOxygen"}},
            "pressure", new String[][]{{"pressure"}, {"avgPressure"}},
            "bloodpressure", new String[][]{{"sbp", "dbp"}, {"avgSbp", "avgDbp"}},
            "temperature", new String[][]{{"body", "wrist"}, {"avgBody", "avgWrist"}});

    /** The kinds kept as the day records sent (one a day): the record's day field and the get's range fields. */
    private static final Map<String, String[]> DAY_KINDS = Map.of(
            "step", new String[]{"date", "startDate", "endDate"},
            "sleep", new String[]{"time", "startTime", "endTime"});

    /** What one account has sent. */
    private static final class Kept {
        JsonObject profile;
        JsonObject units;
        JsonObject goal;
        JsonObject device;
        String wechatDeviceId;
        JsonArray sportGoals = new JsonArray();
        /** kind -> day ("yyyy-MM-dd") -> item time -> item. */
        final Map<String, TreeMap<String, TreeMap<String, JsonObject>>> days = new HashMap<>();
        /** kind (steps, sleep) -> day ("yyyy-MM-dd") -> the day record last sent. */
        final Map<String, TreeMap<String, JsonObject>> dayRecords = new HashMap<>();
        final Map<String, JsonObject> ecgs = new LinkedHashMap<>();
        final Map<String, JsonObject> sports = new LinkedHashMap<>();
    }

    private final AppServer server;
    private final Map<Long, Kept> kept = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();

    Records(AppServer server) {
        this.server = server;
    }

    /** The feedbacks received, each with its form fields, in order. */
    public synchronized List<Map<String, String>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** A kept file by the path of its link ("public/file/ID"), or null; for serving the links. */
    public synchronized byte[] file(String path) {
        return path.startsWith("public/file/") ? files.get(path.substring(12)) : null;
    }

    /** The profile an account has set (UserBean's fields: nickName, avatar...), or null; for Relations. */
    synchronized JsonObject profileOf(long accountId) {
        Kept owner = kept.get(accountId);
        return owner == null ? null : owner.profile;
    }

    /**
     * The latest records of an account in FriendTotalDataBean's form, for relation/totalData: the
     * watch's hardware info, the last day of each health kind with its items, the last ECG; what
     * the account never sent is absent.
     */
    synchronized JsonObject latest(long accountId) {
        Kept owner = kept(accountId);
        JsonObject total = new JsonObject();
        if (owner.device != null && owner.device.has("deviceHardwareInfo")) {
            total.add("deviceHardwareInfo", owner.device.get("deviceHardwareInfo"));
        }
        String[][] names = {{"heartrate", "heartRate"}, {"oxygen", "oxygen"}, {"pressure", "pressure"},
                {"bloodpressure", "bloodPressure"}, {"temperature", "temperature"}};
        for (String[] name : names) {
            TreeMap<String, TreeMap<String, JsonObject>> days = owner.days.get(name[0]);
            if (days != null && !days.isEmpty()) {
                total.add(name[1], dayRecord(name[0], days.lastEntry(), true));
            }
        }
        String[][] dayNames = {{"step", "step"}, {"sleep", "sleep"}};
        for (String[] name : dayNames) {
            TreeMap<String, JsonObject> days = owner.dayRecords.get(name[0]);
            if (days != null && !days.isEmpty()) {
                total.add(name[1], days.lastEntry().getValue());
            }
        }
        JsonArray ecgs = ecgList("", "9", owner);
        if (ecgs.size() > 0) {
            total.add("ecg", ecgs.get(0));
        }
        return total;
    }

    synchronized JsonElement answer(AppServer.Request request) {
        String path = request.path;
        switch (path) {
            case "public/uploadFile":
                return new JsonPrimitive(keepFile(request));
            case "v3/feedback/uploadFile": {
                request.required("pro_number");
                JsonObject info = new JsonObject();
                info.addProperty("url", keepFile(request));
                return info;
            }
            case "v3/feedback/addFeedback":
                request.required("pro_number");
                request.required("content");
                feedbacks.add(new LinkedHashMap<>(request.fields));
                AppServer.LOG.info("feedback from " + request.fields.get("pro_number") + ": " + request.fields.get("content"));
                return null;
            case "wxma/generateUrlLink":
                request.user();
                throw new AppServer.Refused(AppServer.FAILED, "WeChat's link service is not available on this machine");
            default:
                break;
        }
        Accounts.Account account = request.user();
        Kept mine = kept(account.id);
        switch (path) {
            case "user/syncUserInfo":
                return syncUserInfo(request, account, mine);
            case "user/rebind":
                rebind(request, account, mine);
                return null;
            case "user/setIdentity": {
                String identityId = request.field("identityId");
                JsonObject profile = profile(account, mine);
                profile.addProperty("identityId", identityId);
                profile.addProperty("hasIdentity", identityId == null || identityId.isEmpty() ? 0 : 1);
                return null;
            }
            case "user/syncUnitConfig":
                return mine.units = newer(mine.units, request, "unitLastModifyTime",
                        "lengthUnit", "weightUnit", "temperatureUnit");
            case "user/syncTargetConfig":
                return mine.goal = newer(mine.goal, request, "targetLastModifyTime",
                        "stepTarget", "distanceTarget", "calorieTarget");
            case "user/getBindDeviceConfig":
                return mine.device;
            case "user/syncBindDeviceConfig":
                return mine.device = newer(mine.device, request, "deviceLastModifyTime",
                        "deviceAddress", "deviceName", "deviceHardwareInfo", "deviceBind");
            case "user/bindWechatSport":
                mine.wechatDeviceId = request.required("deviceId");
                return null;
            case "ecg/upload":
                for (JsonElement record : list(request)) {
                    JsonObject ecg = record.getAsJsonObject();
                    mine.ecgs.put(ecg.get("ecgId").getAsString(), ecg);
                }
                return null;
            case "ecg/get/v4":
                return ecgList(request.required("startTime"), request.required("endTime"), owner(request, account));
            case "ecg/getDetail": {
                JsonObject ecg = owner(request, account).ecgs.get(request.required("ecgId"));
                if (ecg == null && request.field("friendId") == null) {
                    throw new AppServer.Refused(AppServer.FAILED, "no such record");
                }
                return ecg;
            }
            case "sport/upload":
                for (JsonElement record : list(request)) {
                    JsonObject sport = record.getAsJsonObject();
                    mine.sports.put(sport.get("sportId").getAsString(), sport);
                }
                return null;
            case "sport/get/v4":
                return sportPage(mine, Integer.parseInt(request.required("page")), Integer.parseInt(request.required("pageSize")));
            case "sport/getDetail": {
                JsonObject sport = mine.sports.get(request.required("sportId"));
                if (sport == null) {
                    throw new AppServer.Refused(AppServer.FAILED, "no such record");
                }
                return sport;
            }
            case "sport/getTotal":
                return sportTotal(mine);
            case "sport/getGoal":
                return mine.sportGoals;
            case "sport/syncGoal":
                mine.sportGoals = list(request);
                return null;
            default:
                break;
        }
        String[] parts = path.split("/", 2);
        if (parts.length == 2 && KINDS.containsKey(parts[0])) {
            if (parts[1].equals("upload")) {
                upload(parts[0], mine, list(request));
                return null;
            }
            if (parts[1].equals("get/v4")) {
                return days(parts[0], owner(request, account), request);
            }
        }
        if (parts.length == 2 && DAY_KINDS.containsKey(parts[0])) {
            if (parts[1].equals("upload")) {
                keepDayRecords(parts[0], mine, list(request));
                return null;
            }
            if (parts[1].equals("get/v4")) {
                return dayRecords(parts[0], owner(request, account), request);
            }
        }
        throw new AppServer.Refused(AppServer.FAILED, "no such path: " + path);
    }

    private Kept kept(long accountId) {
        return kept.computeIfAbsent(accountId, id -> new Kept());
    }

    /** The account whose records a get reads: a friend's (friendId) when the two are friends. */
    private Kept owner(AppServer.Request request, Accounts.Account account) {
        String friendId = request.field("friendId");
        if (friendId == null || Long.parseLong(friendId) == account.id) {
            return kept(account.id);
        }
        long friend = Long.parseLong(friendId);
        if (!server.relations.areFriends(account.id, friend)) {
            throw new AppServer.Refused(AppServer.FAILED, "not friends");
        }
        return kept(friend);
    }

    private static JsonArray list(AppServer.Request request) {
        return JsonParser.parseString(request.required("data")).getAsJsonArray();
    }

    //region User

    private JsonObject profile(Accounts.Account account, Kept mine) {
        if (mine.profile == null) {
            JsonObject profile = new JsonObject();
            profile.addProperty("userId", account.id);
            if (account.userName != null) {
                profile.addProperty(account.userName.contains("@") ? "email" : "phone", account.userName);
            }
            profile.addProperty("sex", 0);
            profile.addProperty("height", 170f);
            profile.addProperty("weight", 70f);
            profile.addProperty("hasProfile", 0);
            profile.addProperty("hasIdentity", 0);
            profile.addProperty("lastModifyTime", 0L);
            mine.profile = profile;
        }
        mine.profile.addProperty("hasPassword", account.password == null || account.password.isEmpty() ? 0 : 1);
        return mine.profile;
    }

    /** With only lastModifyTime: the profile held; with fields: stored unless older than that one. */
    private JsonObject syncUserInfo(AppServer.Request request, Accounts.Account account, Kept mine) {
        JsonObject profile = profile(account, mine);
        long sentTime = Long.parseLong(request.required("lastModifyTime"));
        boolean sendsFields = false;
        for (String name : new String[]{"nickName", "sex", "birthday", "height", "weight", "avatar"}) {
            sendsFields |= request.field(name) != null;
        }
        if (sendsFields && sentTime > 0 && sentTime < profile.get("lastModifyTime").getAsLong()) {
            throw new AppServer.Refused(SYNC_TIME, "older than the server's copy");
        }
        if (sendsFields) {
            putText(profile, request, "nickName");
            putText(profile, request, "birthday");
            putText(profile, request, "avatar");
            if (request.field("sex") != null) {
                profile.addProperty("sex", Integer.parseInt(request.field("sex")));
            }
            if (request.field("height") != null) {
                profile.addProperty("height", Float.parseFloat(request.field("height")));
            }
            if (request.field("weight") != null) {
                profile.addProperty("weight", Float.parseFloat(request.field("weight")));
            }
            profile.addProperty("hasProfile", 1);
            profile.addProperty("lastModifyTime", sentTime);
        }
        return profile;
    }

    private static void putText(JsonObject profile, AppServer.Request request, String name) {
        if (request.field(name) != null) {
            profile.addProperty(name, request.field(name));
        }
    }

    /**
     * Binds another phone number or e-mail address, proven by the account's password or a code; an
     * account without a password (third-party) proves it by the code and takes the password sent.
     */
    private void rebind(AppServer.Request request, Accounts.Account account, Kept mine) {
        String userName = request.required("userName");
        String password = request.field("password");
        if (password != null && account.password != null && !password.equals(account.password)) {
            throw new AppServer.Refused(AppServer.WRONG_PASSWORD, "wrong password");
        }
        server.accounts.rebind(account, userName, password == null || account.password == null ? request.required("authCode") : null);
        if (account.password == null) {
            account.password = password;
        }
        profile(account, mine).addProperty(userName.contains("@") ? "email" : "phone", userName);
    }

    /**
     * A config sent with its time: stored when none is held or the held one is older; stamped 0 it
     * asks for the held one; older than the held one it is refused (the app's sync time error).
     */
    private static JsonObject newer(JsonObject held, AppServer.Request request, String timeName, String... names) {
        long sentTime = Long.parseLong(request.required(timeName));
        if (held != null && (sentTime == 0 || sentTime == held.get(timeName).getAsLong())) {
            return held;
        }
        if (held != null && sentTime < held.get(timeName).getAsLong()) {
            throw new AppServer.Refused(SYNC_TIME, "older than the server's copy");
        }
        JsonObject sent = new JsonObject();
        for (String name : names) {
            String value = request.field(name);
            if (value == null) {
                continue;
            }
            if (name.startsWith("device") && !name.equals("deviceBind")) {
                sent.addProperty(name, value);
            } else {
                sent.addProperty(name, value.contains(".") ? (Number) Float.parseFloat(value) : (Number) Integer.parseInt(value));
            }
        }
        sent.addProperty(timeName, sentTime);
        return sent;
    }

    //endregion

    //region Health and sport

    /** Adds the items of the day beans (their list is detail, items or list) to the days kept. */
    private static void upload(String kind, Kept mine, JsonArray dayBeans) {
        TreeMap<String, TreeMap<String, JsonObject>> days = mine.days.computeIfAbsent(kind, k -> new TreeMap<>());
        for (JsonElement element : dayBeans) {
            JsonObject bean = element.getAsJsonObject();
            String day = bean.get("date").getAsString().substring(0, 10);
            TreeMap<String, JsonObject> items = days.computeIfAbsent(day, d -> new TreeMap<>());
            for (String listName : new String[]{"detail", "items", "list"}) {
                if (bean.has(listName) && bean.get(listName).isJsonArray()) {
                    for (JsonElement item : bean.getAsJsonArray(listName)) {
                        items.put(item.getAsJsonObject().get("time").getAsString(), item.getAsJsonObject());
                    }
                }
            }
        }
    }

    /** The day records of [startDate, endDate] with their averages, and their items when needDetail. */
    private static JsonArray days(String kind, Kept owner, AppServer.Request request) {
        String start = request.required("startDate");
        String end = request.required("endDate");
        boolean detail = Boolean.parseBoolean(request.field("needDetail"));
        JsonArray answer = new JsonArray();
        TreeMap<String, TreeMap<String, JsonObject>> days = owner.days.getOrDefault(kind, new TreeMap<>());
        for (Map.Entry<String, TreeMap<String, JsonObject>> day : days.subMap(start, true, end, true).entrySet()) {
            answer.add(dayRecord(kind, day, detail));
        }
        return answer;
    }

    /** Keeps each day record sent (steps, sleep) in place of the one held for its day. */
    private static void keepDayRecords(String kind, Kept mine, JsonArray dayBeans) {
        TreeMap<String, JsonObject> days = mine.dayRecords.computeIfAbsent(kind, k -> new TreeMap<>());
        for (JsonElement element : dayBeans) {
            JsonObject bean = element.getAsJsonObject();
            days.put(bean.get(DAY_KINDS.get(kind)[0]).getAsString().substring(0, 10), bean);
        }
    }

    /** The day records kept of the get's range (its days), without their detail unless needDetail. */
    private static JsonArray dayRecords(String kind, Kept owner, AppServer.Request request) {
        String[] names = DAY_KINDS.get(kind);
        String start = request.required(names[1]).substring(0, 10);
        String end = request.required(names[2]).substring(0, 10);
        boolean detail = Boolean.parseBoolean(request.field("needDetail"));
        JsonArray answer = new JsonArray();
        TreeMap<String, JsonObject> days = owner.dayRecords.getOrDefault(kind, new TreeMap<>());
        for (JsonObject record : days.subMap(start, true, end, true).values()) {
            JsonObject copy = record.deepCopy();
            if (!detail) {
                copy.remove("detail");
            }
            answer.add(copy);
        }
        return answer;
    }

    /** One day record: the day, the averages of its items, and the items when detail. */
    private static JsonObject dayRecord(String kind, Map.Entry<String, TreeMap<String, JsonObject>> day, boolean detail) {
        String[][] names = KINDS.get(kind);
        JsonObject record = new JsonObject();
        record.addProperty("date", day.getKey());
        for (int i = 0; i < names[0].length; i++) {
            double sum = 0;
            for (JsonObject item : day.getValue().values()) {
                sum += item.get(names[0][i]).getAsDouble();
            }
            double avg = sum / day.getValue().size();
            record.addProperty(names[1][i], kind.equals("temperature") ? (Number) (float) avg : (Number) Math.round(avg));
        }
        record.addProperty("lastModifyTime", System.currentTimeMillis());
        if (detail) {
            JsonArray items = new JsonArray();
            day.getValue().values().forEach(items::add);
            record.add("detail", items);
        }
        return record;
    }

    /** The ECG records (ecgId, time) of [startTime, endTime]. */
    private static JsonArray ecgList(String start, String end, Kept owner) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject ecg : owner.ecgs.values()) {
            String time = ecg.get("time").getAsString();
            if (time.compareTo(start) >= 0 && time.compareTo(end) <= 0) {
                found.add(ecg);
            }
        }
        found.sort(Collections.reverseOrder((a, b) -> a.get("time").getAsString().compareTo(b.get("time").getAsString())));
        JsonArray answer = new JsonArray();
        for (JsonObject ecg : found) {
            JsonObject simple = new JsonObject();
            simple.add("ecgId", ecg.get("ecgId"));
            simple.add("time", ecg.get("time"));
            answer.add(simple);
        }
        return answer;
    }

    /** Page (from 1) of the records sent, newest first, without their tracks (sport/getDetail has them). */
    private static JsonArray sportPage(Kept mine, int page, int pageSize) {
        List<JsonObject> sorted = new ArrayList<>(mine.sports.values());
        sorted.sort(Collections.reverseOrder((a, b) -> a.get("time").getAsString().compareTo(b.get("time").getAsString())));
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * pageSize; i >= 0 && i < sorted.size() && i < page * pageSize; i++) {
            JsonObject record = sorted.get(i).deepCopy();
            record.remove("latLngs");
            record.remove("heartRates");
            answer.add(record);
        }
        return answer;
    }

    private static JsonObject sportTotal(Kept mine) {
        double distance = 0;
        double calorie = 0;
        long step = 0;
        long duration = 0;
        for (JsonObject sport : mine.sports.values()) {
            distance += sport.get("distance").getAsDouble();
            calorie += sport.get("calorie").getAsDouble();
            step += sport.get("step").getAsLong();
            duration += sport.get("duration").getAsLong();
        }
        JsonObject total = new JsonObject();
        total.addProperty("count", mine.sports.size());
        total.addProperty("distance", (float) distance);
        total.addProperty("calorie", (float) calorie);
        total.addProperty("step", step);
        total.addProperty("duration", duration);
        return total;
    }

    //endregion

    /** Keeps the multipart's file part; the answer is its link on this stand-in. */
    private String keepFile(AppServer.Request request) {
        byte[] bytes = request.files.get("file");
        if (bytes == null || bytes.length == 0) {
            throw new AppServer.Refused(AppServer.EMPTY_FIELD, "file is empty");
        }
        String id = UUID.randomUUID().toString();
        files.put(id, bytes);
        return server.url() + "public/file/" + id;
    }
}
