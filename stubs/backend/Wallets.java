// Stands in for the app server's Mine and Message endpoints: the coin bill and income logs, the gifts received, fans, the interaction notifications, the coupon list, profile visitors and views, the master applications and the dress mall (avatar frames, entrance effects: bought with coins, then worn).
package backend;

import static backend.Backend.authed;
import static backend.Backend.data;
import static backend.Backend.map;
import static backend.Backend.open;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class Wallets {
    /** Coin moves, oldest first: {user id, event, amount, time}. */
    static final List<Object[]> bill = new ArrayList<>();
    /** Room gifts, oldest first: {gift {id, name, price}, from user id, to user id, room id, num, total, time}. */
    static final List<Object[]> gifts = new ArrayList<>();
    /** Master applications waiting for review: {user id, game id, skill image}. */
    static final List<Object[]> applications = new ArrayList<>();
    /** The dress mall: id, name, description, category, price in coins. */
    static final Object[][] DECORATIONS = {
            {1, "星光头像框", "闪耀的星光环绕头像", "avatar_frame", 30},
            {2, "樱花头像框", "樱花飘落的头像框", "avatar_frame", 60},
            {3, "流星进场", "进房间时划过流星", "home_effects", 100},
    };
    /** Decorations bought: {user decoration id, user id, decoration id, worn 0/1}. */
    static final List<int[]> owned = new ArrayList<>();
    /** Profile visits, oldest first: {viewer id, viewed user id, time}; one per pair, the latest. */
    static final List<Object[]> visits = new ArrayList<>();

    private Wallets() {
    }

    static void install() {
        bill.clear();
        gifts.clear();
        applications.clear();
        owned.clear();
        visits.clear();
        authed("GET", "/api/my/visitors", req -> visits(req, false));
        authed("GET", "/api/my/views", req -> visits(req, true));
        authed("GET", "/api/coin/log", req -> log(req, false));
        authed("GET", "/api/coin_in/log", req -> log(req, true));
        authed("GET", "/api/log/gifts", Wallets::giftLog);
        authed("GET", "/api/fans", Wallets::fans);
        authed("GET", "/api/my/notifications", Wallets::notifications);
        authed("GET", "/api/my/coupons", req -> data(map("result", Profiles.coupons(req.user))));
        authed("GET", "/api/apply/games", Wallets::applyGames);
        authed("POST", "/api/master/apply/games/{game_id}", Wallets::apply);
        open("GET", "/api/decorations", req -> data(decorations(req, false)));
        authed("GET", "/api/my/decorations", req -> data(map("res", new ArrayList<>(Arrays.asList(map("from_zh", "购买", "data", decorations(req, true)))))));
        authed("POST", "/api/decorations/{id}/buy", Wallets::buy);
        authed("PUT", "/api/my/decorations/{udid}", Wallets::wear);
    }

    /** Records that the viewer opened the user's profile (GET /api/users/{id} with the viewer's token). */
    static void visit(int viewerId, int userId) {
        if (viewerId == userId) return;
        visits.removeIf(v -> (int) v[0] == viewerId && (int) v[1] == userId);
        visits.add(new Object[]{viewerId, userId, LocalDateTime.now().format(Feeds.TIME)});
    }

    /** How many users opened this user's profile (asViewer false), or whose profiles this user opened. */
    static int visitCount(int userId, boolean asViewer) {
        return (int) visits.stream().filter(v -> (int) v[asViewer ? 0 : 1] == userId).count();
    }

    // GET /api/my/visitors: who opened the user's profile; /api/my/views: whose profiles the user opened; newest first.
    private static Backend.Reply visits(Backend.Req req, boolean views) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = visits.size() - 1; i >= 0; i--) {
            Object[] v = visits.get(i);
            if ((int) v[views ? 0 : 1] != req.user.id) continue;
            Map<String, Object> u = Accounts.user((int) v[views ? 1 : 0]).json();
            list.add(map("user_id", u.get("id"), "avatar", u.get("avatar"), "nickname", u.get("nickname"),
                    "age", u.get("age"), "gender", u.get("gender"), "updated_at", v[2]));
        }
        return Backend.json(200, map("data", list, "links", map("next", null),
                "meta", map("current_page", 1, "last_page", 1, "total", list.size())));
    }

    /** Books a coin move on the user's bill: an event the bill names (order_pay "-30.00", order_refund "30.00", ...). */
    static void log(int userId, String event, String num) {
        bill.add(new Object[]{userId, event, num, LocalDateTime.now().format(Feeds.TIME)});
    }

    // GET /api/coin/log: the user's coin moves, newest first; /api/coin_in/log: only the income (orders served, gifts received).
    private static Backend.Reply log(Backend.Req req, boolean incomeOnly) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = bill.size() - 1; i >= 0; i--) {
            Object[] b = bill.get(i);
            if ((int) b[0] == req.user.id && (!incomeOnly || isIncome(b))) {
                list.add(map("event", b[1], "num", b[2], "updated_at", b[3]));
            }
        }
        return Backend.json(200, map("data", list, "current_page", 1, "last_page", 1, "next_page_url", null));
    }

    private static boolean isIncome(Object[] move) {
        return move[1].equals("order_in") || move[1].equals("get_gift");
    }

    /** The user's income (the currency's coin_in and positive_coin_in): the orders served and gifts received on the bill. */
    static String income(int userId) {
        return bill.stream().filter(b -> (int) b[0] == userId && isIncome(b)).map(b -> new BigDecimal((String) b[2]))
                .reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2).toPlainString();
    }

    /** A room gift: the total is the sender's spending (send_gift on the bill), the receiver's income (get_gift) and a row of the gift log. */
    static void gift(Object[] gift, int from, int to, int roomId, int num, BigDecimal total) {
        gifts.add(new Object[]{gift, from, to, roomId, num, total.setScale(2).toPlainString(), LocalDateTime.now().format(Feeds.TIME)});
        log(from, "send_gift", "-" + total.setScale(2).toPlainString());
        log(to, "get_gift", total.setScale(2).toPlainString());
    }

    // GET /api/log/gifts?time=YYYY-M: the gifts the caller received in that month, newest first, with their sum.
    private static Backend.Reply giftLog(Backend.Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (int i = gifts.size() - 1; i >= 0; i--) {
            Object[] g = gifts.get(i), gift = (Object[]) g[0];
            LocalDateTime at = LocalDateTime.parse((String) g[6], Feeds.TIME);
            if ((int) g[2] != req.user.id || !(at.getYear() + "-" + at.getMonthValue()).equals(req.param("time"))) continue;
            String image = Backend.url("/gifts/" + gift[0] + ".png");
            list.add(map("gift_transaction_id", i + 1, "from_user_id", g[1], "to_user_id", g[2], "giftable_id", g[3], "giftable_type", "room",
                    "gift_cover_image", image, "gift_cover_image_path", image, "gift_name", gift[1], "num", g[4], "price", gift[2],
                    "total_price", g[5], "commission", "0.00", "get_price", g[5], "created_at", g[6], "updated_at", g[6],
                    "from_user", Orders.Order.person((int) g[1]), "to_user", Orders.Order.person((int) g[2])));
            sum = sum.add(new BigDecimal((String) g[5]));
        }
        return Backend.json(200, map("sum", sum.toPlainString(), "data", list, "links", map("next", null),
                "meta", map("current_page", 1, "last_page", 1, "total", list.size())));
    }

    // GET /api/fans: the users who follow the caller (the follows are those of POST /api/users/{id}/follows).
    private static Backend.Reply fans(Backend.Req req) {
        List<Map<String, Object>> list = Feeds.fans(req.user.id).stream().map(Feeds::userJson).collect(Collectors.toList());
        return Backend.json(200, map("data", list, "links", map("next", null), "meta", map("current_page", 1, "last_page", 1, "total", list.size())));
    }

    // GET /api/my/notifications: one "followed you" notice per fan, the latest follower first.
    private static Backend.Reply notifications(Backend.Req req) {
        List<Integer> fans = Feeds.fans(req.user.id);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = fans.size() - 1; i >= 0; i--) {
            Map<String, Object> u = Accounts.user(fans.get(i)).json();
            list.add(map("type", "App\\Notifications\\UserFollowed", "created_at", LocalDateTime.now().format(Feeds.TIME),
                    "data", map("user_id", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar"), "level", u.get("level"))));
        }
        return Backend.json(200, map("data", list, "next_page_url", null, "prev_page_url", null, "last_page_url", null));
    }

    private static boolean applied(int userId, int gameId) {
        return applications.stream().anyMatch(a -> (int) a[0] == userId && (int) a[1] == gameId);
    }

    private static boolean hasSkill(int userId, int gameId) {
        return Feeds.skills.values().stream().anyMatch(s -> s.userId == userId && s.gameId == gameId);
    }

    // GET /api/apply/games: the catalog by type; is_apply 0 under review, 1 skill held, 2 open to apply.
    private static Backend.Reply applyGames(Backend.Req req) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (String type : new String[]{"手游", "端游"}) {
            List<Map<String, Object>> games = Feeds.games(type);
            for (Map<String, Object> g : games) {
                int id = (int) g.get("game_id");
                g.put("is_apply", hasSkill(req.user.id, id) ? 1 : applied(req.user.id, id) ? 0 : 2);
            }
            groups.add(map("type_name", type, "key", "normal", "games", games));
        }
        return data(groups);
    }

    // POST /api/master/apply/games/{game_id} {skill_image}: an application for the staff to review.
    private static Backend.Reply apply(Backend.Req req) {
        Object[] game = req.var(0).matches("\\d+") ? Feeds.game(Integer.parseInt(req.var(0))) : null;
        if (game == null) return Backend.error(404, "游戏不存在");
        int id = (int) game[0];
        if (req.param("skill_image") == null || req.param("skill_image").isEmpty()) return Backend.error(422, "请上传技能截图");
        if (hasSkill(req.user.id, id) || applied(req.user.id, id)) return Backend.error(422, "你已申请过该技能");
        applications.add(new Object[]{req.user.id, id, req.param("skill_image")});
        return Backend.json(201, map("message", "提交申请成功"));
    }

    private static int[] ownedBy(int userId, int decorationId) {
        return owned.stream().filter(o -> o[1] == userId && o[2] == decorationId).findFirst().orElse(null);
    }

    // GET /api/decorations?category= (is_buy for the signed-in caller) and /api/my/decorations?category= (only those bought).
    private static List<Map<String, Object>> decorations(Backend.Req req, boolean mine) {
        Accounts.User viewer = Feeds.viewer(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] d : DECORATIONS) {
            if (req.param("category") != null && !d[3].equals(req.param("category"))) continue;
            int[] own = viewer == null ? null : ownedBy(viewer.id, (int) d[0]);
            if (mine && own == null) continue;
            String image = Backend.url("/" + Uploads.DEFAULT_AVATAR);
            list.add(map("decoration_id", d[0], "decoration_name", d[1], "decoration_desc", d[2], "decoration_category", d[3],
                    "cover_image_path", image, "effects_file_path", image, "decoration_price", d[4] + ".00", "is_buy", own == null ? 0 : 1,
                    "user_decoration_id", own == null ? 0 : own[0], "is_decorated", own == null ? 0 : own[3], "is_forever", 1, "end_at", null));
        }
        return list;
    }

    // POST /api/decorations/{id}/buy: the price leaves the caller's coins (no bill row: the bill names no such event); a decoration is bought once.
    private static Backend.Reply buy(Backend.Req req) {
        Object[] d = Arrays.stream(DECORATIONS).filter(x -> String.valueOf(x[0]).equals(req.var(0))).findFirst().orElse(null);
        if (d == null) return Backend.error(404, "装扮不存在");
        if (ownedBy(req.user.id, (int) d[0]) != null) return Backend.error(422, "你已拥有该装扮");
        BigDecimal coin = new BigDecimal(req.user.coin), price = new BigDecimal((int) d[4]);
        if (coin.compareTo(price) < 0) return Backend.error(422, "余额不足");
        req.user.coin = coin.subtract(price).setScale(2).toPlainString();
        owned.add(new int[]{owned.size() + 1, req.user.id, (int) d[0], 0});
        return Backend.json(201, map("message", "购买成功"));
    }

    // PUT /api/my/decorations/{user_decoration_id}: wears it, taking off the other one of its category.
    private static Backend.Reply wear(Backend.Req req) {
        int[] own = owned.stream().filter(o -> String.valueOf(o[0]).equals(req.var(0)) && o[1] == req.user.id).findFirst().orElse(null);
        if (own == null) return Backend.error(404, "装扮不存在");
        Object category = DECORATIONS[own[2] - 1][3];
        for (int[] o : owned) if (o[1] == req.user.id && DECORATIONS[o[2] - 1][3].equals(category)) o[3] = 0;
        own[3] = 1;
        return data(map("user_decoration_id", own[0], "is_decorated", 1));
    }
}
