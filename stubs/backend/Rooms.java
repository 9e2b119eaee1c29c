// Stands in for the app server's voice-room endpoints: room ads, categories, covers, host applications, room lists, details and search, mic applications and seats, room gifts (they cost the sender coins) with their rankings, and the music catalogue.
package backend;

import static backend.Backend.authed;
import static backend.Backend.data;
import static backend.Backend.error;
import static backend.Backend.map;
import static backend.Backend.open;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Rooms {
    static final List<String> CATEGORIES = Arrays.asList("情感电台", "点歌");
    /** gift id -> name, price in coins. */
    static final Object[][] GIFTS = {{1, "玫瑰", "1.00"}, {2, "棒棒糖", "10.00"}, {3, "跑车", "520.00"}};
    static final int SONGS = 12, SONGS_PER_PAGE = 10;

    private static final Map<Integer, Room> rooms = new LinkedHashMap<>();
    /** room id (0 = all rooms) -> sender id -> coins given. */
    private static final Map<Integer, Map<Integer, BigDecimal>> given = new LinkedHashMap<>();

    private Rooms() {
    }

    static void install() {
        rooms.clear();
        given.clear();
        open("GET", "/api/room/advertisements", req -> data(Arrays.asList(
                map("image", Backend.url("/" + Uploads.DEFAULT_AVATAR), "jump_url", Backend.url("/ads/host-rules")))));
        authed("GET", "/api/room-categories", req -> data(categories()));
        authed("GET", "/api/room-cover", req -> data(covers()));
        authed("POST", "/api/room-apply", Rooms::apply);
        authed("GET", "/api/rooms", Rooms::list);
        authed("GET", "/api/rooms/{id}", Rooms::details);
        authed("PUT", "/api/rooms/{id}", Rooms::update);
        authed("GET", "/api/room/search", Rooms::search);
        authed("GET", "/api/room/gift-rank", Rooms::giftRank);
        authed("POST", "/api/rooms/{id}/microphone", Rooms::applyMic);
        authed("PUT", "/api/rooms/{id}/microphone/user/{user}", Rooms::agreeMic);
        authed("DELETE", "/api/rooms/{id}/microphone/user/{user}", Rooms::leaveMic);
        authed("GET", "/api/gifts", req -> data(gifts()));
        authed("POST", "/api/gifts/{id}", Rooms::sendGift);
        open("GET", "/api/songs", Rooms::songs);
    }

    /** The coins a user tops up (what a payment would credit). */
    public static void credit(int userId, String coins) {
        synchronized (Backend.class) {
            Accounts.User u = Accounts.user(userId);
            u.coin = new BigDecimal(u.coin).add(new BigDecimal(coins)).setScale(2).toPlainString();
        }
    }

    /** A user's coins as the server holds them. */
    public static String coins(int userId) {
        synchronized (Backend.class) {
            return Accounts.user(userId).coin;
        }
    }

    /** The user's own room as the user JSON carries it (room_id, user_id, room_name), or null before one is made. */
    static Map<String, Object> of(int userId) {
        for (Room r : rooms.values()) if (r.owner == userId) return map("room_id", r.id, "user_id", r.owner, "room_name", r.name);
        return null;
    }

    static final class Room {
        final int id;
        final int owner;
        String name, cover, notice = "", welcome = "";
        int category;
        boolean ownerOnline;
        int visits;
        BigDecimal gifts = BigDecimal.ZERO;
        final List<Integer> applicants = new ArrayList<>();
        final List<Integer> seated = new ArrayList<>();

        Room(int id, int owner) {
            this.id = id;
            this.owner = owner;
        }

        String hot() {
            return gifts.add(BigDecimal.valueOf(visits)).setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
        }

        Map<String, Object> summary() {
            return map("room_id", id, "user_id", owner, "room_no", String.valueOf(100000 + id), "room_name", name,
                    "room_cover_image", cover, "room_hot", hot(), "room_category_id", category, "is_recommend", 1,
                    "status", 1, "owner", owner(Accounts.user(owner)));
        }
    }

    private static Map<String, Object> owner(Accounts.User u) {
        Map<String, Object> j = u.json();
        return map("id", u.id, "no", j.get("no"), "nickname", j.get("nickname"), "avatar", j.get("avatar"),
                "sign", j.get("sign"), "gender", Integer.parseInt(String.valueOf(j.get("gender"))), "level", u.level,
                "age", j.get("age"));
    }

    private static List<Object> categories() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < CATEGORIES.size(); i++) list.add(map("room_category_id", i + 1, "category_name", CATEGORIES.get(i)));
        return list;
    }

    private static List<Object> covers() {
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= 4; i++) list.add(map("room_cover_id", i, "room_cover_image", Backend.url("/room/covers/" + i + ".png")));
        return list;
    }

    private static List<Object> gifts() {
        List<Object> list = new ArrayList<>();
        for (Object[] g : GIFTS) list.add(map("gift_id", g[0], "gift_name", g[1], "price", g[2],
                "gift_cover_image", Backend.url("/gifts/" + g[0] + ".png"), "gift_gif", Backend.url("/gifts/" + g[0] + ".svga")));
        return list;
    }

    private static Room room(Backend.Req req) {
        try {
            return rooms.get(Integer.parseInt(req.var(0)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // POST /api/room-apply {room_category_id, room_name, room_cover_image}: one room per user; the stand-in approves at once.
    private static Backend.Reply apply(Backend.Req req) {
        String name = req.param("room_name"), cover = req.param("room_cover_image"), category = req.param("room_category_id");
        if (name == null || name.isEmpty() || cover == null || cover.isEmpty() || category == null
                || !category.matches("\\d+") || Integer.parseInt(category) < 1 || Integer.parseInt(category) > CATEGORIES.size()) {
            return error(422, "房间信息不完整");
        }
        for (Room r : rooms.values()) if (r.owner == req.user.id) return error(422, "你已有房间，不能再申请");
        Room room = new Room(rooms.size() + 1, req.user.id);
        room.name = name;
        room.cover = cover;
        room.category = Integer.parseInt(category);
        rooms.put(room.id, room);
        return Backend.json(201, map("message", "申请成功", "data", room.summary()));
    }

    // GET /api/rooms[?is_recommend=1|room_category_id=N]: rooms, hottest first.
    private static Backend.Reply list(Backend.Req req) {
        String category = req.param("room_category_id");
        List<Room> found = new ArrayList<>();
        for (Room r : rooms.values()) if (category == null || category.equals(String.valueOf(r.category))) found.add(r);
        found.sort(Comparator.comparing((Room r) -> new BigDecimal(r.hot())).reversed());
        List<Object> list = new ArrayList<>();
        for (Room r : found) list.add(r.summary());
        return data(list);
    }

    // GET /api/rooms/{id}: details, seats and applicants; the owner opening it is online, each visitor adds heat.
    private static Backend.Reply details(Backend.Req req) {
        Room room = room(req);
        if (room == null) return error(404, "房间不存在");
        if (req.user.id == room.owner) room.ownerOnline = true;
        else room.visits++;
        return data(detailsOf(room));
    }

    private static Map<String, Object> detailsOf(Room room) {
        Map<String, Object> d = room.summary();
        d.put("room_notice", room.notice);
        d.put("room_welcome", room.welcome);
        d.put("owner_is_online", room.ownerOnline ? 1 : 0);
        d.put("gift_total", room.gifts.toPlainString());
        d.putAll(mics(room));
        return d;
    }

    private static Map<String, Object> mics(Room room) {
        List<Object> apply = new ArrayList<>(), online = new ArrayList<>();
        for (int id : room.applicants) apply.add(owner(Accounts.user(id)));
        for (int i = 0; i < room.seated.size(); i++) {
            Accounts.User u = Accounts.user(room.seated.get(i));
            Map<String, Object> o = owner(u);
            for (String k : Arrays.asList("id", "level", "gender", "age")) o.put(k, String.valueOf(o.get(k)));
            o.put("sort", String.valueOf(i + 1));
            BigDecimal total = given.getOrDefault(room.id, new LinkedHashMap<>()).get(u.id);
            o.put("gift_total", total == null ? "0" : total.toPlainString());
            online.add(o);
        }
        return map("apply_user", apply, "online_user", online);
    }

    // PUT /api/rooms/{id} {room_category_id, room_name, room_cover_image, room_notice, room_welcome}: the owner edits.
    private static Backend.Reply update(Backend.Req req) {
        Room room = room(req);
        if (room == null) return error(404, "房间不存在");
        if (room.owner != req.user.id) return error(403, "不是房主");
        String name = req.param("room_name"), category = req.param("room_category_id");
        if (name == null || name.isEmpty() || category == null || !category.matches("[12]")) return error(422, "房间信息不完整");
        room.name = name;
        room.category = Integer.parseInt(category);
        if (req.param("room_cover_image") != null && !req.param("room_cover_image").isEmpty()) room.cover = req.param("room_cover_image");
        if (req.param("room_notice") != null) room.notice = req.param("room_notice");
        if (req.param("room_welcome") != null) room.welcome = req.param("room_welcome");
        return data(detailsOf(room));
    }

    // GET /api/room/search?keyword=: users by nickname or number, rooms by name or number.
    private static Backend.Reply search(Backend.Req req) {
        String k = req.param("keyword");
        List<Object> users = new ArrayList<>(), found = new ArrayList<>();
        if (k != null && !k.isEmpty()) {
            for (int id = 1; Accounts.user(id) != null; id++) {
                Map<String, Object> u = owner(Accounts.user(id));
                if (String.valueOf(u.get("nickname")).contains(k) || k.equals(u.get("no"))) users.add(u);
            }
            for (Room r : rooms.values()) {
                if (r.name.contains(k) || k.equals(String.valueOf(100000 + r.id))) found.add(r.summary());
            }
        }
        Map<String, Object> body = map("data", found, "users", users);
        return Backend.json(200, body);
    }

    // GET /api/room/gift-rank[?room_id=]: senders by coins given (in the room, or anywhere), most first.
    private static Backend.Reply giftRank(Backend.Req req) {
        String roomId = req.param("room_id");
        Map<Integer, BigDecimal> totals = given.getOrDefault(roomId == null || !roomId.matches("\\d+") ? 0 : Integer.parseInt(roomId), new LinkedHashMap<>());
        List<Map.Entry<Integer, BigDecimal>> entries = new ArrayList<>(totals.entrySet());
        entries.sort(Map.Entry.<Integer, BigDecimal>comparingByValue().reversed());
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, BigDecimal> e : entries) {
            Map<String, Object> u = owner(Accounts.user(e.getKey()));
            u.put("total", e.getValue().toPlainString());
            list.add(u);
        }
        return data(list);
    }

    // POST /api/rooms/{id}/microphone: the user asks for a seat.
    private static Backend.Reply applyMic(Backend.Req req) {
        Room room = room(req);
        if (room == null) return error(404, "房间不存在");
        if (room.owner == req.user.id) return error(422, "房主已在麦上");
        if (room.applicants.contains(req.user.id) || room.seated.contains(req.user.id)) return error(422, "你已申请过");
        room.applicants.add(req.user.id);
        Map<String, Object> body = map("message", "申请成功", "data", mics(room));
        return Backend.json(200, body);
    }

    // PUT /api/rooms/{id}/microphone/user/{user}: the owner seats an applicant.
    private static Backend.Reply agreeMic(Backend.Req req) {
        Room room = room(req);
        if (room == null) return error(404, "房间不存在");
        if (room.owner != req.user.id) return error(403, "不是房主");
        Integer user = Integer.valueOf(req.var(1));
        if (!room.applicants.remove(user)) return error(422, "该用户没有申请");
        room.seated.add(user);
        return Backend.json(200, map("message", "操作成功", "data", mics(room)));
    }

    // DELETE /api/rooms/{id}/microphone/user/{user}: a user leaves the mic (or the owner removes one); the owner leaving goes offline.
    private static Backend.Reply leaveMic(Backend.Req req) {
        Room room = room(req);
        if (room == null) return error(404, "房间不存在");
        Integer user = Integer.valueOf(req.var(1));
        if (user != req.user.id && room.owner != req.user.id) return error(403, "不是房主");
        if (user == room.owner) room.ownerOnline = false;
        room.seated.remove(user);
        room.applicants.remove(user);
        return Backend.json(200, map("message", "操作成功", "data", mics(room)));
    }

    // POST /api/gifts/{id} {giftable_type=room, giftable_id, num, to_user_id}: costs price x num coins, the receiver's income.
    private static Backend.Reply sendGift(Backend.Req req) {
        Object[] gift = null;
        for (Object[] g : GIFTS) if (String.valueOf(g[0]).equals(req.var(0))) gift = g;
        if (gift == null) return error(404, "礼物不存在");
        String num = req.param("num"), to = req.param("to_user_id"), roomId = req.param("giftable_id");
        if (num == null || !num.matches("[1-9]\\d{0,6}")) return error(422, "数量不正确");
        if (to == null || !to.matches("\\d+") || Accounts.user(Integer.parseInt(to)) == null) return error(422, "收礼用户不存在");
        Room room = roomId == null || !roomId.matches("\\d+") ? null : rooms.get(Integer.parseInt(roomId));
        if (!"room".equals(req.param("giftable_type")) || room == null) return error(422, "房间不存在");
        BigDecimal cost = new BigDecimal((String) gift[2]).multiply(new BigDecimal(num));
        BigDecimal balance = new BigDecimal(req.user.coin);
        if (balance.compareTo(cost) < 0) return error(422, "账户余额不足");
        req.user.coin = balance.subtract(cost).setScale(2).toPlainString();
        room.gifts = room.gifts.add(cost);
        for (int key : new int[]{0, room.id}) given.computeIfAbsent(key, x -> new LinkedHashMap<>()).merge(req.user.id, cost, BigDecimal::add);
        Wallets.gift(gift, req.user.id, Integer.parseInt(to), room.id, Integer.parseInt(num), cost);
        return Backend.json(201, map("message", "赠送成功", "data", map("coin", req.user.coin)));
    }

    // GET /api/songs[?page=]: the music catalogue, SONGS_PER_PAGE a page.
    private static Backend.Reply songs(Backend.Req req) {
        int last = (SONGS + SONGS_PER_PAGE - 1) / SONGS_PER_PAGE;
        int page = req.param("page") != null && req.param("page").matches("\\d+") ? Math.max(1, Integer.parseInt(req.param("page"))) : 1;
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * SONGS_PER_PAGE + 1; i <= Math.min(SONGS, page * SONGS_PER_PAGE); i++) {
            list.add(map("song_name", "歌曲" + i, "songer", "歌手" + i, "url", Backend.url("/songs/" + i + ".mp3")));
        }
        return Backend.json(200, map("data", list, "links", map("next", page < last ? Backend.url("/api/songs?page=" + (page + 1)) : null),
                "meta", map("current_page", page, "last_page", last)));
    }
}
