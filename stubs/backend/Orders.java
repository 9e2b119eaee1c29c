// Stands in for the app server's order endpoints: placing an order on a master's skill, the master's skill switch and price and order-taking hours, paying it from the balance, the customer's and the master's lists, the detail, the actions that move it through its states, and the order messages.
package backend;

import static backend.Backend.authed;
import static backend.Backend.data;
import static backend.Backend.error;
import static backend.Backend.map;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class Orders {
    /** A state: its name as the app shows it, the customer's actions (action_c), the master's (action_b). */
    enum State {
        UNPAID("待支付", "pay,cancel", ""),
        PAID("待确认", "cancel", "confirmed,order_reject"),
        CONFIRMED("已确认", "refund", "apply_start"),
        APPLIED("申请开始", "start,reject_start", ""),
        SERVING("进行中", "complete,refund", ""),
        DONE("已完成", "comment", ""),
        RATED("已评价", "", ""),
        REFUNDING("退款等待", "", "refund_pass,refund_reject"),
        REFUNDED("已退款", "", ""),
        REFUND_REJECTED("拒绝退款", "appeal", ""),
        APPEALING("申诉中", "", ""),
        CANCELED("已取消", "", ""),
        REJECTED("已拒绝", "", "");

        final String title;
        final List<String> customer, master;

        State(String title, String customer, String master) {
            this.title = title;
            this.customer = customer.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(customer.split(",")));
            this.master = master.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(master.split(",")));
        }

        boolean present() {
            return this == UNPAID || this == PAID || this == CONFIRMED || this == APPLIED || this == SERVING || this == REFUNDING;
        }
    }

    /** Each action: the states it is allowed in and the state it leads to. */
    private static final Map<String, Object[]> MOVES = new LinkedHashMap<>();

    static {
        MOVES.put("user/cancel", new Object[]{State.CANCELED, State.UNPAID, State.PAID});
        MOVES.put("user/start", new Object[]{State.SERVING, State.APPLIED});
        MOVES.put("user/reject_start", new Object[]{State.CONFIRMED, State.APPLIED});
        MOVES.put("user/complete", new Object[]{State.DONE, State.SERVING});
        MOVES.put("user/comment", new Object[]{State.RATED, State.DONE});
        MOVES.put("user/refund", new Object[]{State.REFUNDING, State.CONFIRMED, State.SERVING});
        MOVES.put("user/appeal", new Object[]{State.APPEALING, State.REFUND_REJECTED});
        MOVES.put("master/confirmed", new Object[]{State.CONFIRMED, State.PAID});
        MOVES.put("master/order_reject", new Object[]{State.REJECTED, State.PAID});
        MOVES.put("master/apply_start", new Object[]{State.APPLIED, State.CONFIRMED});
        MOVES.put("master/refund_pass", new Object[]{State.REFUNDED, State.REFUNDING});
        MOVES.put("master/refund_reject", new Object[]{State.REFUND_REJECTED, State.REFUNDING});
        // The master's older detail screen (MasterOrderDetailFragment) names the same moves /action/agree, reject, start.
        MOVES.put("action/agree", MOVES.get("master/confirmed"));
        MOVES.put("action/reject", MOVES.get("master/order_reject"));
        MOVES.put("action/start", MOVES.get("master/apply_start"));
        // The customer's older detail screen (OrderDetailsFragment) sends DELETE /action/cancel, reject_start and these;
        // it asks for a refund once the service is done.
        MOVES.put("user/agree_start", MOVES.get("user/start"));
        MOVES.put("user/finish", MOVES.get("user/complete"));
        MOVES.put("user/apply_refund", new Object[]{State.REFUNDING, State.DONE, State.RATED});
    }

    /** The state as a number, one per State in its order, for the customer's older detail screen (OrderDetailsBean): it singles
     *  out 1 unpaid, 2 paid, 12 start applied, 10 serving, 4 done (rated or not) and 5 cancelled, and shows the others by name. */
    private static final int[] CODES = {1, 2, 3, 12, 10, 4, 4, 6, 7, 9, 11, 5, 8};

    static final Map<Integer, Order> orders = new LinkedHashMap<>();
    /** Order messages, newest last: {user id, order id, describe, time}. */
    static final List<Object[]> operations = new ArrayList<>();
    /** Masters' order-taking hours: user id -> {order_start_time, order_end_time, order_date (1 = Monday)}. */
    static final Map<Integer, Map<String, Object>> hours = new LinkedHashMap<>();

    private Orders() {
    }

    static void install() {
        orders.clear();
        operations.clear();
        hours.clear();
        authed("POST", "/api/orders", Orders::place);
        authed("POST", "/api/orders/{id}/payment", Orders::pay);
        authed("GET", "/api/orders", req -> list(req, false));
        authed("GET", "/api/master/orders", req -> list(req, true));
        authed("GET", "/api/master/orders/{id}", Orders::detail);
        authed("PUT", "/api/orders/{id}/{role}/{action}", Orders::act);
        authed("GET", "/api/orders/{id}", Orders::olderDetail);
        authed("DELETE", "/api/orders/{id}/action/{action}", req -> {
            req.vars = Arrays.asList(req.var(0), "user", req.var(1));
            return act(req);
        });
        authed("GET", "/api/order/operation", Orders::messages);
        authed("PUT", "/api/master/games/set/{ugid}", Orders::setSkill);
        authed("POST", "/api/master/games/set/{ugid}", Orders::setSkill);
        authed("GET", "/api/masters/{uid}", Orders::hours);
        authed("PUT", "/api/masters/{uid}", Orders::setHours);
    }

    /** The state name of an order, as the server holds it (null when there is none). */
    public static String status(int orderId) {
        synchronized (Backend.class) {
            Order o = orders.get(orderId);
            return o == null ? null : o.state.title;
        }
    }

    // POST /api/orders {master_user_id, game_id, start_date, num, unit, remarks}: priced from the master's skill.
    private static Backend.Reply place(Backend.Req req) {
        String masterId = String.valueOf(req.param("master_user_id")), gameId = String.valueOf(req.param("game_id"));
        Feeds.Skill skill = Feeds.skills.values().stream().filter(s -> String.valueOf(s.userId).equals(masterId)
                && String.valueOf(s.gameId).equals(gameId) && s.status == 1).findFirst().orElse(null);
        if (skill == null) return error(422, "大神没有开通这个技能");
        if (skill.userId == req.user.id) return error(422, "不能给自己下单");
        int num = req.param("num") != null && req.param("num").matches("[1-9]\\d{0,2}") ? Integer.parseInt(req.param("num")) : 0;
        if (num == 0) return error(422, "数量不正确");
        Order o = new Order(orders.size() + 1, req.user.id, skill, num, req.param("start_date"), req.param("remarks"));
        o.discount = Feeds.useCoupon(req.user, req.param("user_coupon_id"), o.total());   // user_coupon_id: the customer's coupon, used up
        if (o.discount == null) return error(422, "优惠券不可用");
        orders.put(o.id, o);
        note(o, o.masterId, "用户" + Accounts.user(o.userId).json().get("no") + "给你下了订单");
        return Backend.json(201, map("data", map("order_id", o.id, "order_total", o.total())));
    }

    // POST /api/orders/{id}/payment {type=balance}: the total leaves the customer's coins.
    private static Backend.Reply pay(Backend.Req req) {
        Order o = order(req);
        if (o == null || o.userId != req.user.id) return error(404, "订单不存在");
        if (o.state != State.UNPAID) return error(422, "订单不是待支付状态");
        BigDecimal coin = new BigDecimal(req.user.coin);
        if (coin.compareTo(o.total()) < 0) return error(422, "余额不足");
        req.user.coin = coin.subtract(o.total()).setScale(2).toPlainString();
        Wallets.log(o.userId, "order_pay", "-" + o.total().toPlainString());
        o.state = State.PAID;
        note(o, o.masterId, "用户已支付订单，等待你确认");
        return data(o.json());
    }

    // GET /api/orders[?type=present] and /api/master/orders[?type=present]: the customer's or the master's orders, newest first.
    private static Backend.Reply list(Backend.Req req, boolean asMaster) {
        boolean present = "present".equals(req.param("type"));
        List<Map<String, Object>> list = orders.values().stream()
                .filter(o -> (asMaster ? o.masterId : o.userId) == req.user.id && (!present || o.state.present()))
                .sorted((a, b) -> b.id - a.id).map(Order::json).collect(Collectors.toList());
        if (present) return data(list);
        return Backend.json(200, map("data", list, "links", map("next", null),
                "meta", map("current_page", 1, "last_page", 1, "total", list.size())));
    }

    // GET /api/master/orders/{id}: the detail, for the customer and the master of the order.
    private static Backend.Reply detail(Backend.Req req) {
        Order o = order(req);
        if (o == null || (o.userId != req.user.id && o.masterId != req.user.id)) return error(404, "订单不存在");
        return data(o.json());
    }

    // GET /api/orders/{id}: the detail as the customer's older screen reads it, the state as its number and the rating as order_score.
    private static Backend.Reply olderDetail(Backend.Req req) {
        Order o = order(req);
        if (o == null || (o.userId != req.user.id && o.masterId != req.user.id)) return error(404, "订单不存在");
        Map<String, Object> m = o.json();
        m.put("status", CODES[o.state.ordinal()]);
        m.put("order_score", o.comment == null ? null : String.valueOf(o.comment.get("score")));
        return data(m);
    }

    // PUT /api/orders/{id}/user/{action} by the customer, /master/{action} (or /action/{action}) by the master, DELETE /action/{action} by the customer; note for a reason, score and content for a comment.
    private static Backend.Reply act(Backend.Req req) {
        Order o = order(req);
        String move = req.var(1) + "/" + req.var(2);
        Object[] rule = MOVES.get(move);
        if (o == null || rule == null) return error(404, "Not Found.");
        if (req.user.id != (req.var(1).equals("user") ? o.userId : o.masterId)) return error(403, "不是你的订单");
        if (!Arrays.asList(rule).subList(1, rule.length).contains(o.state)) return error(422, "订单当前状态不能" + move);
        if (move.equals("user/comment")) {
            String score = String.valueOf(req.param("score"));
            if (!score.matches("[1-5]")) return error(422, "评分为1-5星");
            if (req.param("content") == null || req.param("content").trim().isEmpty()) return error(422, "请输入评价内容");
            o.comment = map("score", Integer.parseInt(score), "content", req.param("content"));
        }
        State to = (State) rule[0];
        String kind = to == State.REFUNDING ? "refunding" : to == State.REFUND_REJECTED ? "refund_reject" : to == State.APPEALING ? "appealing" : to == State.REJECTED ? "canceled" : null;
        String note = req.param("note") != null ? req.param("note") : req.param("describe");   // the older screen sends "describe"
        if (kind != null && note != null) o.reason.put(kind, map("describe", to.title, "note", note));
        if (o.state != State.UNPAID && (to == State.CANCELED || to == State.REJECTED || to == State.REFUNDED)) {
            Accounts.User u = Accounts.user(o.userId);
            u.coin = new BigDecimal(u.coin).add(o.total()).setScale(2).toPlainString();
            Wallets.log(o.userId, "order_refund", o.total().toPlainString());
        }
        if (to == State.DONE) Wallets.log(o.masterId, "order_in", o.total().subtract(o.commission()).toPlainString());
        o.state = to;
        note(o, req.var(1).equals("user") ? o.masterId : o.userId, "订单" + to.title);
        return data(o.json());
    }

    // PUT|POST /api/master/games/set/{user_game_id} {status 1 taking orders / 0 not, price}: the master's own skill.
    private static Backend.Reply setSkill(Backend.Req req) {
        Feeds.Skill skill = req.var(0).matches("\\d+") ? Feeds.skill(Integer.parseInt(req.var(0))) : null;
        if (skill == null || skill.userId != req.user.id) return error(404, "技能不存在");
        String status = req.param("status"), price = req.param("price");
        if (status != null && !status.matches("[01]")) return error(422, "状态不正确");
        if (price != null && !price.matches("[1-9]\\d{0,4}")) return error(422, "价格不正确");
        if (status != null) skill.status = Integer.parseInt(status);
        if (price != null) skill.price = Integer.parseInt(price);
        return data(skill.json());
    }

    private static Map<String, Object> hoursOf(int userId) {
        return hours.computeIfAbsent(userId, id -> map("order_start_time", "09:00:00", "order_end_time", "23:00:00",
                "order_date", new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7))));
    }

    // GET /api/masters/{uid}: when the master takes orders.
    private static Backend.Reply hours(Backend.Req req) {
        if (!req.var(0).matches("\\d+") || Accounts.user(Integer.parseInt(req.var(0))) == null) return error(404, "用户不存在");
        return data(hoursOf(Integer.parseInt(req.var(0))));
    }

    // PUT /api/masters/{uid} {order_start_time, order_end_time "HH:mm"} or {order_date[] 1-7}: the master's own hours.
    private static Backend.Reply setHours(Backend.Req req) {
        if (!req.var(0).equals(String.valueOf(req.user.id))) return error(403, "只能修改自己的接单设置");
        String start = req.param("order_start_time"), end = req.param("order_end_time");
        List<String> days = req.fields.get("order_date[]");
        if (start != null || end != null) {
            if (start == null || end == null || !start.matches("([01]\\d|2[0-3]):[0-5]\\d") || !end.matches("([01]\\d|2[0-3]):[0-5]\\d")) return error(422, "接单时段不正确");
            hoursOf(req.user.id).put("order_start_time", start + ":00");
            hoursOf(req.user.id).put("order_end_time", end + ":00");
        }
        if (days != null) {
            if (days.stream().anyMatch(d -> !d.matches("[1-7]"))) return error(422, "接单日期不正确");
            hoursOf(req.user.id).put("order_date", days.stream().map(Integer::parseInt).distinct().sorted().collect(Collectors.toList()));
        }
        return data(hoursOf(req.user.id));
    }

    // GET /api/order/operation: the user's order messages, newest first.
    private static Backend.Reply messages(Backend.Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = operations.size() - 1; i >= 0; i--) {
            Object[] op = operations.get(i);
            if ((int) op[0] != req.user.id) continue;
            Order o = orders.get((int) op[1]);
            Map<String, Object> m = o.json();
            m.put("describe", op[2]);
            m.put("created_at", op[3]);
            list.add(m);
        }
        return Backend.json(200, map("data", list, "links", map("next", null),
                "meta", map("current_page", 1, "last_page", 1, "total", list.size())));
    }

    private static void note(Order o, int userId, String describe) {
        operations.add(new Object[]{userId, o.id, describe, LocalDateTime.now().format(Feeds.TIME)});
    }

    private static Order order(Backend.Req req) {
        return req.var(0).matches("\\d+") ? orders.get(Integer.parseInt(req.var(0))) : null;
    }

    static final class Order {
        final int id, userId, masterId, gameId, num;
        final String unit, startDate, remarks, createdAt;
        final BigDecimal unitPrice;
        State state = State.UNPAID;
        BigDecimal discount = BigDecimal.ZERO;
        Map<String, Object> comment;
        /** The reasons given on the way, as the detail reads them: refunding, refund_reject, appealing, canceled -> {describe, note}. */
        final Map<String, Object> reason = new LinkedHashMap<>();

        Order(int id, int userId, Feeds.Skill skill, int num, String startDate, String remarks) {
            this.id = id;
            this.userId = userId;
            this.masterId = skill.userId;
            this.gameId = skill.gameId;
            this.num = num;
            this.unit = skill.unit;
            this.unitPrice = new BigDecimal(skill.price).setScale(2);
            this.startDate = startDate;
            this.remarks = remarks;
            this.createdAt = LocalDateTime.now().format(Feeds.TIME);
        }

        BigDecimal total() {
            return unitPrice.multiply(new BigDecimal(num)).subtract(discount).setScale(2);
        }

        /** The platform's tenth of the total; the rest (order_total - order_commission) is the master's income, as the app shows it (实际收入). */
        BigDecimal commission() {
            return total().divide(BigDecimal.TEN).setScale(2, BigDecimal.ROUND_HALF_UP);
        }

        /** The order as the beans read it (PresentBean, HistoryGadBean, GadOrderDetalBean, OrderMessageBean). */
        Map<String, Object> json() {
            Object[] g = Feeds.game(gameId);
            String icon = Feeds.art(gameId);
            BigDecimal commission = commission();
            return map("order_id", id, "out_trade_no", String.format("DD%08d", id), "user_id", userId, "master_user_id", masterId,
                    "game_id", gameId, "game", map("game_id", gameId, "game_name", g[1], "icon", icon, "unit", unit),
                    "user", person(userId), "master", person(masterId), "unit", unit, "unit_price", unitPrice.toPlainString(), "cut", unitPrice.toPlainString(), "num", num,
                    "order_total", total().toPlainString(), "order_commission", commission.toPlainString(),
                    "start_date", startDate, "remarks", remarks, "created_at", createdAt, "updated_at", createdAt,
                    "status_name", state.title, "order_status", state.name().toLowerCase(), "order_comment", comment, "reason", reason.isEmpty() ? null : reason,
                    "status", map("zh_status", state.title, "action_c", state.customer, "action_b", state.master));
        }

        static Map<String, Object> person(int id) {
            Map<String, Object> u = Accounts.user(id).json();
            return map("id", id, "no", u.get("no"), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                    "gender", Integer.parseInt(String.valueOf(u.get("gender"))), "age", u.get("age"), "level", u.get("level"));
        }
    }
}
