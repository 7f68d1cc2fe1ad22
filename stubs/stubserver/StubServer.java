// Stand-in of the app's backend for local runs and tests: an HTTP server on 127.0.0.1 answering the endpoints of
// layer_modules/pub/model/service/*.kt (POST, JSON, BaseResponseEntity wrapper), serving the files it hands out
// (template zips, images, videos, the update APK), small web pages, and path-style S3 PutObject/GET for the
// uploads that BSYOssHelper makes with the credentials /api/template/yunconfig hands out.
// Run: java -cp stubs:gson-2.8.9.jar stubserver.StubServer [PORT]   (0 or no PORT = a free port)
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern AKID = Pattern.compile("^(?:AWS4-HMAC-SHA256\\s+Credential=([^/,\\s]+)|AWS\\s+([^:\\s]+):)");

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Backend backend;
    private volatile boolean down;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend = new Backend("http://127.0.0.1:" + server.getAddress().getPort());
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port) with a fresh store seeded from stubserver/seed.json. */
    public static StubServer start(int port) throws IOException { return new StubServer(port); }

    /** "http://127.0.0.1:PORT", without a trailing slash; the API paths are absolute ("/api/...", "/uapi/..."). */
    public String baseUrl() { return backend.baseUrl; }

    /** While down, every /api/ and /uapi/ call answers HTTP 503, as a server outage would (for tests of error views). */
    public void setDown(boolean down) { this.down = down; }

    /** Publishes a release at the backend (the version check then offers it; "forced" hides cancel). */
    public void setRelease(String latestVersion, boolean force) throws IOException { backend.setRelease(latestVersion, force); }

    /** Serves [bytes] at [path] ("/files/...") from now on, as a changed file on the server would; returns the bytes
     *  served there before (null if none), so a test can put them back. */
    public byte[] putFile(String path, byte[] bytes) {
        synchronized (backend) {
            Backend.Blob old = backend.files.get(path);
            backend.files.put(path, new Backend.Blob(bytes, old == null ? "application/octet-stream" : old.type));
            return old == null ? null : old.bytes;
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StubServer listening on " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            if (down && (path.startsWith("/api/") || path.startsWith("/uapi/"))) {
                send(ex, 503, "text/plain", "service unavailable");
            } else if (path.startsWith("/api/") || path.startsWith("/uapi/")) {
                Map<String, Object> reply = backend.call(path, headers, json(body));
                if (reply == null) send(ex, 404, "application/json", GSON.toJson(Backend.reply(404, null, "接口不存在: " + path)));
                else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply));
            } else if (path.startsWith("/h5/")) {
                page(ex, path, method, body);
            } else if (path.startsWith("/files/")) {
                Backend.Blob f;
                synchronized (backend) { f = backend.files.get(path); }
                if (f == null) send(ex, 404, "text/plain", "not found");
                else send(ex, 200, f.type, f.bytes);
            } else {
                s3(ex, path, method, headers, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private static JsonObject json(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** Path-style S3: PUT /{bucket}/{key} with an issued access key id; GET /{bucket}/{key} serves it back. */
    private void s3(HttpExchange ex, String path, String method, Map<String, String> headers, byte[] body) throws IOException {
        int slash = path.indexOf('/', 1);
        String bucket = slash < 0 ? path.substring(1) : path.substring(1, slash), key = slash < 0 ? "" : path.substring(slash + 1);
        synchronized (backend) {
            if (!bucket.equals(backend.seed.oss.bucket)) { s3Error(ex, 404, "NoSuchBucket", bucket); return; }
            if (method.equals("GET")) {
                Backend.Blob o = backend.objects.get(bucket + "/" + key);
                if (o == null) s3Error(ex, 404, "NoSuchKey", key);
                else send(ex, 200, o.type, o.bytes);
                return;
            }
            if (!method.equals("PUT") || key.isEmpty()) { s3Error(ex, 405, "MethodNotAllowed", method); return; }
            Matcher m = AKID.matcher(headers.getOrDefault("authorization", ""));
            String keyId = m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : "";
            Backend.Credential c = backend.credentials.get(keyId);
            if (c == null) { s3Error(ex, 403, "InvalidAccessKeyId", keyId); return; }
            if (!key.startsWith(c.filePath)) { s3Error(ex, 403, "AccessDenied", key); return; }
            if (headers.getOrDefault("x-amz-content-sha256", "").startsWith("STREAMING-")) body = unchunk(body);
            String decodedLength = headers.get("x-amz-decoded-content-length");
            if (body == null || decodedLength != null && Long.parseLong(decodedLength.trim()) != body.length) {
                s3Error(ex, 400, "IncompleteBody", key);
                return;
            }
            byte[] md5 = md5(body);
            String sentMd5 = headers.get("content-md5");
            if (sentMd5 != null && !Arrays.equals(Base64.getDecoder().decode(sentMd5.trim()), md5)) { s3Error(ex, 400, "BadDigest", key); return; }
            backend.objects.put(bucket + "/" + key, new Backend.Blob(body, headers.getOrDefault("content-type", "application/octet-stream")));
            StringBuilder etag = new StringBuilder("\"");
            for (byte b : md5) etag.append(String.format("%02x", b));
            ex.getResponseHeaders().add("ETag", etag.append('"').toString());
            ex.sendResponseHeaders(200, -1);
        }
    }

    /** Decodes an aws-chunked body (the SDK's SigV4 streaming upload): "hexSize;chunk-signature=...\r\n" data "\r\n", ..., size 0. */
    private static byte[] unchunk(byte[] in) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int pos = 0;
        while (true) {
            int eol = pos;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) eol++;
            if (eol + 1 >= in.length) return null;
            String head = new String(in, pos, eol - pos, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";")[0].trim(), 16);
            pos = eol + 2;
            if (size == 0) return out.toByteArray();
            if (pos + size > in.length) return null;
            out.write(in, pos, size);
            pos += size + 2;
        }
    }

    private static void s3Error(HttpExchange ex, int status, String code, String resource) throws IOException {
        send(ex, status, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code
                + "</Code><Message>" + code + "</Message><Resource>" + esc(resource) + "</Resource></Error>");
    }

    /** Web pages (the names of WebApiConfig): /h5/{userProtocol,privacyPolicy,help,feedback}.html, the template share
     *  page /h5/works.html?id={templateId} and the work share page /h5/index.html?id={workId}. */
    private void page(HttpExchange ex, String path, String method, byte[] body) throws IOException {
        String name = path.substring(4).replaceAll("\\.html$", "");
        String query = Optional.ofNullable(ex.getRequestURI().getQuery()).orElse("");
        String id = query.replaceAll("^(?:.*&)?id=([^&]*).*$|.*", "$1");
        String title, html;
        synchronized (backend) {
            Backend.Page p = backend.seed.pages.get(name);
            if (p != null) {
                title = p.title;
                html = "<p>" + esc(p.body).replace("\n", "</p><p>") + "</p>";
                if (name.equals("feedback")) {
                    String text = form(body).getOrDefault("content", "").trim();
                    if (method.equals("POST") && !text.isEmpty()) {
                        backend.feedback.add(text);
                        html = "<p>已收到您的反馈（第 " + backend.feedback.size() + " 条），谢谢！</p>";
                    } else {
                        html += "<form method=\"post\"><textarea name=\"content\" rows=\"6\" style=\"width:100%\"></textarea>"
                                + "<button type=\"submit\">提交</button></form>";
                    }
                }
            } else if (name.equals("index") && id.matches("\\d+") && backend.works.containsKey(Integer.parseInt(id))) {
                Backend.Work w = backend.works.get(Integer.parseInt(id));
                Backend.Template t = backend.templates.get(w.tplId);
                w.watch++;
                title = t.shareTitle;
                html = "<p>" + esc(t.shareDesc) + "</p><video controls playsinline width=\"100%\" poster=\""
                        + backend.fileUrl(t, "image", ".png") + "\" src=\"" + backend.objectUrl(w) + "\"></video><p>"
                        + w.watch + " 次观看 · " + w.likes + " 人点赞</p>";
            } else if (name.equals("works") && id.matches("\\d+") && backend.templates.containsKey(Integer.parseInt(id))) {
                Backend.Template t = backend.templates.get(Integer.parseInt(id));
                title = t.name;
                html = "<p>" + esc(t.desc) + "</p><video controls playsinline width=\"100%\" poster=\""
                        + backend.fileUrl(t, "image", ".png") + "\" src=\"" + backend.fileUrl(t, "video", ".mp4")
                        + "\"></video><p>" + t.useCount + " 人在使用</p>";
            } else {
                send(ex, 404, "text/html; charset=utf-8", "<!DOCTYPE html><html><body><p>页面不存在</p></body></html>");
                return;
            }
        }
        send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>"
                + html + "</body></html>");
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] md5(byte[] b) {
        try { return MessageDigest.getInstance("MD5").digest(b); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type.contains("charset") ? type : type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
