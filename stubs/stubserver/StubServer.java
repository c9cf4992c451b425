/*
 * Stand-in for the app's own server (ApiUrls' base .../api), which can't be had: a small HTTP server on
 * 127.0.0.1 that answers every path the app calls with {"code","msg","data"} computed from state kept in
 * memory (users, posts, comments, likes, follows, topics, messages, uploads), seeded from seed.json.
 * It also serves the seeded placeholder files and the uploaded ones under /files/.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Answers each /api/ request by reading its multipart text fields into a map (keeping the first
 * file part apart), finding the caller through the token field, and handing the path after "/api"
 * to route, whose handlers read and change the in-memory tables. Results go out as code 200, a
 * thrown Fail as its own code and data, other runtime errors as 500, all with HTTP status 200 and
 * non-null data. A token sent but unknown gives -403; handlers behind need(me) give 401 without
 * one. Tables take next id as last key plus one, and page lists newest first below last_id.
 */
public class StubServer {

    private static final int PAGE = 15;

    private final HttpServer http;
    private final String files;
    private final SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
    private final SecureRandom random = new SecureRandom();
    private final TreeMap<Integer, JSONObject> users = new TreeMap<>(), posts = new TreeMap<>(), comments = new TreeMap<>(),
            topics = new TreeMap<>(), follows = new TreeMap<>(), msgs = new TreeMap<>(), notices = new TreeMap<>();
    private final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>();
    /** "uid:postId", "uid:commentId", "uid:topicId", "uid:uOTHER" / "uid:dPOST", "uid:noticeId" */
    private final Set<String> likes = new HashSet<>(), plLikes = new HashSet<>(), htFollows = new HashSet<>(),
            hidden = new HashSet<>(), readNotices = new HashSet<>();
    private final List<JSONObject> reports = new ArrayList<>(), feedback = new ArrayList<>(), shares = new ArrayList<>();
    private final Map<String, byte[]> stored = new HashMap<>();
    private JSONObject client;

