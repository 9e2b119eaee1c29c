// Stands in for the app server's home endpoints: the game catalog, masters' skills, posts (feeds, detail, publish, delete), likes, comments, follows, a user's posts and search.
package backend;

import static backend.Backend.authed;
import static backend.Backend.data;
import static backend.Backend.error;
import static backend.Backend.map;
import static backend.Backend.open;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Feeds {
    static final int PER_PAGE = 10;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The server's game catalog: id, name, type (手游/端游), levels. */
    static final Object[][] GAMES = {
            {1, "王者荣耀", "手游", new String[]{"青铜", "白银", "黄金", "王者"}},
            {2, "和平精英", "手游", new String[]{"青铜", "白银", "王牌"}},
            {3, "英雄联盟", "端游", new String[]{"黑铁", "黄金", "钻石"}},
    };

    static final Map<Integer, Skill> skills = new LinkedHashMap<>();
    static final Map<Integer, Post> posts = new LinkedHashMap<>();
    /** user id -> the ids of the users they follow, in follow order. */
    static final Map<Integer, Set<Integer>> follows = new LinkedHashMap<>();
    private static int nextComment = 1;

    private Feeds() {
    }

    static void install() {
        skills.clear();
        posts.clear();
        follows.clear();
        nextComment = 1;
        open("GET", "/api/home/category/games", req -> data(games(null)));
        open("GET", "/api/home/games", req -> data(games(null)));
        open("GET", "/api/games", req -> data(List.of(map("type_name", "手游", "games", games("手游")), map("type_name", "端游", "games", games("端游")))));
        open("GET", "/api/games/{id}", Feeds::gameDetail);
        open("GET", "/api/games/{id}/master", Feeds::gameMasters);
        open("GET", "/api/games/{id}/posts", req -> page(req, p -> p.skill() != null && String.valueOf(p.skill().gameId).equals(req.var(0))));
        open("GET", "/api/master/games/{ugid}", Feeds::showSkill);
        open("GET", "/api/master/{uid}/games", req -> data(skillsOf(Integer.parseInt(req.var(0)))));
        authed("GET", "/api/master/games", req -> data(skillsOf(req.user.id)));
        open("GET", "/api/posts/recommend", req -> page(req, p -> p.video != null));   // shown as video cards
        authed("GET", "/api/posts/follow", req -> page(req, p -> following(req.user.id).contains(p.userId)));
        open("GET", "/api/posts/nearby", req -> page(req, p -> p.lat != null, nearest(req)));
        // the player's list: the tapped video post first, then the other video posts, newest first
        open("GET", "/api/posts/douyin", req -> data(posts.values().stream().filter(p -> p.video != null)
                .sorted(Comparator.comparing((Post p) -> !String.valueOf(p.id).equals(req.param("post_id"))).thenComparing(p -> -p.id))
                .map(p -> p.json(viewer(req))).collect(Collectors.toList())));
        open("GET", "/api/posts/{id}", req -> post(req) == null ? error(404, "动态不存在") : data(post(req).json(viewer(req))));
        authed("DELETE", "/api/posts/{id}", Feeds::deletePost);
        open("GET", "/api/user/{id}/posts", req -> page(req, p -> String.valueOf(p.userId).equals(req.var(0))));
        authed("GET", "/api/user/posts", req -> page(req, p -> p.userId == req.user.id));   // the signed-in user's own
        authed("POST", "/api/post", Feeds::publish);
        authed("PUT", "/api/post/{id}/praise", Feeds::praise);
        open("GET", "/api/post/{id}/comment", Feeds::comments);
        authed("POST", "/api/post/{id}/comment", Feeds::comment);
        authed("POST", "/api/users/{id}/follows", Feeds::follow);
        authed("GET", "/api/follows", req -> { List<Map<String, Object>> list = following(req.user.id).stream().map(Feeds::userJson).collect(Collectors.toList());
            return Backend.json(200, map("data", list, "links", map("next", null), "meta", map("current_page", 1, "last_page", 1, "total", list.size()))); });
        authed("GET", "/api/search", Feeds::search);
        authed("GET", "/api/my/coupons/can_use", Feeds::canUse);
    }

    // ---- what other classes and the admin side read or do ----

    /** The admin approves a master's skill (and the application's picture, if one waits): the user becomes a master with this skill; returns its user_game_id. */
    public static int approveSkill(int userId, int gameId, int price, String unit, String explain) {
        synchronized (Backend.class) {
            Skill s = new Skill(skills.size() + 1, userId, gameId, price, unit, explain);
            Object[] applied = Wallets.applications.stream().filter(a -> (int) a[0] == userId && (int) a[1] == gameId).findFirst().orElse(null);
            if (applied != null) s.image = (String) applied[2];
            Wallets.applications.remove(applied);
            skills.put(s.id, s);
            Accounts.user(userId).isMaster = "1";
            return s.id;
        }
    }

    /** The discount of the user's coupon on an order of this total, the coupon then used up; 0 without a coupon, null when it can't be used. */
    static java.math.BigDecimal useCoupon(Accounts.User user, String couponId, java.math.BigDecimal total) {
        if (couponId == null || couponId.isEmpty()) return java.math.BigDecimal.ZERO;
        Map<String, Object> c = Profiles.coupons(user).stream().filter(x -> String.valueOf(x.get("coupon_id")).equals(couponId)).findFirst().orElse(null);
        if (c == null || total.intValue() < over(c)) return null;
        Profiles.coupons(user).remove(c);
        return new java.math.BigDecimal(fix(c)).setScale(2);
    }

    private static int fix(Map<String, Object> c) {
        return Integer.parseInt(String.valueOf(((Map<?, ?>) c.get("value")).get("fix")));
    }

    /** The spend a coupon needs, from its rule "满30元可用". */
    private static int over(Map<String, Object> c) {
        return Integer.parseInt(String.valueOf(c.get("strategy_str")).replaceAll("\\D", ""));
    }

    // GET /api/my/coupons/can_use?master_user_id&game_id&num: the user's coupons on that order, each with is_enable and the total it
    // would leave (calculated); the ones that can't be used first, then the usable ones by rising value, the best last.
    private static Backend.Reply canUse(Backend.Req req) {
        Skill s = skills.values().stream().filter(x -> String.valueOf(x.userId).equals(req.param("master_user_id"))
                && String.valueOf(x.gameId).equals(req.param("game_id")) && x.status == 1).findFirst().orElse(null);
        String num = req.param("num");
        if (s == null || num == null || !num.matches("[1-9]\\d{0,2}")) return error(422, "订单不正确");
        int total = s.price * Integer.parseInt(num);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : Profiles.coupons(req.user)) {
            boolean enable = total >= over(c);
            list.add(map("coupon_id", c.get("coupon_id"), "coupon_name", "满减券", "is_enable", enable, "in_date_scope", true,
                    "calculated", enable ? total - fix(c) : total, "diff", enable ? 0 : over(c) - total,
                    "value", map("fix", String.valueOf(fix(c)), "over", String.valueOf(over(c))), "strategy_str", c.get("strategy_str")));
        }
        list.sort(Comparator.comparing((Map<String, Object> c) -> (Boolean) c.get("is_enable")).thenComparingInt(c -> Integer.parseInt((String) ((Map<?, ?>) c.get("value")).get("fix"))));
        return data(list);
    }

    static Set<Integer> following(int userId) {
        return follows.computeIfAbsent(userId, x -> new LinkedHashSet<>());
    }

    static List<Integer> fans(int userId) {
        return follows.entrySet().stream().filter(e -> e.getValue().contains(userId)).map(Map.Entry::getKey).collect(Collectors.toList());
    }

    static Skill skill(int userGameId) {
        return skills.get(userGameId);
    }

    static Map<String, Object> userJson(int id) {
        Map<String, Object> u = Accounts.user(id).json();
        u.put("follows_count", following(id).size());
        u.put("fans_count", fans(id).size());
        return u;
    }

    // ---- games and skills ----

    static List<Map<String, Object>> games(String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] g : GAMES) {
            if (type == null || type.equals(g[2])) list.add(map("game_id", g[0], "game_name", g[1], "icon", art(g[0]), "type_name", g[2]));
        }
        return list;
    }

    /** The game's own art (its icon and cover), served by Uploads. */
    static String art(Object gameId) {
        return Backend.url("/games/" + gameId + ".png");
    }

    static Object[] game(int id) {
        return id >= 1 && id <= GAMES.length ? GAMES[id - 1] : null;
    }

    private static Backend.Reply gameDetail(Backend.Req req) {
        Object[] g = req.var(0).matches("\\d+") ? game(Integer.parseInt(req.var(0))) : null;
        if (g == null) return error(404, "游戏不存在");
        List<Map<String, Object>> levels = new ArrayList<>();
        String[] names = (String[]) g[3];
        for (int i = 0; i < names.length; i++) levels.add(map("game_level_id", (Integer) g[0] * 10 + i + 1, "level_name", names[i]));
        return data(map("game_id", g[0], "game_name", g[1], "icon", art(g[0]), "cover", art(g[0]),
                "explain", g[1] + "陪玩", "level", levels, "price", List.of("10", "20", "30", "50", "100"), "attribute", new ArrayList<>()));
    }

    // GET /api/games/{id}/master?sort=&gender=&price=&game_level_id=: the masters with an open skill in this game;
    // sort=1 newest skill first, else most orders first; price: that price (one of the game's price options, which masters pick from), "a-b" or "a以上".
    private static Backend.Reply gameMasters(Backend.Req req) {
        String gender = req.param("gender"), price = req.param("price"), level = req.param("game_level_id");
        List<Skill> found = skills.values().stream()
                .filter(s -> String.valueOf(s.gameId).equals(req.var(0)) && s.status == 1)
                .filter(s -> gender == null || gender.isEmpty() || gender.equals(String.valueOf(Accounts.user(s.userId).json().get("gender"))))
                .filter(s -> level == null || level.isEmpty() || level.equals(String.valueOf(s.gameId * 10 + 1)))
                .filter(s -> inRange(s.price, price))
                .sorted("1".equals(req.param("sort")) ? Comparator.comparingInt((Skill s) -> -s.id) : Comparator.comparingInt((Skill s) -> -s.orderCount))
                .collect(Collectors.toList());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Skill s : found) {
            Map<String, Object> u = Accounts.user(s.userId).json();
            u.putAll(map("user_game_id", s.id, "game_level_id", s.gameId * 10 + 1, "price", s.price, "unit", s.unit, "order_count", s.orderCount, "order_score", "5.0",
                    "level_name", ((String[]) game(s.gameId)[3])[0]));
            list.add(u);
        }
        return Backend.json(200, map("data", list, "links", map("next", null), "meta", map("current_page", 1, "last_page", 1, "total", list.size(), "per_page", list.size())));
    }

    static boolean inRange(int price, String range) {
        if (range == null || range.isEmpty()) return true;
        String[] ends = range.replace("以上", "-").split("-", -1);
        try {
            return price >= Integer.parseInt(ends[0].trim()) && (ends[ends.length - 1].trim().isEmpty() || price <= Integer.parseInt(ends[ends.length - 1].trim()));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static List<Map<String, Object>> skillsOf(int userId) {
        return skills.values().stream().filter(s -> s.userId == userId).map(Skill::json).collect(Collectors.toList());
    }

    // GET /api/master/games/{ugid}: the skill page (also read as the order form).
    private static Backend.Reply showSkill(Backend.Req req) {
        Skill s = req.var(0).matches("\\d+") ? skills.get(Integer.parseInt(req.var(0))) : null;
        if (s == null) return error(404, "技能不存在");
        Map<String, Object> m = s.json();
        Map<String, Object> u = userJson(s.userId);
        Accounts.User viewer = viewer(req);
        u.put("has_follow", viewer != null && following(viewer.id).contains(s.userId) ? 1 : 0);
        m.putAll(map("explain", s.explain, "attrs", new ArrayList<>(), "order_comment", new ArrayList<>(), "user", u));
        return data(m);
    }

    // ---- posts ----

    static Accounts.User viewer(Backend.Req req) {
        return Accounts.byAuthorization(req.header("Authorization"));
    }

    private static Post post(Backend.Req req) {
        return req.var(0).matches("\\d+") ? posts.get(Integer.parseInt(req.var(0))) : null;
    }

    /** One page (?page=, newest first) of the posts matching, with meta and links as the feed beans read them. */
    private static Backend.Reply page(Backend.Req req, Predicate<Post> filter) {
        return page(req, filter, Comparator.comparingInt((Post p) -> p.id).reversed());
    }

    /** Nearest to ?lat=&lon= first (a flat-earth distance is enough to order them). */
    private static Comparator<Post> nearest(Backend.Req req) {
        double lat = number(req.param("lat")), lon = number(req.param("lon"));
        return Comparator.comparingDouble(p -> Math.pow(number(p.lat) - lat, 2) + Math.pow((number(p.lon) - lon) * Math.cos(Math.toRadians(lat)), 2));
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static Backend.Reply page(Backend.Req req, Predicate<Post> filter, Comparator<Post> order) {
        List<Post> all = posts.values().stream().filter(filter).sorted(order).collect(Collectors.toList());
        int page = req.param("page") != null && req.param("page").matches("\\d+") ? Math.max(1, Integer.parseInt(req.param("page"))) : 1;
        int last = Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE);
        Accounts.User viewer = viewer(req);
        List<Map<String, Object>> rows = all.stream().skip((long) (page - 1) * PER_PAGE).limit(PER_PAGE).map(p -> p.json(viewer)).collect(Collectors.toList());
        String next = page < last ? Backend.url(req.path + "?page=" + (page + 1)) : null;
        return Backend.json(200, map("data", rows, "links", map("first", Backend.url(req.path + "?page=1"), "last", Backend.url(req.path + "?page=" + last), "prev", null, "next", next),
                "meta", map("current_page", page, "from", 1, "last_page", last, "path", Backend.url(req.path), "per_page", PER_PAGE, "to", rows.size(), "total", all.size())));
    }

    // POST /api/post {content, lat, lon, city, address, user_game_id, images[], video, video_width, video_height}
    private static Backend.Reply publish(Backend.Req req) {
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) return error(422, "内容不能为空");
        String ugid = req.param("user_game_id");
        Skill s = ugid == null || ugid.isEmpty() ? null : skills.get(Integer.parseInt(ugid));
        if (s != null && s.userId != req.user.id) return error(422, "不能选择别人的技能");
        Post p = new Post(posts.size() + 1, req.user.id, content);
        p.userGameId = s == null ? 0 : s.id;
        List<String> images = new ArrayList<>();
        // The app sends "images[]0", "images[]1", ... (its form map's keys); "images[]" and "images" also count.
        req.fields.forEach((name, values) -> {
            if (name.equals("images") || name.startsWith("images[]")) images.addAll(values);
        });
        p.images = images;
        p.video = req.param("video") == null || req.param("video").isEmpty() ? null : req.param("video");
        p.videoWidth = req.param("video_width");
        p.videoHeight = req.param("video_height");
        p.lat = req.param("lat") == null || req.param("lat").isEmpty() ? null : req.param("lat");
        p.lon = req.param("lon");
        p.city = req.param("city");
        p.address = req.param("address");
        posts.put(p.id, p);
        return Backend.json(201, map("message", "发表成功", "data", p.json(req.user)));
    }

    private static Backend.Reply deletePost(Backend.Req req) {
        Post p = post(req);
        if (p == null) return error(404, "动态不存在");
        if (p.userId != req.user.id) return error(403, "只能删除自己的动态");
        posts.remove(p.id);
        return Backend.json(204, map());
    }

    // PUT /api/post/{id}/praise: a like, or its undoing when already liked.
    private static Backend.Reply praise(Backend.Req req) {
        Post p = post(req);
        if (p == null) return error(404, "动态不存在");
        boolean liked = p.praisedBy.remove(req.user.id) ? false : p.praisedBy.add(req.user.id);
        return Backend.json(200, map("message", liked ? "点赞成功" : "取消点赞成功", "data", map("praise_status", liked ? 1 : 0, "praise_count", p.praisedBy.size())));
    }

    private static Backend.Reply comments(Backend.Req req) {
        Post p = post(req);
        if (p == null) return error(404, "动态不存在");
        List<Map<String, Object>> rows = new ArrayList<>(p.comments);
        return Backend.json(200, map("data", rows, "links", map("next", null), "meta", map("current_page", 1, "last_page", 1, "per_page", rows.size(), "total", rows.size())));
    }

    // POST /api/post/{id}/comment {content, pid, reply_user_id}
    private static Backend.Reply comment(Backend.Req req) {
        Post p = post(req);
        if (p == null) return error(404, "动态不存在");
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) return error(422, "评论内容不能为空");
        Map<String, Object> u = Accounts.user(req.user.id).json();
        int id = nextComment++;
        String pid = req.param("pid");
        Map<String, Object> c = map("id", id, "comment_id", id, "pid", pid == null || !pid.matches("\\d+") ? 0 : Integer.parseInt(pid), "post_id", p.id,
                "content", content, "created_at", LocalDateTime.now().format(TIME),
                "user", map("id", req.user.id, "avatar", u.get("avatar"), "nickname", u.get("nickname")));
        p.comments.add(c);
        return Backend.json(201, map("message", "评论成功", "data", c));
    }

    // POST /api/users/{id}/follows: follows, or unfollows when already following.
    private static Backend.Reply follow(Backend.Req req) {
        int id = req.var(0).matches("\\d+") ? Integer.parseInt(req.var(0)) : -1;
        if (Accounts.user(id) == null) return error(404, "用户不存在");
        if (id == req.user.id) return error(422, "不能关注自己");
        Set<Integer> mine = following(req.user.id);
        return Backend.json(200, map("message", mine.remove(id) ? "取消关注成功" : mine.add(id) ? "关注成功" : ""));
    }

    // GET /api/search?k=: games whose name and users whose nickname or number contain k.
    private static Backend.Reply search(Backend.Req req) {
        String k = req.param("k") == null ? "" : req.param("k").trim();
        if (k.isEmpty()) return Backend.json(200, map("games", new ArrayList<>(), "data", new ArrayList<>()));
        List<Map<String, Object>> games = games(null).stream().filter(g -> String.valueOf(g.get("game_name")).contains(k)).collect(Collectors.toList());
        List<Map<String, Object>> users = new ArrayList<>();
        for (int id = 1; Accounts.user(id) != null; id++) {
            Map<String, Object> u = userJson(id);
            if (String.valueOf(u.get("nickname")).contains(k) || String.valueOf(u.get("no")).equals(k)) users.add(u);
        }
        return Backend.json(200, map("games", games, "data", users));
    }

    /** A master's skill in one game. */
    static final class Skill {
        final int id, userId, gameId;
        int price;
        String unit, explain;
        /** The picture of the master's application; null: the default one. */
        String image;
        int status = 1;
        int orderCount;

        Skill(int id, int userId, int gameId, int price, String unit, String explain) {
            this.id = id;
            this.userId = userId;
            this.gameId = gameId;
            this.price = price;
            this.unit = unit;
            this.explain = explain;
        }

        Map<String, Object> json() {
            Object[] g = game(gameId);
            String icon = art(gameId);
            return map("user_game_id", id, "user_id", userId, "game_id", gameId, "status", status, "skill_image", image != null ? image : Backend.url("/" + Uploads.DEFAULT_AVATAR), "price", String.valueOf(price), "unit", unit,
                    "order_count", orderCount, "order_score", "5.0", "game", map("game_id", gameId, "game_name", g[1], "icon", icon, "cover", icon, "unit", unit),
                    "game_level", map("game_level_id", gameId * 10 + 1, "level_name", ((String[]) g[3])[0]));
        }
    }

    /** A post with its likes and comments. */
    static final class Post {
        final int id, userId;
        final String content;
        final String createdAt = LocalDateTime.now().format(TIME);
        int userGameId;
        List<String> images = new ArrayList<>();
        String video, videoWidth, videoHeight, lat, lon, city, address;
        final Set<Integer> praisedBy = new LinkedHashSet<>();
        final List<Map<String, Object>> comments = new ArrayList<>();

        Post(int id, int userId, String content) {
            this.id = id;
            this.userId = userId;
            this.content = content;
        }

        Skill skill() {
            return skills.get(userGameId);
        }

        Map<String, Object> json(Accounts.User viewer) {
            Map<String, Object> m = map("post_id", id, "type", video == null ? 1 : 2, "user_id", userId, "content", content, "images", images, "images_arr", images,
                    "video", video, "video_width", videoWidth, "video_height", videoHeight, "city", city, "address", address, "created_at", createdAt, "human_at", "刚刚",
                    "user_game_id", userGameId, "comment_count", comments.size(), "praise_count", praisedBy.size(),
                    "praise_status", viewer != null && praisedBy.contains(viewer.id) ? 1 : 0, "order_score", "5.0", "user", userJson(userId));
            Skill s = skill();
            if (s != null) {
                Map<String, Object> g = s.json();
                g.put("game_name", ((Map<?, ?>) g.get("game")).get("game_name"));
                g.put("icon", ((Map<?, ?>) g.get("game")).get("icon"));
                g.put("level_name", ((Map<?, ?>) g.get("game_level")).get("level_name"));
                g.put("price", s.price);
                m.put("user_game", g);
            } else {
                m.put("user_game", null);
            }
            return m;
        }
    }
}
