/*
 * Part of the app server stand-in (see AppServer): the catalogs of the app's public/* paths (watch
 * models and shells, dials, custom dials, games, sport faces, version check) and the vendor cloud's
 * v2/game/getGameInfo, served from a folder that a try fills. Nothing is served by default: the
 * file DIR/<path>.json holds the answer's data (e.g. DIR/public/dial/list.json); a list path
 * without its file answers an empty list, an object path no data (what the app reads as "none").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Catalogs {

    /**
     * The list paths and the request fields that pick their entries: an entry that carries such a
     * field is served only when it equals the request's (toolVersion: the same or older, as the
     * dial paths ask); an entry without it is served to every request.
     */
    private static final Map<String, List<String>> LISTS = Map.of(
            "public/device/shell/v2", List.of("appName"),
            "public/dial/list", List.of("hardwareInfo", "lcd", "toolVersion"),
            "public/dial/custom", List.of("lcd", "toolVersion"),
            "public/dial/customgui", List.of("lcd", "toolVersion"),
            "public/game/list", List.of("hardwareInfo", "lang"),
            "public/sportbin/list", List.of("hardwareInfo"));

    /** The paths whose data is one object (or string), served as the file holds it. */
    private static final Set<String> OBJECTS = Set.of("public/device/shell", "public/checkVersion/v3");

    private final File dir;

    Catalogs(File dir) {
        this.dir = dir;
    }

    JsonElement answer(AppServer.Request request) {
        String path = request.path;
        List<String> selectors = LISTS.get(path);
        if (selectors != null) {
            JsonArray kept = new JsonArray();
            for (JsonElement entry : entries(path)) {
                if (matches(entry, selectors, request)) {
                    kept.add(entry);
                }
            }
            return kept;
        }
        if (OBJECTS.contains(path)) {
            return read(path);
        }
        if (path.equals("public/dial/get")) {
            // data is the JSON array of the dial numbers asked for.
            return pick(entries(path), "dialNum", numbers(JsonParser.parseString(request.required("data")).getAsJsonArray()));
        }
        if (path.equals("v2/game/getGameInfo")) {
            // game_ids is a comma separated list; the file holds {"games": [...]} of all games.
            JsonElement all = read(path);
            if (all == null) {
                return null;
            }
            Set<String> ids = new HashSet<>(List.of(request.required("game_ids").split(",")));
            JsonObject answer = new JsonObject();
            answer.add("games", pick(all.getAsJsonObject().getAsJsonArray("games"), "game_id", ids));
            return answer;
        }
        throw new AppServer.Refused(AppServer.FAILED, "no such path: " + path);
    }

    /** The file of the path, parsed, or null when the folder holds none. */
    private JsonElement read(String path) {
        File file = dir == null ? null : new File(dir, path + ".json");
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JsonParseException e) {
            throw new IllegalStateException(file + ": " + e.getMessage(), e);
        }
    }

    /** The entries of a list file, none without it. */
    private JsonArray entries(String path) {
        JsonElement file = read(path);
        if (file != null && !file.isJsonArray()) {
            throw new IllegalStateException(path + ".json is not a JSON array");
        }
        return file == null ? new JsonArray() : file.getAsJsonArray();
    }

    private static boolean matches(JsonElement entry, List<String> selectors, AppServer.Request request) {
        if (!entry.isJsonObject()) {
            return true;
        }
        for (String name : selectors) {
            JsonElement own = entry.getAsJsonObject().get(name);
            if (own == null || own.isJsonNull()) {
                continue;
            }
            String asked = request.field(name);
            if (asked == null) {
                return false;
            }
            boolean same = name.equals("toolVersion")
                    ? compareVersions(own.getAsString(), asked) <= 0
                    : own.getAsString().equals(asked);
            if (!same) {
                return false;
            }
        }
        return true;
    }

    /** Compares dotted versions part by part as numbers ("1.10" after "1.9"). */
    private static int compareVersions(String a, String b) {
        String[] as = a.split("\\.");
        String[] bs = b.split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            long x = i < as.length ? number(as[i]) : 0;
            long y = i < bs.length ? number(bs[i]) : 0;
            if (x != y) {
                return Long.compare(x, y);
            }
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    private static Set<String> numbers(JsonArray array) {
        Set<String> set = new HashSet<>();
        for (JsonElement element : array) {
            set.add(element.getAsString());
        }
        return set;
    }

    /** The entries whose field is one of the values. */
    private static JsonArray pick(JsonArray entries, String field, Set<String> values) {
        JsonArray kept = new JsonArray();
        if (entries == null) {
            return kept;
        }
        for (JsonElement entry : entries) {
            JsonElement own = entry.isJsonObject() ? entry.getAsJsonObject().get(field) : null;
            if (own != null && !own.isJsonNull() && values.contains(own.getAsString().trim())) {
                kept.add(entry);
            }
        }
        return kept;
    }
}
