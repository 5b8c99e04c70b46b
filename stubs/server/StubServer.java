// Stands in for the app's API server: serves features, categories and templates from the
// class-path data file /server/data.json, takes photo uploads and turns each into a toon image.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * The API server stand-in. {@link #start(int)} returns once it listens on 127.0.0.1.
 */
public final class StubServer {
    /** Each job takes at least this long, so the first poll of a new task sees a null result. */
    static final long MIN_JOB_MILLIS = 1000;
    private static final int MAX_BODY = 64 << 20;
    private static final String RUNNING = "", FAILED = "!";
    private static final Pattern SAFE_NAME = Pattern.compile("[A-Za-z0-9_-][A-Za-z0-9._-]*");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))", Pattern.CASE_INSENSITIVE);
    private static final Pattern PART_NAME = Pattern.compile("(?:^|;)\\s*name=(?:\"([^\"]*)\"|([^;\\s]*))", Pattern.CASE_INSENSITIVE);

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<Integer, JsonObject> features = new LinkedHashMap<>();
    private final HttpServer http;
    private final ExecutorService httpThreads = Executors.newFixedThreadPool(4, daemon("stub-http"));
    private final ExecutorService worker = Executors.newSingleThreadExecutor(daemon("stub-render"));
    /** Task id to result file name; RUNNING or FAILED while there is none, null for an unknown task. */
    private final Map<String, String> tasks = new ConcurrentHashMap<>();
    private final Map<String, byte[]> results = new ConcurrentHashMap<>();
    private final String baseUrl;

    private StubServer(int port) throws IOException {
        JsonObject data;
        try (InputStream in = StubServer.class.getResourceAsStream("/server/data.json")) {
            if (in == null) throw new IOException("class-path resource /server/data.json is missing");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement f : data.getAsJsonArray("features")) {
            features.put(f.getAsJsonObject().get("id").getAsInt(), f.getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(httpThreads);
        http.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts the server on 127.0.0.1 at {@code port} (0 = any free port); it is listening on return. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value the app's api_base_url should hold. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        worker.shutdownNow();
        httpThreads.shutdownNow();
    }

    /** Port from the first argument, else -Dserver.port, else 8080. */
    public static void main(String[] args) throws IOException {
        String p = args.length > 0 ? args[0] : System.getProperty("server.port", "8080");
        StubServer s = start(Integer.parseInt(p.trim()));
        System.out.println(s.baseUrl());
        // The HTTP threads are daemons; keep the JVM alive until it is killed.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    // ---- routing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            if (method.equals("GET") && path.equals("/features")) {
                JsonArray list = new JsonArray();
                for (JsonObject f : features.values()) {
                    JsonObject copy = f.deepCopy();
                    copy.remove("categories");
                    list.add(copy);
                }
                json(ex, 200, wrap("features", list));
            } else if (method.equals("GET") && path.equals("/categories")) {
                JsonObject f = feature(query.get("page"));
                if (f == null) notFound(ex);
                else json(ex, 200, wrap("categories", f.getAsJsonArray("categories")));
            } else if (method.equals("GET") && path.equals("/templates")) {
                JsonObject f = feature(query.get("category"));
                if (f == null) notFound(ex);
                else json(ex, 200, wrap("templates", templatesOf(f)));
            } else if (method.equals("POST") && path.equals("/process")) {
                process(ex);
            } else if (method.equals("GET") && path.equals("/result")) {
                String id = query.get("taskId");
                String name = id == null ? null : tasks.get(id);
                if (name == null) notFound(ex);
                else if (name.equals(FAILED)) error(ex, 500, "rendering failed");
                else json(ex, 200, wrap("result", name.equals(RUNNING) ? null : gson.toJsonTree(baseUrl + "files/" + name)));
            } else if (method.equals("GET") && path.startsWith("/files/")) {
                file(ex, path.substring("/files/".length()));
            } else {
                notFound(ex);
            }
        } catch (RuntimeException e) {
            error(ex, 500, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private JsonObject feature(String id) {
        try {
            return id == null ? null : features.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Every template of the feature's categories, in order, each id once. */
    private static JsonArray templatesOf(JsonObject feature) {
        Map<Integer, JsonElement> byId = new LinkedHashMap<>();
        for (JsonElement c : feature.getAsJsonArray("categories")) {
            for (JsonElement t : c.getAsJsonObject().getAsJsonArray("templates")) {
                byId.putIfAbsent(t.getAsJsonObject().get("id").getAsInt(), t);
            }
        }
        JsonArray out = new JsonArray();
        byId.values().forEach(out::add);
        return out;
    }

    // ---- POST /process ----

    private void process(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = type == null ? null : BOUNDARY.matcher(type);
        if (m == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || !m.find()) {
            error(ex, 400, "expected multipart/form-data with a boundary");
            return;
        }
        byte[] body = readBody(ex.getRequestBody());
        if (body == null) {
            error(ex, 413, "upload too large");
            return;
        }
        Map<String, byte[]> parts = parseMultipart(body, m.group(1) != null ? m.group(1) : m.group(2));
        if (parts == null) {
            error(ex, 400, "malformed multipart body");
            return;
        }
        if (!parts.containsKey("template") && !parts.containsKey("hd")) {
            error(ex, 400, "a template or hd part is required");
            return;
        }
        byte[] photo = parts.get("photo");
        BufferedImage image = null;
        if (photo != null) {
            try {
                image = ImageIO.read(new ByteArrayInputStream(photo));
            } catch (IOException | RuntimeException e) {
                image = null;
            }
        }
        if (image == null) {
            error(ex, 400, "the photo part is missing or is not a readable image");
            return;
        }
        String id = UUID.randomUUID().toString();
        tasks.put(id, RUNNING);
        BufferedImage upload = image;
        worker.execute(() -> render(id, upload));
        JsonObject answer = new JsonObject();
        answer.addProperty("requestId", id);
        json(ex, 200, answer);
    }

    private void render(String id, BufferedImage upload) {
        long start = System.nanoTime();
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(Toon.render(upload), "png", png);
            long left = MIN_JOB_MILLIS - TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            if (left > 0) Thread.sleep(left);
            results.put(id + ".png", png.toByteArray());
            tasks.put(id, id + ".png");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException | RuntimeException e) {
            System.err.println("StubServer: render " + id + " failed: " + e);
            tasks.put(id, FAILED);
        }
    }

    /** Parts by their Content-Disposition name; null when the body does not follow the boundary. */
    static Map<String, byte[]> parseMultipart(byte[] body, String boundary) {
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = {'\r', '\n', '\r', '\n'};
        Map<String, byte[]> parts = new HashMap<>();
        int at = indexOf(body, dash, 0);
        if (at < 0) return null;
        at += dash.length;
        while (true) {
            if (at + 2 > body.length) return null;
            if (body[at] == '-' && body[at + 1] == '-') return parts; // closing delimiter
            int headStart = indexOf(body, new byte[]{'\r', '\n'}, at);
            int headStop = headStart < 0 ? -1 : indexOf(body, headEnd, headStart);
            if (headStart < 0 || headStop < 0) return null;
            String headers = new String(body, headStart + 2, Math.max(0, headStop - headStart - 2), StandardCharsets.UTF_8);
            int dataStart = headStop + 4;
            int dataEnd = indexOf(body, next, dataStart);
            if (dataEnd < 0) return null;
            String name = null;
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Disposition")) {
                    Matcher m = PART_NAME.matcher(line.substring(colon + 1));
                    if (m.find()) name = m.group(1) != null ? m.group(1) : m.group(2);
                }
            }
            if (name != null) {
                byte[] data = new byte[dataEnd - dataStart];
                System.arraycopy(body, dataStart, data, 0, data.length);
                parts.putIfAbsent(name, data);
            }
            at = dataEnd + next.length;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[64 * 1024];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
            if (out.size() > MAX_BODY) return null;
        }
        return out.toByteArray();
    }

    // ---- GET /files/{name} ----

    private void file(HttpExchange ex, String rawName) throws IOException {
        String name = URLDecoder.decode(rawName, StandardCharsets.UTF_8);
        byte[] bytes = results.get(name);
        if (bytes == null && SAFE_NAME.matcher(name).matches()) {
            try (InputStream in = StubServer.class.getResourceAsStream("/server/files/" + name)) {
                if (in != null) bytes = in.readAllBytes();
            }
        }
        if (bytes == null) {
            notFound(ex);
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "webp" -> "image/webp";
            case "gif" -> "image/gif";
            default -> "application/octet-stream";
        };
        send(ex, 200, type, bytes);
    }

    // ---- answers ----

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        String text = gson.toJson(body).replace("{base}", baseUrl);
        send(ex, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private void error(HttpExchange ex, int status, String message) throws IOException {
        json(ex, status, wrap("error", gson.toJsonTree(message)));
    }

    private void notFound(HttpExchange ex) throws IOException {
        error(ex, 404, "not found");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }
}
