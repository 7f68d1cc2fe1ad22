// Stand-in of the app's backend for local runs and tests: the in-memory store (users, tokens, categories,
// templates, works, upload credentials, served files) seeded from stubserver/seed.json, and the endpoints of
// layer_modules/pub/model/service/*.kt computed from the request and the store. Replies are BaseResponseEntity
// JSON: {"code": Int, "data": ..., "message": String}; 200 = ok, 650 = not logged in.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

final class Backend {
    static final int OK = 200, BAD_REQUEST = 400, NOT_FOUND = 404, LOGGED_OUT = 650, WX_CODE_REJECTED = 4001;

    static final class User { int id; String openId, name, wxCode, createTime, lastLoginTime = "", utdId = ""; int sex; }
    static final class Category { int id; String name; }
    static final class Template { int id, slots, useCount, isOnly; String name, desc, cateIds, color, shareTitle, shareDesc; }
    static final class Work { int id, userId, tplId, likes, watch, share, read; String createDate, mp4Key; }
    static final class AppInfo { String latestVersion, title, notes; boolean force; }
    static final class Oss { String bucket, filePath; }
    static final class Page { String title, body; }
    static final class KeyValue { String configKey, value; }
    static final class Seed {
        long tokenExpireIn; AppInfo app; Oss oss; List<String> invalidWxCodes; List<KeyValue> startupConfig;
        Map<String, JsonElement> configs; Map<String, String> banner; List<User> users; List<Category> categories;
        List<Template> templates; List<Work> works; Map<String, Page> pages;
    }
    static final class Session { String token, device; boolean newDevice; long expiresAt; Integer userId; }
    static final class Device { String createTime; boolean flagReported; }
    static final class Credential { String secret, filePath, token; }
    static final class Blob {
        final byte[] bytes; final String type;
        Blob(byte[] bytes, String type) { this.bytes = bytes; this.type = type; }
    }

    final String baseUrl;
    final Seed seed;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Device> devices = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, Template> templates = new LinkedHashMap<>();
    final Map<Integer, Work> works = new LinkedHashMap<>();
    final Map<String, Credential> credentials = new HashMap<>();
    final Map<String, Blob> files = new HashMap<>();   // "/files/..." served by GET
    final Map<String, Blob> objects = new HashMap<>(); // "bucket/key" uploaded by S3 PutObject
    final List<String> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId, nextWorkId;

