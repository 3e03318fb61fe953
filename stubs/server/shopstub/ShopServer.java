// Stand-in for the shop server (not served): loopback HTTP server routing app.php/merchants.php on c and a.
package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Answers the app's requests from an in-memory copy of a data file. Handlers are registered per
 * "c/a" key with on (needs a ticket) or onPublic (no session), see StoreApi.
 */
public final class ShopServer {

    public interface Handler {
        String handle(Request r);
    }

    public static final String DATA_FILE = "stubs/server/demo-shop.json";

    /** The data file as a tree; handlers read and change it. */
    public final JsonObject data;
    private final Path shippedFiles;
    private final Path savedFiles = Paths.get("target/shopstub-files");
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> publicKeys = new HashSet<>();
    private final Map<String, JsonObject> tickets = new HashMap<>();
    private HttpServer http;

    private ShopServer(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        shippedFiles = dataFile.toAbsolutePath().getParent().resolve("files");
        // each part of the app keeps its demo data in a file of its own beside the main one
        try (DirectoryStream<Path> parts = Files.newDirectoryStream(dataFile.toAbsolutePath().getParent(), "demo-shop-*.json")) {
            for (Path part : parts) {
                JsonParser.parseString(Files.readString(part)).getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
            }
        }
        StoreApi.register(this);
        LiveApi.register(this);
        LiveRoomApi.register(this);
        CouponApi.register(this);
        LiveDataApi.register(this);
        AnchorApi.register(this);
        ActivityApi.register(this);
        ShelfApi.register(this);
        ModerationApi.register(this);
        PayApi.register(this);
        MvpApi.register(this);
        MiscApi.register(this);
    }

    public static ShopServer start() {
        return start(DATA_FILE);
    }

    public static ShopServer start(String dataFile) {
        try {
            ShopServer s = new ShopServer(Paths.get(dataFile));
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.http.createContext("/", s::serve);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an endpoint that needs a session (ticket). */
    public void on(String key, Handler h) {
        handlers.put(key, h);
    }

    /** Registers an endpoint that works without a session. */
    public void onPublic(String key, Handler h) {
        handlers.put(key, h);
        publicKeys.add(key);
    }

    public static String ok(JsonElement errMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("err_code", 0);
        o.add("err_msg", errMsg);
        return o.toString();
    }

    /** ok with {next_page: false, key: rows}: a list that is all on its first page. */
    public static String onePage(String key, JsonArray rows) {
        JsonObject msg = new JsonObject();
        msg.addProperty("next_page", false);
        msg.add(key, rows);
        return ok(msg);
    }

    public static String fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("err_code", code);
        o.add("err_msg", new JsonPrimitive(msg));
        return o.toString();
    }

    /** Makes a data-file path such as "files/x.png" into a full URL; full URLs and "" stay. */
    public String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : baseUrl() + path;
    }

    /** First element of the data array list whose field equals value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Opens a session for the account and returns its ticket. */
    public String login(JsonObject account) {
        String ticket = UUID.randomUUID().toString().replace("-", "");
        tickets.put(ticket, account);
        return ticket;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            sendFile(ex, Paths.get(path.substring(7)).getFileName().toString());
            return;
        }
        try {
            Request r = new Request(this);
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] in = ex.getRequestBody().readAllBytes();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(in, StandardCharsets.UTF_8), r.params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(in, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
            }
            r.account = tickets.get(r.get("ticket"));
            String key = r.get("c") + "/" + r.get("a");
            Handler h = handlers.get(key);
            if (h == null) {
                status = 404;
                body = fail(1, "unknown action " + key);
            } else if (r.account == null && !publicKeys.contains(key)) {
                body = fail(1001, "请重新登录");
            } else {
                body = h.handle(r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = fail(1, e.toString());
        }
        send(ex, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String name = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become params; file parts are saved under target/shopstub-files. */
    private void parseMultipart(byte[] in, String boundary, Request r) throws IOException {
        // ISO-8859-1 maps bytes to chars one to one, so file bytes survive the round trip.
        String all = new String(in, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            byte[] content = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName == null) {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String saved = UUID.randomUUID().toString().substring(0, 8) + "_"
                        + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                Files.createDirectories(savedFiles);
                Files.write(savedFiles.resolve(saved), content);
                r.files.put(name, saved);
            }
        }
    }

    private static String attribute(String headers, String name) {
        int i = headers.indexOf(" " + name + "=\"");
        if (i < 0) {
            return null;
        }
        int start = i + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        Path file = savedFiles.resolve(name);
        if (!Files.exists(file)) {
            file = shippedFiles.resolve(name);
        }
        if (!Files.exists(file)) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) {
        ShopServer s = args.length > 0 ? start(args[0]) : start();
        System.out.println(s.baseUrl());
    }
}