    /** A reply with a code other than 200. */
    private static class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }

        Fail(int code, String msg) {
            this(code, msg, null);
        }
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        files = "http://127.0.0.1:" + http.getAddress().getPort() + "/files";
        seed();
        http.createContext("/api/", this::api);
        http.createContext("/files/", this::file);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code getCode made for this email (it is also written to the log). */
    public synchronized String lastCode(String email) {
        return codes.get(email);
    }

    /** The shares reported so far, each as "postId:source". */
    public synchronized List<String> shares() {
        return shares.stream().map(s -> s.get("id") + ":" + s.get("source")).collect(Collectors.toList());
    }

    /** The feedback sent so far (uid, content, img_url, time). */
    public synchronized List<JSONObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The reports sent so far (uid, dzid, plid, content, reason, time). */
    public synchronized List<JSONObject> reports() {
        return new ArrayList<>(reports);
    }

    /** Sets the version client/getUrl reports, so a test can be on the newest one. */
    public synchronized void setClientVersion(String version) {
        client.put("version", version);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + server.baseUrl() + " (start the app with -Dsmilingwarrior.api=" + server.baseUrl() + ")");
    }

    // ---- seed ----

    private void seed() throws IOException {
        String text;
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${files}", files);
        }
        JSONObject seed = JSON.parseObject(text);
        for (Map.Entry<String, Object> f : seed.getJSONObject("files").entrySet()) stored.put(f.getKey(), placeholder(f.getKey(), (String) f.getValue()));
        for (JSONObject u : list(seed, "users")) users.put(u.getIntValue("uid"), fill(u, "connect_code", "", "user_picture", files + "/avatar.png"));
        for (JSONObject f : list(seed, "follows")) follow(f.getString("from"), f.getString("to")).put("is_read", 1);
        for (JSONObject t : list(seed, "topics"))
            topics.put(t.getIntValue("id"), fill(t, "view", "0", "is_delete", "0", "time", now(), "time_start", now(), "time_end", "", "img_url", t.get("display_url")));
        for (JSONObject p : list(seed, "posts")) addPost(p);
        for (JSONObject c : list(seed, "comments")) addComment(c);
        for (JSONObject n : list(seed, "notices")) {
            int id = next(notices);
            notices.put(id, fill(n, "id", "" + id, "time", now(), "img_url", "", "content_suf", ""));
        }
        client = seed.getJSONObject("client");
    }

    private static List<JSONObject> list(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        return a == null ? new ArrayList<>() : a.toJavaList(JSONObject.class);
    }

    /** A solid-colour PNG for "#rrggbb", a small zip for .apk, else the text itself. */
    private static byte[] placeholder(String name, String spec) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (name.endsWith(".png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 64 * 64; i++) img.setRGB(i % 64, i / 64, Integer.decode(spec));
            ImageIO.write(img, "png", out);
        } else if (name.endsWith(".apk")) {
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(spec.getBytes(StandardCharsets.UTF_8));
            }
        } else {
            out.write(spec.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    // ---- transport ----

    private synchronized void api(HttpExchange ex) throws IOException {
        JSONObject reply;
        try {
            Map<String, String> p = new HashMap<>();
            Multipart.Part file = null;
            for (Multipart.Part part : Multipart.parse(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes())) {
                if (part.filename == null) p.put(part.name, part.text());
                else if (file == null) file = part;
            }
            JSONObject me = users.get(num(tokens.get(p.get("token")), 0));
            if (me == null && first(p, "token") != null) throw new Fail(-403, "signed out, please log in again");
            reply = obj("code", 200, "msg", "ok", "data", route(ex.getRequestURI().getPath().substring(4), p, me, file));
        } catch (Fail f) {
            reply = obj("code", f.code, "msg", f.getMessage(), "data", f.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = obj("code", 500, "msg", String.valueOf(e));
        }
        if (reply.get("data") == null) reply.put("data", new JSONObject());
        byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] body;
        synchronized (this) {
            body = stored.get(name);
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".apk") ? "application/vnd.android.package-archive" : URLConnection.guessContentTypeFromName(name);
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    private Object route(String path, Map<String, String> p, JSONObject me, Multipart.Part file) {
        switch (path) {
            case "/user/getCode": return getCode(p);
            case "/user/register": return register(p);
            case "/user/login": return login(p);
            case "/user/forget": return forget(p);
            case "/user/thirdLogin": return thirdLogin(p);
            case "/user/info": return info(need(me));
            case "/user/edit": return edit(p, need(me));
            case "/user/editPassword": return editPassword(p, need(me));
            case "/user/imgup": return imgup(file);
            case "/user/fankui": return fankui(p, me);
            case "/user/myPage": return myPage(p, me);
            case "/user/myList": return myList(p, me);
            case "/user/fabu": return fabu(p, need(me));
            case "/user/attenList": return attenList(p, need(me));
            case "/user/attenFeeds": return attenFeeds(need(me));
            case "/user/attention": return attention(p, need(me));
            case "/user/myAttenion": return myAttention(p, me);
            case "/user/delDuanzi": return delDuanzi(p, need(me));
            case "/user/delPl": return delPl(p, need(me));
            case "/duanzi/recommend": return feed(p, me, null);
            case "/duanzi/duanzilist": return feed(p, me, "1");
            case "/duanzi/videoList": return feed(p, me, "2");
            case "/duanzi/like": return like(p, need(me));
            case "/duanzi/duanzipl": return comment(p, need(me));
            case "/duanzi/pllist": return commentList(p, me);
            case "/duanzi/pllike": return commentLike(p, need(me));
            case "/duanzi/share": return share(p, me);
            case "/dislike/report": return report(p, me);
            case "/dislike/dis": return dis(p, need(me));
            case "/ht/htRecommend": return topicList(p, me, t -> "0".equals(t.getString("is_delete")));
            case "/ht/myHt": return topicList(p, need(me), t -> htFollows.contains(uid(me) + ":" + t.getString("id")));
            case "/ht/htAtten": return topicFollow(p, need(me));
            case "/ht/htList": return topicPosts(p, me);
            case "/search/searchList": return search(p, me);
            case "/msg/msgAll": return msgAll(need(me));
            case "/msg/msgList": return msgList(p, need(me));
            case "/msg/sysMsgList": return sysMsgList(p, need(me));
            case "/msg/clearMsg": return clearMsg(need(me));
            case "/client/getUrl": return client;
            default: throw new Fail(404, "no such path: " + path);
        }
    }

    // ---- accounts ----

    private Object getCode(Map<String, String> p) {
        String email = need(p, "email"), scene = p.get("scene");
        boolean forget = "forget".equals(scene) || "2".equals(scene);
        if (forget != (byEmail(email) != null)) throw new Fail(400, forget ? "no account with this email" : "email already registered");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(email, code);
        System.out.println("[stub server] code for " + email + ": " + code);
        return null;
    }

    private Object register(Map<String, String> p) {
        String name = need(p, "user_name", "username", "account", "name"), pwd = need(p, "password", "pwd"), email = need(p, "email");
        if (byAccount(name) != null || byEmail(email) != null) throw new Fail(400, "user name or email already taken");
        if (!need(p, "code").equals(codes.get(email))) throw new Fail(400, "wrong code");
        codes.remove(email);
        return session(addUser(name, email, pwd, "", null, null));
    }

    private Object login(Map<String, String> p) {
        JSONObject u = byAccount(need(p, "user_name", "username", "account", "name", "email"));
        if (u == null || !need(p, "password", "pwd").equals(u.getString("password"))) throw new Fail(400, "wrong account or password");
        return session(u);
    }

    private Object forget(Map<String, String> p) {
        String email = need(p, "email"), pwd = need(p, "password", "new_password", "pwd");
        JSONObject u = byEmail(email);
        if (u == null || !need(p, "code").equals(codes.get(email))) throw new Fail(400, "wrong email or code");
        codes.remove(email);
        u.put("password", pwd);
        return null;
    }

    private Object thirdLogin(Map<String, String> p) {
        String connect = need(p, "connect_code"), id = need(p, "userid");
        JSONObject u = users.values().stream().filter(x -> connect.equals(x.getString("connect_code")) && id.equals(x.getString("userid"))).findFirst().orElse(null);
        return session(u != null ? u : addUser(nz(p.get("name")), p.get("email"), null, connect, id, p.get("headimgurl")));
    }

    private JSONObject addUser(String name, String email, String pwd, String connect, String userid, String picture) {
        int uid = next(users);
        JSONObject u = obj("uid", "" + uid, "user_name", name, "nick_name", name, "email", nz(email), "password", pwd,
                "user_picture", picture == null || picture.isEmpty() ? files + "/avatar.png" : picture, "connect_code", connect, "userid", userid);
        users.put(uid, u);
        return u;
    }

    private JSONObject session(JSONObject u) {
        if (u.getBooleanValue("banned")) throw new Fail(-406, "account banned", obj("base_info", info(u)));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid(u));
        return obj("token", token, "base_info", info(u));
    }

    private JSONObject info(JSONObject u) {
        return obj("uid", uid(u), "user_name", u.get("user_name"), "nick_name", u.get("nick_name"), "user_picture", u.get("user_picture"),
                "email", u.get("email"), "connect_code", u.get("connect_code"));
    }

    private Object edit(Map<String, String> p, JSONObject me) {
        String nick = first(p, "nick_name"), picture = first(p, "user_picture");
        if (nick == null && picture == null) throw new Fail(400, "nothing to change");
        if (nick != null) me.put("nick_name", nick);
        if (picture != null) me.put("user_picture", picture);
        return info(me);
    }

    private Object editPassword(Map<String, String> p, JSONObject me) {
        if (!need(p, "password").equals(me.getString("password"))) throw new Fail(400, "wrong password");
        me.put("password", need(p, "new_password"));
        return null;
    }

    private Object imgup(Multipart.Part file) {
        if (file == null) throw new Fail(400, "file missing");
        int dot = file.filename.lastIndexOf('.');
        String name = "up" + (stored.size() + 1) + (dot < 0 ? "" : file.filename.substring(dot).toLowerCase(Locale.US));
        stored.put(name, file.data);
        return List.of(obj("requestUrl", files + "/" + name));
    }

    private Object fankui(Map<String, String> p, JSONObject me) {
        feedback.add(obj("uid", me == null ? "" : uid(me), "content", need(p, "content"), "img_url", decodeList(p.get("img_url")), "time", now()));
        return null;
    }

    // ---- people ----

    private Object myPage(Map<String, String> p, JSONObject me) {
        JSONObject u = user(first(p, "uid", "user_id", "userId") != null ? first(p, "uid", "user_id", "userId") : uid(need(me)));
        String uid = uid(u);
        int liked = posts.values().stream().filter(x -> uid.equals(x.getString("uid")) && live(x)).mapToInt(x -> x.getIntValue("like")).sum();
        return obj("base_info", obj("uid", uid, "nick_name", u.get("nick_name"), "user_picture", u.get("user_picture")), "belike_c", "" + liked,
                "fensi_c", "" + count(follows, r -> uid.equals(r.getString("to"))), "atten_c", "" + count(follows, r -> uid.equals(r.getString("from"))),
                "attention", attention(me, uid));
    }

    private Object attention(Map<String, String> p, JSONObject me) {
        String to = uid(user(need(p, "uid")));
        if (!"1".equals(p.get("opt"))) follows.values().removeIf(r -> uid(me).equals(r.getString("from")) && to.equals(r.getString("to")));
        else if (!follows(uid(me), to)) follow(uid(me), to);
        return null;
    }

    private JSONObject follow(String from, String to) {
        int id = next(follows);
        JSONObject row = obj("id", "" + id, "from", from, "to", to, "time", now(), "is_read", 0);
        follows.put(id, row);
        return row;
    }

    private boolean follows(String from, String to) {
        return follows.values().stream().anyMatch(r -> from.equals(r.getString("from")) && to.equals(r.getString("to")));
    }

    /** 0 me does not follow uid, 1 following, 2 following each other. */
    private int attention(JSONObject me, String uid) {
        if (me == null || !follows(uid(me), uid)) return 0;
        return follows(uid, uid(me)) ? 2 : 1;
    }

    private Object myAttention(Map<String, String> p, JSONObject me) {
        String uid = first(p, "uid") != null ? p.get("uid") : uid(need(me)), type = p.get("atten_type");
        boolean fans = "1".equals(type) || "fans".equals(type);
        List<JSONObject> rows = page(follows, r -> uid.equals(r.getString(fans ? "to" : "from")), p.get("last_id"), size(p));
        List<JSONObject> list = rows.stream().map(r -> {
            JSONObject u = user(r.getString(fans ? "from" : "to"));
            return obj("id", r.get("id"), "uid", uid(u), "nick_name", u.get("nick_name"), "user_picture", u.get("user_picture"),
                    "attention", attention(me, uid(u)), "time", r.get("time"), "is_read", fans ? r.getIntValue("is_read") : 1);
        }).collect(Collectors.toList());
        if (fans && me != null && uid.equals(uid(me))) rows.forEach(r -> r.put("is_read", 1));
        return obj("list", list);
    }

    private JSONObject card(JSONObject u, JSONObject me) {
        return obj("uid", uid(u), "nick_name", u.get("nick_name"), "user_picture", u.get("user_picture"), "attention", attention(me, uid(u)),
                "fensi", "" + count(follows, r -> uid(u).equals(r.getString("to"))));
    }

    private Object attenList(Map<String, String> p, JSONObject me) {
        String m = uid(me);
        Predicate<JSONObject> followed = x -> visible(x, me) && follows(m, x.getString("uid"));
        boolean any = posts.values().stream().anyMatch(followed);
        List<JSONObject> atten = any ? items(page(posts, followed, p.get("last_dzid"), size(p)), me) : new ArrayList<>();
        List<JSONObject> recommended = new ArrayList<>();
        if (!any) {
            Predicate<JSONObject> video = x -> visible(x, me) && "2".equals(x.getString("type"));
            for (JSONObject u : page(users, u -> !m.equals(uid(u)) && !follows(m, uid(u)) && posts.values().stream().anyMatch(x -> video.test(x) && uid(u).equals(x.getString("uid"))),
                    p.get("last_uid"), size(p)))
                recommended.add(obj("user_info", card(u, me), "list", items(page(posts, x -> video.test(x) && uid(u).equals(x.getString("uid")), null, 3), me)));
        }
        // empty_list: one follows people who have nothing to show (the app then says so above the suggestions)
        return obj("empty_list", count(follows, r -> m.equals(r.getString("from"))) > 0, "atten_list", atten, "rq_list", recommended);
    }

    private Object attenFeeds(JSONObject me) {
        return obj("list_dx", page(users, u -> !uid(me).equals(uid(u)) && !follows(uid(me), uid(u)), null, 10).stream().map(u -> card(u, me)).collect(Collectors.toList()));
    }

    private Object search(Map<String, String> p, JSONObject me) {
        String word = nz(p.get("nick_name")).toLowerCase(Locale.ROOT);
        int page = Math.max(1, num(p.get("page"), 1));
        return obj("list", users.values().stream().filter(u -> u.getString("nick_name").toLowerCase(Locale.ROOT).contains(word)).skip((page - 1L) * PAGE).limit(PAGE)
                .map(u -> obj("id", uid(u), "uid", uid(u), "nick_name", u.get("nick_name"), "user_picture", u.get("user_picture"),
                        "attention", attention(me, uid(u)), "time", "", "is_read", 1)).collect(Collectors.toList()));
    }

    // ---- posts ----

    private JSONObject addPost(JSONObject p) {
        JSONArray imgs = p.getJSONArray("imgs") == null ? new JSONArray() : p.getJSONArray("imgs");
        posts.put(p.getIntValue("id"), fill(p, "title", "", "time", now(), "type", "1", "imgs", imgs, "thumbs", imgs, "v_url", "", "v_id", "0", "like", "0",
                "share", "0", "is_delete", "0", "fabu", "1", "shenhe", "1", "top", "0", "pinglun", "0", "old_like", "0", "shaixuan", "", "fanyi", "", "url", "", "ip", "", "htid", "0"));
        return p;
    }

    private JSONObject post(String id) {
        JSONObject post = posts.get(num(id, 0));
        if (post == null) throw new Fail(404, "no such post");
        return post;
    }

    private static boolean live(JSONObject x) {
        return "0".equals(x.getString("is_delete"));
    }

    /** Released, not deleted, and not hidden by me (the post itself or its author). */
    private boolean visible(JSONObject x, JSONObject me) {
        return live(x) && "1".equals(x.getString("fabu"))
                && (me == null || !hidden.contains(uid(me) + ":d" + x.getString("id")) && !hidden.contains(uid(me) + ":u" + x.getString("uid")));
    }

    /** A post as the client reads it, seen by me. */
    private JSONObject item(JSONObject post, JSONObject me) {
        JSONObject o = (JSONObject) post.clone(), author = user(post.getString("uid")), topic = topics.get(num(post.getString("htid"), 0));
        String id = post.getString("id");
        o.put("nick_name", author.get("nick_name"));
        o.put("user_name", author.get("user_name"));
        o.put("user_picture", author.get("user_picture"));
        o.put("pl_count", "" + count(comments, c -> id.equals(c.getString("dzid")) && live(c)));
        o.put("is_like", me != null && likes.contains(uid(me) + ":" + id) ? "1" : "0");
        o.put("attention", attention(me, author.getString("uid")));
        o.put("ht_info", topic == null ? obj("id", "0", "htid", "0", "name", "", "dsc", "") : topic(topic, me));
        return o;
    }

    private List<JSONObject> items(List<JSONObject> list, JSONObject me) {
        return list.stream().map(x -> item(x, me)).collect(Collectors.toList());
    }

    private JSONObject postPage(Map<String, String> p, JSONObject me, Predicate<JSONObject> keep) {
        int size = size(p), total = count(posts, keep);
        return obj("count", total, "pages", (total + size - 1) / size, "list", items(page(posts, keep, p.get("last_id"), size), me));
    }

    @SuppressWarnings("unchecked")
    private Object feed(Map<String, String> p, JSONObject me, String type) {
        JSONObject page = postPage(p, me, x -> visible(x, me) && (type == null || type.equals(x.getString("type"))));
        // a signed-in user's recommended feed opens with the bonus row (feeds_type 101), which DuanZiFragment keeps first
        if (type == null && me != null && num(p.get("last_id"), 0) == 0) ((List<Object>) page.get("list")).add(0, obj("feeds_type", 101));
        return page;
    }

    private Object myList(Map<String, String> p, JSONObject me) {
        String uid = first(p, "uid") != null ? p.get("uid") : uid(need(me)), type = "2".equals(p.get("type")) ? "2" : "1";
        boolean own = me != null && uid.equals(uid(me));
        return postPage(p, me, x -> uid.equals(x.getString("uid")) && live(x) && (own || "1".equals(x.getString("fabu"))) && type.equals(x.getString("type")));
    }

    private Object fabu(Map<String, String> p, JSONObject me) {
        String htid = topics.containsKey(num(p.get("htid"), 0)) ? p.get("htid") : "0";
        JSONObject post = addPost(obj("id", "" + next(posts), "uid", uid(me), "content", nz(p.get("content")), "type", "2".equals(p.get("type")) ? "2" : "1",
                "imgs", new JSONArray(new ArrayList<>(decodeList(p.get("imgs")))), "v_url", nz(p.get("v_url")), "htid", htid, "time", now()));
        return obj("dz_info", item(post, me));
    }

    private Object delDuanzi(Map<String, String> p, JSONObject me) {
        JSONObject post = post(need(p, "dzid"));
        if (!uid(me).equals(post.getString("uid"))) throw new Fail(400, "not your post");
        post.put("is_delete", "1");
        return null;
    }

    private Object like(Map<String, String> p, JSONObject me) {
        JSONObject post = post(need(p, "id"));
        String key = uid(me) + ":" + post.getString("id");
        if (likes.add(key)) message(post.getString("uid"), me, "2", post.getString("id"), "0", "");
        else likes.remove(key);
        post.put("like", "" + (post.getIntValue("like") + (likes.contains(key) ? 1 : -1)));
        return null;
    }

    private Object share(Map<String, String> p, JSONObject me) {
        JSONObject post = post(need(p, "id"));
        post.put("share", "" + (post.getIntValue("share") + 1));
        shares.add(obj("uid", me == null ? "" : uid(me), "id", post.get("id"), "source", p.get("source"), "time", now()));
        return null;
    }

    private Object report(Map<String, String> p, JSONObject me) {
        reports.add(obj("uid", me == null ? "" : uid(me), "dzid", p.get("dzid"), "plid", p.get("plid"), "content", p.get("content"), "reason", p.get("reason"), "time", now()));
        return null;
    }

    private Object dis(Map<String, String> p, JSONObject me) {
        if (first(p, "uid") != null) hidden.add(uid(me) + ":u" + p.get("uid"));
        else hidden.add(uid(me) + ":d" + need(p, "dzid"));
        return null;
    }

    // ---- comments ----

    private JSONObject addComment(JSONObject c) {
        int id = next(comments);
        comments.put(id, fill(c, "id", "" + id, "time", now(), "like", "0", "reply_id", "0", "reply_uid", "", "reply_nick_name", "", "reply_content", "",
                "is_delete", "0", "shenhe", "1", "shenhe_time", "", "shenhe_user", "", "jujue_yy", ""));
        return c;
    }

    private Object comment(Map<String, String> p, JSONObject me) {
        JSONObject post = post(need(p, "dzid"));
        boolean reply = first(p, "reply_id") != null && !"0".equals(p.get("reply_id"));
        JSONObject c = addComment(obj("dzid", post.get("id"), "uid", uid(me), "content", need(p, "content")));
        if (reply) c.putAll(obj("reply_id", p.get("reply_id"), "reply_uid", nz(p.get("reply_uid")), "reply_nick_name", nz(p.get("reply_nick_name")), "reply_content", nz(p.get("reply_content"))));
        for (String to : new LinkedHashSet<>(Arrays.asList(post.getString("uid"), reply ? nz(p.get("reply_uid")) : ""))) {
            JSONObject m = to.isEmpty() ? null : message(to, me, "3", post.getString("id"), c.getString("id"), c.getString("content"));
            if (m != null && reply) m.putAll(obj("pl_reply_uid", c.get("reply_uid"), "pl_reply_content", c.get("reply_content"), "pl_reply_nick_name", c.get("reply_nick_name")));
        }
        return null;
    }

    private Object commentList(Map<String, String> p, JSONObject me) {
        String dzid = need(p, "dzid");
        Predicate<JSONObject> keep = c -> dzid.equals(c.getString("dzid")) && live(c);
        int size = size(p), total = count(comments, keep);
        return obj("count", "" + total, "pages", (total + size - 1) / size, "list", page(comments, keep, p.get("last_id"), size).stream().map(c -> {
            JSONObject o = (JSONObject) c.clone(), author = user(c.getString("uid"));
            o.putAll(obj("nick_name", author.get("nick_name"), "user_name", author.get("user_name"), "user_picture", author.get("user_picture"),
                    "is_like", me != null && plLikes.contains(uid(me) + ":" + c.getString("id")) ? "1" : "0"));
            return o;
        }).collect(Collectors.toList()));
    }

    private JSONObject comment(String id) {
        JSONObject c = comments.get(num(id, 0));
        if (c == null) throw new Fail(404, "no such comment");
        return c;
    }

    private Object commentLike(Map<String, String> p, JSONObject me) {
        JSONObject c = comment(need(p, "plid"));
        String key = uid(me) + ":" + c.getString("id");
        if (plLikes.add(key)) message(c.getString("uid"), me, "2", c.getString("dzid"), c.getString("id"), c.getString("content"));
        else plLikes.remove(key);
        c.put("like", "" + (c.getIntValue("like") + (plLikes.contains(key) ? 1 : -1)));
        return null;
    }

    private Object delPl(Map<String, String> p, JSONObject me) {
        JSONObject c = comment(need(p, "plid"));
        if (!uid(me).equals(c.getString("uid")) && !uid(me).equals(post(c.getString("dzid")).getString("uid"))) throw new Fail(400, "not your comment");
        c.put("is_delete", "1");
        return null;
    }

    // ---- topics ----

    private JSONObject topic(JSONObject t, JSONObject me) {
        JSONObject o = (JSONObject) t.clone();
        String id = t.getString("id");
        o.put("htid", id);
        o.put("count", "" + count(posts, x -> id.equals(x.getString("htid")) && live(x)));
        o.put("attention", me != null && htFollows.contains(uid(me) + ":" + id) ? 1 : 0);
        return o;
    }

    private Object topicList(Map<String, String> p, JSONObject me, Predicate<JSONObject> keep) {
        return obj("list", page(topics, keep, p.get("last_id"), size(p)).stream().map(t -> topic(t, me)).collect(Collectors.toList()));
    }

    private JSONObject topic(String id) {
        JSONObject t = topics.get(num(id, 0));
        if (t == null) throw new Fail(404, "no such topic");
        return t;
    }

    private Object topicFollow(Map<String, String> p, JSONObject me) {
        String key = uid(me) + ":" + topic(need(p, "htid")).getString("id");
        if ("1".equals(p.get("opt"))) htFollows.add(key);
        else htFollows.remove(key);
        return null;
    }

    private Object topicPosts(Map<String, String> p, JSONObject me) {
        JSONObject t = topic(need(p, "htid"));
        return obj("ht_info", topic(t, me), "list", items(page(posts, x -> visible(x, me) && t.getString("id").equals(x.getString("htid")), p.get("last_id"), size(p)), me));
    }

    // ---- messages ----

    /** Tells user `to` that `from` liked (type "2") or commented (type "3"); nothing when they are the same user. */
    private JSONObject message(String to, JSONObject from, String type, String dzid, String plid, String content) {
        if (to.equals(uid(from))) return null;
        int id = next(msgs);
        JSONObject m = obj("id", "" + id, "to_uid", to, "from_uid", uid(from), "type", type, "dzid", dzid, "plid", plid, "pl_content", content,
                "pl_reply_uid", "0", "pl_reply_content", "", "pl_reply_nick_name", "", "sub_type", "0", "time", now(), "is_read", 0);
        msgs.put(id, m);
        return m;
    }

    private Object msgAll(JSONObject me) {
        String m = uid(me);
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> fans = page(follows, r -> m.equals(r.getString("to")), null, Integer.MAX_VALUE);
        if (!fans.isEmpty()) rows.add(summary("1", fans, fans.get(0), name(fans.get(0).getString("from")) + " followed you", m));
        for (String type : new String[]{"2", "3"}) {
            List<JSONObject> list = page(msgs, x -> m.equals(x.getString("to_uid")) && type.equals(x.getString("type")), null, Integer.MAX_VALUE);
            if (list.isEmpty()) continue;
            JSONObject last = list.get(0);
            rows.add(summary(type, list, last, name(last.getString("from_uid"))
                    + ("3".equals(type) ? " commented: " + last.getString("pl_content") : " liked your " + ("0".equals(last.getString("plid")) ? "post" : "comment")), m));
        }
        List<JSONObject> sys = notices(me, page(notices, n -> true, null, Integer.MAX_VALUE));
        if (!sys.isEmpty()) rows.add(summary("4", sys, sys.get(0), sys.get(0).getString("content_pre"), m));
        return obj("list", rows);
    }

    private JSONObject summary(String type, List<JSONObject> list, JSONObject last, String text, String me) {
        long unread = list.stream().filter(x -> x.getIntValue("is_read") == 0).count();
        return obj("id", last.get("id"), "type", type, "msg_content", text, "content", text, "last_msg_content", text, "time", last.get("time"),
                "count", "" + unread, "c", "" + unread, "is_read", unread > 0 ? 0 : 1, "from_uid", nz(last.getString(last.containsKey("from") ? "from" : "from_uid")),
                "to_uid", me, "dzid", nz(last.getString("dzid")), "plid", nz(last.getString("plid")));
    }

    private Object msgList(Map<String, String> p, JSONObject me) {
        String type = need(p, "type");
        List<JSONObject> rows = page(msgs, x -> uid(me).equals(x.getString("to_uid")) && type.equals(x.getString("type")), p.get("last_id"), size(p));
        List<JSONObject> list = rows.stream().map(x -> {
            JSONObject o = (JSONObject) x.clone(), from = user(x.getString("from_uid"));
            o.put("base_info", obj("uid", uid(from), "nick_name", from.get("nick_name"), "user_picture", from.get("user_picture")));
            o.put("dz_info", item(post(x.getString("dzid")), me));
            return o;
        }).collect(Collectors.toList());
        rows.forEach(x -> x.put("is_read", 1));
        return obj("list", list);
    }

    private List<JSONObject> notices(JSONObject me, List<JSONObject> list) {
        return list.stream().map(n -> {
            JSONObject o = (JSONObject) n.clone();
            o.put("is_read", readNotices.contains(uid(me) + ":" + n.getString("id")) ? 1 : 0);
            return o;
        }).collect(Collectors.toList());
    }

    private Object sysMsgList(Map<String, String> p, JSONObject me) {
        List<JSONObject> rows = page(notices, n -> true, p.get("last_id"), size(p));
        List<JSONObject> list = notices(me, rows);
        rows.forEach(n -> readNotices.add(uid(me) + ":" + n.getString("id")));
        return obj("list", list);
    }

    private Object clearMsg(JSONObject me) {
        String m = uid(me);
        follows.values().stream().filter(r -> m.equals(r.getString("to"))).forEach(r -> r.put("is_read", 1));
        msgs.values().stream().filter(x -> m.equals(x.getString("to_uid"))).forEach(x -> x.put("is_read", 1));
        notices.values().forEach(n -> readNotices.add(m + ":" + n.getString("id")));
        return null;
    }

    // ---- helpers ----

    /** Rows with id below lastId ("0", empty or absent = from the newest), newest first, at most size. */
    private static List<JSONObject> page(TreeMap<Integer, JSONObject> rows, Predicate<JSONObject> keep, String lastId, int size) {
        int last = num(lastId, 0);
        return rows.headMap(last > 0 ? last : Integer.MAX_VALUE, false).descendingMap().values().stream().filter(keep).limit(size).collect(Collectors.toList());
    }

    private static int count(TreeMap<Integer, JSONObject> rows, Predicate<JSONObject> keep) {
        return (int) rows.values().stream().filter(keep).count();
    }

    private static int next(TreeMap<Integer, JSONObject> rows) {
        return rows.isEmpty() ? 1 : rows.lastKey() + 1;
    }

    private static int size(Map<String, String> p) {
        int n = num(p.get("p_n"), PAGE);
        return n > 0 ? n : PAGE;
    }

    private JSONObject user(String uid) {
        JSONObject u = users.get(num(uid, 0));
        if (u == null) throw new Fail(404, "no such user");
        return u;
    }

    private String name(String uid) {
        return user(uid).getString("nick_name");
    }

    private static String uid(JSONObject u) {
        return u.getString("uid");
    }

    private JSONObject byEmail(String email) {
        return users.values().stream().filter(u -> email.equalsIgnoreCase(u.getString("email"))).findFirst().orElse(null);
    }

    private JSONObject byAccount(String account) {
        return users.values().stream().filter(u -> account.equals(u.getString("user_name")) || account.equalsIgnoreCase(u.getString("email"))).findFirst().orElse(null);
    }

    private static JSONObject need(JSONObject me) {
        if (me == null) throw new Fail(401, "please log in");
        return me;
    }

    /** The first non-empty field among the names, or a failure naming the first. */
    private static String need(Map<String, String> p, String... names) {
        String v = first(p, names);
        if (v == null) throw new Fail(400, names[0] + " missing");
        return v;
    }

    private static String first(Map<String, String> p, String... names) {
        for (String n : names) if (p.get(n) != null && !p.get(n).isEmpty()) return p.get(n);
        return null;
    }

    /** A list sent as URL-encoded JSON array text, or as comma-joined text. */
    private static List<String> decodeList(String text) {
        if (text == null || text.isEmpty()) return new ArrayList<>();
        String s = URLDecoder.decode(text, StandardCharsets.UTF_8);
        return s.startsWith("[") ? JSON.parseArray(s, String.class) : Arrays.asList(s.split(","));
    }

    private static int num(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private String now() {
        return format.format(new Date());
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** Puts each absent key with its default value. */
    private static JSONObject fill(JSONObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.putIfAbsent((String) kv[i], kv[i + 1]);
        return o;
    }
}
