/*
 * Stand-in for the app's own server (the account server of ApiService's relative paths and the
 * vendor cloud of its absolute ones), which can't be had here. It runs in the app's process on
 * this machine's loopback, in memory, over the JDK's com.sun.net.httpserver, and answers only the
 * paths that the build's code calls, in the API's envelope (errorCode, errorMsg, time, data).
 * Accounts stand in for the sign-in service, Records and Relations keep what a user sends,
 * Catalogs serve what a try puts into a folder; what computes things that nothing here can
 * (AIGC, weather, ECG analysis, coordinates) answers in the API's failure form.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

public final class AppServer {

    static final Logger LOG = Logger.getLogger("stubserver");

    /** The API's error codes that the stand-in answers with. */
    public static final int EMPTY_FIELD = 1001;
    public static final int WRONG_PASSWORD = 1003;
    public static final int ACCOUNT_EXISTS = 1004;
    public static final int NO_ACCOUNT = 1005;
    public static final int WRONG_CODE = 1006;
    public static final int FAILED = -1;

    public final Accounts accounts = new Accounts();
    public final Records records = new Records(this);
    public final Relations relations = new Relations(this);
    public final Catalogs catalogs;
    private final HttpServer server;

    private AppServer(File catalogDir) throws IOException {
        catalogs = new Catalogs(catalogDir);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        LOG.info("app server stand-in at " + url() + (catalogDir == null ? "" : ", catalogs from " + catalogDir));
    }

    /** Starts the stand-in on a free loopback port; catalogDir may be null (empty catalogs). */
    public static AppServer start(File catalogDir) throws IOException {
        return new AppServer(catalogDir);
    }

    /** The base URL that the app's end point setting takes. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A request as the handlers see it: its path without the leading slash, its fields and files. */
    public static final class Request {
        public final String path;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** The JSON body, or null when the body was a form or multipart. */
        public JsonElement json;
        /** The account that the bearer token names, or null. */
        public Accounts.Account account;

        Request(String path) {
            this.path = path;
        }

        /** A field of the form or of the JSON object body, or null. */
        public String field(String name) {
            String value = fields.get(name);
            if (value == null && json != null && json.isJsonObject()) {
                JsonElement element = json.getAsJsonObject().get(name);
                if (element != null && !element.isJsonNull()) {
                    value = element.isJsonPrimitive() ? element.getAsString() : element.toString();
                }
            }
            return value;
        }

        /** A field that must be present and not blank. */
        public String required(String name) {
            String value = field(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Refused(EMPTY_FIELD, name + " is empty");
            }
            return value;
        }

        /** The signed-in account, refused with HTTP 401 without a valid token. */
        public Accounts.Account user() {
            if (account == null) {
                throw new Refused(401, "token invalid");
            }
            return account;
        }
    }

    /** An answer in the API's failure form (errorCode, errorMsg); 401 is sent as HTTP 401. */
    public static final class Refused extends RuntimeException {
        public final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestURI().getPath().replaceFirst("^/+", ""));
        byte[] file = "GET".equals(exchange.getRequestMethod()) ? records.file(request.path) : null;
        if (file != null) {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        JsonObject answer = new JsonObject();
        int status = 200;
        try {
            readBody(exchange, request);
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                parseForm(query, request.fields);
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization != null && authorization.startsWith("Bearer ")) {
                request.account = accounts.byToken(authorization.substring(7));
            }
            JsonElement data = dispatch(request);
            answer.addProperty("errorCode", 0);
            answer.addProperty("errorMsg", "success");
            answer.add("data", data == null ? JsonNull.INSTANCE : data);
        } catch (Refused e) {
            if (e.code == 401) {
                status = 401;
            }
            answer.addProperty("errorCode", e.code);
            answer.addProperty("errorMsg", e.getMessage());
        } catch (RuntimeException e) {
            LOG.warning(request.path + ": " + e);
            answer.addProperty("errorCode", FAILED);
            answer.addProperty("errorMsg", String.valueOf(e.getMessage()));
        }
        answer.addProperty("time", String.valueOf(System.currentTimeMillis()));
        LOG.info(request.path + " " + request.fields.keySet() + " -> " + answer.get("errorCode"));
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Hands the request to the part that answers its path. */
    private JsonElement dispatch(Request request) {
        String path = request.path;
        if (path.startsWith("auth/") || path.equals("user/changePassword") || path.startsWith("user/selfDelete")) {
            return accounts.answer(request);
        }
        if (path.startsWith("relation/")) {
            return relations.answer(request);
        }
        if (path.startsWith("public/") && !path.equals("public/uploadFile") && !path.equals("public/coord")
                || path.equals("v2/game/getGameInfo")) {
            return catalogs.answer(request);
        }
        if (path.startsWith("v2/aigc/") || path.startsWith("v2/weather/") || path.equals("public/coord")
                || path.equals("ecg/getReport")) {
            throw new Refused(FAILED, "not available on this machine");
        }
        return records.answer(request);
    }

    private static void readBody(HttpExchange exchange, Request request) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            body = out.toByteArray();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.fields);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else if (type.contains("json")) {
            request.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }
    }

    private static void parseForm(String form, Map<String, String> fields) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body: parts with a filename go to files, the others to fields. */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.replace("\"", "");
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                request.files.put(name.group(1), bytes);
            } else {
                request.fields.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