    Backend(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        try (InputStream in = Backend.class.getClassLoader().getResourceAsStream("stubserver/seed.json")) {
            if (in == null) throw new IOException("classpath resource stubserver/seed.json not found");
            seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        for (User u : seed.users) { users.put(u.id, u); nextUserId = Math.max(nextUserId, u.id); }
        for (Category c : seed.categories) categories.put(c.id, c);
        for (Template t : seed.templates) {
            templates.put(t.id, t);
            String n = "tpl_" + t.id;
            files.put("/files/template/" + n + ".zip", new Blob(templateZip(t), "application/zip"));
            files.put("/files/template/" + n + "/config.json", new Blob(templateConfig(t), "application/json"));
            files.put("/files/image/" + n + ".png", new Blob(png(t.color), "image/png"));
            files.put("/files/video/" + n + ".mp4", new Blob(mp4(n), "video/mp4"));
            files.put("/files/video/" + n + ".ts", new Blob(ts(), "video/mp2t"));
            files.put("/files/video/" + n + ".m3u8", new Blob(("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:5\n"
                    + "#EXTINF:5.0,\n" + n + ".ts\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8), "application/vnd.apple.mpegurl"));
            files.put("/files/audio/" + n + ".mp3", new Blob(("ID3" + n).getBytes(StandardCharsets.UTF_8), "audio/mpeg"));
        }
        for (User u : seed.users) files.put(avatarPath(u), new Blob(png(null), "image/png"));
        for (Work w : seed.works) {
            w.mp4Key = seed.oss.filePath + w.userId + "/seed_" + w.id + ".mp4";
            objects.put(seed.oss.bucket + "/" + w.mp4Key, new Blob(mp4("work_" + w.id), "video/mp4"));
            works.put(w.id, w);
            nextWorkId = Math.max(nextWorkId, w.id);
        }
        files.put("/files/image/banner.png", new Blob(png("#FFD54F"), "image/png"));
        files.put(apkPath(), new Blob(apk(), "application/vnd.android.package-archive"));
    }

    // ---- endpoints ----

    static final Set<String> PATHS = new HashSet<>(Arrays.asList("/uapi/ums/user/userFirstAccessFlag",
            "/api/app/appVersionCheck", "/api/app/startup", "/api/template/yunconfig", "/api/app/getConfigGetConfigList",
            "/uapi/ums/user/userLogin", "/uapi/ums/user/userLogout", "/uapi/ums/user/userGetByUtlId", "/api/member/memberInfo",
            "/api/opus/opusList", "/api/opus/opusContent", "/api/opus/opusRead", "/api/opus/opusCreate", "/api/opus/opusDel",
            "/api/template/templateList", "/api/template/templateContent", "/api/common/indexTopData"));

    /** The reply of one endpoint, or null for a path that is no endpoint. */
    synchronized Map<String, Object> call(String path, Map<String, String> headers, JsonObject body) {
        if (!PATHS.contains(path)) return null;
        String token = headers.getOrDefault("accesstoken", "");
        Session found = sessions.get(token);
        if (found != null && found.expiresAt < System.currentTimeMillis()) sessions.remove(token);
        Session s = sessions.get(token);
        switch (path) {
            case "/api/app/startup": return startup(headers, body);
            case "/api/app/appVersionCheck": return versionCheck(headers, body);
            case "/api/common/indexTopData": return indexTopData(s);
            case "/api/template/templateList": return templateList(body);
            case "/api/template/templateContent": {
                Template t = templates.get(intOf(body, "id", -1));
                return t == null ? reply(NOT_FOUND, null, "模板不存在") : ok(templateDetail(t));
            }
            default: break;
        }
        if (s == null) return reply(LOGGED_OUT, null, "用户未登录");
        switch (path) {
            case "/uapi/ums/user/userFirstAccessFlag": return firstAccess(s);
            case "/api/app/getConfigGetConfigList": {
                String key = str(body, "key");
                JsonElement value = seed.configs.get(key);
                return value == null ? reply(NOT_FOUND, null, "配置不存在: " + key) : ok(map("configKey", key, "configValue", value));
            }
            case "/uapi/ums/user/userLogin": return login(s, headers, body);
            default: break;
        }
        User u = s.userId == null ? null : users.get(s.userId);
        if (u == null) return reply(LOGGED_OUT, null, "用户未登录");
        switch (path) {
            case "/uapi/ums/user/userLogout": {
                s.userId = null;
                credentials.values().removeIf(c -> c.token.equals(s.token));
                return ok(loginBean(u));
            }
            case "/uapi/ums/user/userGetByUtlId": return ok(map("appleId", "", "birthDate", "", "cancelTime", "",
                    "createTime", u.createTime, "deviceId", 0, "id", u.id, "imgUrl", baseUrl + avatarPath(u),
                    "lastLoginTime", u.lastLoginTime, "loginName", u.openId, "name", u.name, "openId", u.openId,
                    "realName", "", "remark", "", "sex", u.sex, "status", 1, "utdId", u.utdId));
            case "/api/member/memberInfo": {
                List<Work> mine = worksOf(u);
                return ok(map("imgUrl", baseUrl + avatarPath(u), "likesCount", mine.stream().mapToInt(w -> w.likes).sum(),
                        "memberName", u.name, "opusCount", mine.size()));
            }
            case "/api/template/yunconfig": return ossConfig(s, u);
            case "/api/opus/opusList": {
                List<Object> list = new ArrayList<>();
                List<Work> mine = worksOf(u);
                for (Work w : page(mine, body)) list.add(opusItem(w));
                return ok(map("list", list, "total", mine.size()));
            }
            case "/api/opus/opusCreate": return opusCreate(u, body);
            default: break;
        }
        Work w = works.get(intOf(body, "id", -1));
        if (w == null || w.userId != u.id) return reply(NOT_FOUND, null, "作品不存在");
        switch (path) {
            case "/api/opus/opusContent": return ok(opusDetail(w));
            case "/api/opus/opusRead": w.read = 1; return ok(opusDetail(w));
            case "/api/opus/opusDel":
                works.remove(w.id);
                objects.remove(seed.oss.bucket + "/" + w.mp4Key);
                return ok(map("id", w.id));
            default: throw new IllegalStateException(path);
        }
    }

    private Map<String, Object> startup(Map<String, String> headers, JsonObject body) {
        Session s = new Session();
        s.token = hex(16);
        String device = headers.getOrDefault("utdid", "");
        if (device.isEmpty()) device = str(body, "imeiNum");
        s.device = device.isEmpty() ? "anonymous-" + s.token : device;
        s.newDevice = !devices.containsKey(s.device);
        if (s.newDevice) { Device d = new Device(); d.createTime = now("yyyy-MM-dd HH:mm:ss"); devices.put(s.device, d); }
        s.expiresAt = System.currentTimeMillis() + seed.tokenExpireIn * 1000;
        sessions.put(s.token, s);
        List<Object> configList = new ArrayList<>();
        for (KeyValue kv : seed.startupConfig) configList.add(map("configExtend", map("value", kv.value), "configKey", kv.configKey));
        return ok(map("accessToken", s.token, "configList", configList, "expireIn", seed.tokenExpireIn));
    }

    private Map<String, Object> firstAccess(Session s) {
        Device d = devices.get(s.device);
        boolean first = !d.flagReported;
        d.flagReported = true;
        return ok(map("userCreateTime", d.createTime, "first", first, "firstApp", s.newDevice));
    }

    private Map<String, Object> versionCheck(Map<String, String> headers, JsonObject body) {
        String current = str(body, "version");
        if (current.isEmpty()) current = headers.getOrDefault("appversion", "");
        if (current.isEmpty()) return reply(BAD_REQUEST, null, "缺少版本号");
        AppInfo a = seed.app;
        boolean newer = compareVersions(a.latestVersion, current) > 0;
        int upgradeSwitch = !newer ? 0 : a.force ? 20 : 10;
        return ok(map("memo", newer ? a.notes : "", "title", newer ? a.title : "当前是最新版本", "upgradeSwitch", upgradeSwitch,
                "url", baseUrl + apkPath(), "version", a.latestVersion));
    }

    private Map<String, Object> indexTopData(Session s) {
        long userId = s == null || s.userId == null ? 0 : s.userId;
        List<Object> cates = new ArrayList<>();
        for (Category c : categories.values()) cates.add(map("userId", userId, "id", c.id, "name", c.name));
        Map<String, String> b = seed.banner;
        Object source = b == null ? null : map("userId", userId, "imgUrl", baseUrl + b.get("imgUrl"),
                "jumpUrl", baseUrl + b.get("jumpUrl"), "protocolName", b.get("protocolName"));
        return ok(map("sourceData", source, "tplCateList", cates));
    }

    private Map<String, Object> templateList(JsonObject body) {
        int catId = intOf(body, "catId", 0);
        List<Template> all = new ArrayList<>();
        for (Template t : templates.values())
            if (catId == 0 || Arrays.asList(t.cateIds.split(",")).contains(String.valueOf(catId))) all.add(t);
        List<Object> list = new ArrayList<>();
        for (Template t : page(all, body)) list.add(map("localIndex", 0, "requestCategoryId", catId, "id", t.id,
                "cateIds", t.cateIds, "imgUrl", fileUrl(t, "image", ".png"), "isOnly", t.isOnly, "name", t.name,
                "useCount", t.useCount, "zipUrl", fileUrl(t, "template", ".zip"), "maxReplactCount", t.slots,
                "exposureTime", 0, "stopTime", 0));
        return ok(map("list", list, "total", all.size()));
    }

    private Map<String, Object> templateDetail(Template t) {
        return map("shareIconByte", null, "desc", t.desc, "imgUrl", fileUrl(t, "image", ".png"),
                "m3u8Url", fileUrl(t, "video", ".m3u8"), "jsonUrl", baseUrl + "/files/template/tpl_" + t.id + "/config.json",
                "mp3Url", fileUrl(t, "audio", ".mp3"), "mp4Url", fileUrl(t, "video", ".mp4"), "name", t.name,
                "useCount", t.useCount, "zipUrl", fileUrl(t, "template", ".zip"), "maxReplactCount", t.slots,
                "shareDesc", t.shareDesc, "shareTitle", t.shareTitle);
    }

    private Map<String, Object> login(Session s, Map<String, String> headers, JsonObject body) {
        if (intOf(body, "loginType", -1) != 2) return reply(BAD_REQUEST, null, "不支持的登录方式");
        String code = str(body, "wxCode").trim();
        if (code.isEmpty() || seed.invalidWxCodes.contains(code)) return reply(WX_CODE_REJECTED, null, "微信授权失败，请重新登录");
        User user = null;
        for (User u : users.values()) if (code.equals(u.wxCode)) user = u;
        String openId = user != null ? user.openId : "o" + sha256(code).substring(0, 27);
        for (User u : users.values()) if (u.openId.equals(openId)) user = u;
        if (user == null) {
            user = new User();
            user.id = ++nextUserId;
            user.openId = openId;
            user.name = "微信用户" + user.id;
            user.createTime = now("yyyy-MM-dd HH:mm:ss");
            users.put(user.id, user);
            files.put(avatarPath(user), new Blob(png(null), "image/png"));
        }
        user.lastLoginTime = now("yyyy-MM-dd HH:mm:ss");
        user.utdId = headers.getOrDefault("utdid", s.device);
        s.userId = user.id;
        return ok(loginBean(user));
    }

    private Map<String, Object> ossConfig(Session s, User u) {
        Credential c = new Credential();
        c.secret = hex(20);
        c.filePath = seed.oss.filePath + u.id + "/";
        c.token = s.token;
        String keyId = "AKID" + hex(8).toUpperCase();
        credentials.put(keyId, c);
        String json = new Gson().toJson(map("accessKeyId", keyId, "bucket", seed.oss.bucket, "endPoint", baseUrl,
                "filePath", c.filePath, "secretAccessKey", c.secret));
        return ok(aesEncrypt(json, s.token.substring(0, 16)));
    }

    private Map<String, Object> opusCreate(User u, JsonObject body) {
        Template t = templates.get(intOf(body, "tplId", -1));
        if (t == null) return reply(NOT_FOUND, null, "模板不存在");
        String key = str(body, "mp4Key");
        if (!key.startsWith(seed.oss.filePath + u.id + "/") || !objects.containsKey(seed.oss.bucket + "/" + key))
            return reply(BAD_REQUEST, null, "作品视频未上传");
        Work w = new Work();
        w.id = ++nextWorkId;
        w.userId = u.id;
        w.tplId = t.id;
        w.mp4Key = key;
        w.createDate = now("yyyy-MM-dd");
        works.put(w.id, w);
        t.useCount++;
        return ok(map("id", w.id));
    }

    private Map<String, Object> opusItem(Work w) {
        Template t = templates.get(w.tplId);
        return map("id", w.id, "tmplId", w.tplId, "name", t.name, "cateIds", t.cateIds, "imgUrl", fileUrl(t, "image", ".png"),
                "mp4Url", objectUrl(w), "createDate", w.createDate, "hadRead", w.read, "likesCount", w.likes,
                "watchCount", w.watch, "shareCount", w.share, "shareTitle", t.shareTitle, "shareDesc", t.shareDesc,
                "shareIconByte", null);
    }

    private Map<String, Object> opusDetail(Work w) {
        Template t = templates.get(w.tplId);
        User u = users.get(w.userId);
        Category c = categories.get(Integer.parseInt(t.cateIds.split(",")[0].trim()));
        return map("shareIconByte", null, "cateIds", t.cateIds, "cateName", c == null ? "" : c.name, "desc", t.desc,
                "imgUrl", fileUrl(t, "image", ".png"), "jsonUrl", baseUrl + "/files/template/tpl_" + t.id + "/config.json",
                "tmplId", t.id, "likesCount", w.likes, "memberName", u.name, "memberPicUrl", baseUrl + avatarPath(u),
                "mp3Url", fileUrl(t, "audio", ".mp3"), "mp4Url", objectUrl(w), "shareDesc", t.shareDesc,
                "shareTitle", t.shareTitle, "name", t.name);
    }

    // ---- helpers used by the server too ----

    String objectUrl(Work w) { return baseUrl + "/" + seed.oss.bucket + "/" + w.mp4Key; }

    /** Publishes a release: the version the check offers, forced or not, and its APK. */
    synchronized void setRelease(String latestVersion, boolean force) throws IOException {
        seed.app.latestVersion = latestVersion;
        seed.app.force = force;
        files.put(apkPath(), new Blob(apk(), "application/vnd.android.package-archive"));
    }

    String apkPath() { return "/files/apk/colorfulin-" + seed.app.latestVersion + ".apk"; }

    String fileUrl(Template t, String kind, String ext) { return baseUrl + "/files/" + kind + "/tpl_" + t.id + ext; }

    private static String avatarPath(User u) { return "/files/image/avatar_" + u.id + ".png"; }

    private List<Work> worksOf(User u) {
        List<Work> list = new ArrayList<>();
        for (Work w : works.values()) if (w.userId == u.id) list.add(w);
        list.sort((a, b) -> b.id - a.id);
        return list;
    }

    private static <T> List<T> page(List<T> all, JsonObject body) {
        int page = Math.max(1, intOf(body, "page", 1)), size = Math.max(1, intOf(body, "pageSize", 20));
        long from = (long) (page - 1) * size;
        return from >= all.size() ? Collections.emptyList() : all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static Map<String, Object> loginBean(User u) { return map("id", u.id, "openId", u.openId, "utdId", u.utdId); }

    static Map<String, Object> ok(Object data) { return reply(OK, data, "success"); }

    static Map<String, Object> reply(int code, Object data, String message) { return map("code", code, "data", data, "message", message); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static int intOf(JsonObject o, String k, int def) {
        try { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : def; } catch (RuntimeException e) { return def; }
    }

    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) { String d = s.replaceAll("\\D.*", ""); return d.isEmpty() ? 0 : Integer.parseInt(d); }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** As AESUtil.encrypt: AES/ECB/PKCS5Padding, key = the key string's bytes, Base64 without line breaks. */
    static String aesEncrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static String now(String pattern) { return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date()); }

    // ---- generated files ----

    /** config.json in the shape VEHelper.getEnableReplaceNumber reads: assets with "ui" are the photo slots. */
    private static byte[] templateConfig(Template t) {
        List<Object> assets = new ArrayList<>();
        for (int i = 1; i <= t.slots; i++) assets.add(map("id", "photo_" + i, "type", 1, "ui", map("type", 1)));
        assets.add(map("id", "music", "type", 3));
        return new Gson().toJson(map("name", t.name, "version", 1, "fps", 25, "size", Arrays.asList(720, 1280),
                "duration", 5 * t.slots, "assets", assets)).getBytes(StandardCharsets.UTF_8);
    }

    /** The template zip: config.json at the zip's root, so the folder it unzips into is the template folder. */
    private static byte[] templateZip(Template t) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("config.json"));
            zip.write(templateConfig(t));
            zip.putNextEntry(new ZipEntry("cover.png"));
            zip.write(png(t.color));
        }
        return out.toByteArray();
    }

    private byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nVersion-Name: " + seed.app.latestVersion + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    static byte[] png(String color) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = color == null ? 0xBDBDBD : Color.decode(color).getRGB();
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    /** A small byte file that starts like an MP4 (an ftyp box), labelled with its name. */
    static byte[] mp4(String label) {
        byte[] name = label.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
        int size = 8 + name.length;
        out.writeBytes(new byte[]{0, 0, (byte) (size >> 8), (byte) size, 'f', 'r', 'e', 'e'});
        out.writeBytes(name);
        return out.toByteArray();
    }

    private static byte[] ts() {
        byte[] packet = new byte[188];
        Arrays.fill(packet, (byte) 0xFF);
        packet[0] = 0x47; packet[1] = 0x1F; packet[2] = (byte) 0xFF; packet[3] = 0x10; // a null packet
        return packet;
    }
}
