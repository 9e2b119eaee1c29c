// Stands in for the app server's own-account endpoints: password change, real-name authentication, feedback and the new-user coupons.
package backend;

import static backend.Backend.authed;
import static backend.Backend.data;
import static backend.Backend.error;
import static backend.Backend.map;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Profiles {
    /** The coupons a new user gets once: value, spend needed, days valid. */
    static final int[][] NEW_GUY_COUPONS = {{5, 30, 7}, {10, 60, 30}};

    private static final Map<Integer, Map<String, Object>> authentications = new HashMap<>();
    private static final Map<Integer, List<Map<String, Object>>> coupons = new HashMap<>();
    private static final List<String> feedback = new ArrayList<>();
    private static int nextCouponId;

    private Profiles() {
    }

    static void install() {
        authentications.clear();
        coupons.clear();
        feedback.clear();
        nextCouponId = 1;
        authed("PUT", "/api/my/password", Profiles::changePassword);
        authed("GET", "/api/my/authentication", Profiles::authentication);
        authed("POST", "/api/users/authenticate", Profiles::authenticate);
        authed("POST", "/api/feedback", Profiles::feedback);
        authed("POST", "/api/coupons/new_guy", Profiles::newGuyCoupons);
    }

    /** The feedback inbox the staff reads: "<phone>: <content>", oldest first. */
    public static List<String> feedbackInbox() {
        synchronized (Backend.class) {
            return new ArrayList<>(feedback);
        }
    }

    /** The coupons a user holds (for the coupon lists). */
    static List<Map<String, Object>> coupons(Accounts.User user) {
        return coupons.getOrDefault(user.id, Collections.emptyList());
    }

    // PUT /api/my/password {old_password (once one is set), password, repeat_password}
    private static Backend.Reply changePassword(Backend.Req req) {
        Accounts.User user = req.user;
        String password = req.param("password");
        if (user.password != null && !user.password.equals(req.param("old_password"))) return error(422, "原密码不正确");
        if (password == null || password.isEmpty()) return error(422, "请输入新密码");
        if (!password.equals(req.param("repeat_password"))) return error(422, "两次密码不一致");
        user.password = password;
        return data(user.json());
    }

    // GET /api/my/authentication: data {real_name, card_id} once authenticated, else an empty list.
    private static Backend.Reply authentication(Backend.Req req) {
        Map<String, Object> auth = authentications.get(req.user.id);
        return data(auth == null ? new ArrayList<>() : auth);
    }

    // POST /api/users/authenticate {real_name, card_id}: a checked resident ID number, once per user.
    private static Backend.Reply authenticate(Backend.Req req) {
        String name = req.param("real_name");
        String card = req.param("card_id");
        if (authentications.containsKey(req.user.id)) return error(422, "已认证");
        if (name == null || name.trim().isEmpty()) return error(422, "请输入姓名");
        if (card == null || !validCard(card)) return error(422, "证件号码不正确");
        for (Map<String, Object> other : authentications.values()) {
            if (card.equalsIgnoreCase((String) other.get("card_id"))) return error(422, "证件号码已被使用");
        }
        authentications.put(req.user.id, map("real_name", name.trim(), "card_id", card.toUpperCase()));
        return Backend.json(201, map("data", authentications.get(req.user.id)));
    }

    /** GB 11643: 17 digits, a real date of birth, then the check character. */
    static boolean validCard(String card) {
        if (!card.matches("\\d{17}[\\dxX]")) return false;
        try {
            LocalDate born = LocalDate.of(Integer.parseInt(card.substring(6, 10)),
                    Integer.parseInt(card.substring(10, 12)), Integer.parseInt(card.substring(12, 14)));
            if (born.isAfter(LocalDate.now()) || born.getYear() < 1900) return false;
        } catch (RuntimeException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (card.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(card.charAt(17));
    }

    // POST /api/feedback {content}: at most 200 characters.
    private static Backend.Reply feedback(Backend.Req req) {
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) return error(422, "内容不能为空");
        if (content.length() > 200) return error(422, "内容不能超过200字");
        feedback.add(req.user.phone + ": " + content);
        return Backend.json(201, map("message", "ok"));
    }

    // POST /api/coupons/new_guy: the new-user coupons, handed out once per user.
    private static Backend.Reply newGuyCoupons(Backend.Req req) {
        if (coupons.containsKey(req.user.id)) return error(422, "新人优惠券已领取");
        List<Map<String, Object>> given = new ArrayList<>();
        for (int[] c : NEW_GUY_COUPONS) {
            given.add(map("coupon_id", nextCouponId++, "value", map("fix", String.valueOf(c[0])),
                    "strategy_str", "满" + c[1] + "元可用", "end_at", LocalDate.now().plusDays(c[2]).toString()));
        }
        coupons.put(req.user.id, given);
        return data(given);
    }
}
