// Stands in for the app server's account endpoints (SMS codes, code and password login, tokens, the user profile with the professions it picks from) and the SMS gateway's outbox.
package backend;

import static backend.Backend.authed;
import static backend.Backend.data;
import static backend.Backend.error;
import static backend.Backend.map;
import static backend.Backend.open;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Accounts {
    /** A code is good for five minutes and one login. */
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    /** The fields PUT /api/me may set; photos, voice and favorite_games (game ids) are lists. */
    static final List<String> PROFILE_FIELDS = Arrays.asList("nickname", "avatar", "gender", "birthday", "sign",
            "province", "city", "profession_id", "auth_video_path");
    static final List<String> LIST_FIELDS = Arrays.asList("photos", "voice", "favorite_games");
    /** GET /api/setting/profession: the professions a user picks from, id = position + 1. */
    static final List<String> PROFESSIONS = Arrays.asList("学生", "IT/互联网", "教师", "医生", "自由职业");

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, PendingCode> codes = new HashMap<>();
    private static final Map<String, String> outbox = new HashMap<>();
    private static final Map<String, User> usersByPhone = new HashMap<>();
    private static final Map<Integer, User> usersById = new HashMap<>();
    private static final Map<String, User> tokens = new HashMap<>();

    private Accounts() {
    }

    static void install() {
        codes.clear();
        outbox.clear();
        usersByPhone.clear();
        usersById.clear();
        tokens.clear();
        open("POST", "/api/verification_codes", Accounts::sendCode);
        open("POST", "/api/users", Accounts::codeLogin);
        open("POST", "/api/auth/login", Accounts::passwordLogin);
        authed("GET", "/api/auth/me", req -> data(req.user.json()));
        open("GET", "/api/users/{id}", Accounts::showUser);
        authed("PUT", "/api/me", Accounts::updateMe);
        open("GET", "/api/setting/profession", req -> { List<Object> list = new ArrayList<>();
            for (int i = 0; i < PROFESSIONS.size(); i++) list.add(map("id", i + 1, "title", PROFESSIONS.get(i)));
            return data(list); });
    }

    /** The SMS gateway's outbox: the last code sent to this phone, or null. */
    public static String lastCodeSentTo(String phone) {
        synchronized (Backend.class) {
            return outbox.get(phone);
        }
    }

    /** The user whose token the header "<token_type> <access_token>" carries, or null. */
    static User byAuthorization(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        return tokens.get(header.substring("Bearer ".length()).trim());
    }

    static User user(int id) {
        return usersById.get(id);
    }

    // POST /api/verification_codes {phone} -> data.key; the code goes to the phone (the outbox).
    private static Backend.Reply sendCode(Backend.Req req) {
        String phone = req.param("phone");
        if (phone == null || !phone.matches("1\\d{10}")) return error(422, "手机号格式不正确");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        String key = "verificationCode_" + UUID.randomUUID().toString().replace("-", "");
        long expires = System.currentTimeMillis() + CODE_LIFETIME_MS;
        codes.put(key, new PendingCode(phone, code, expires));
        outbox.put(phone, code);
        return Backend.json(201, map("data", map("key", key, "expired_at", String.valueOf(expires / 1000))));
    }

    // POST /api/users {verification_key, verification_code}: a login, and the sign-up on the first one.
    private static Backend.Reply codeLogin(Backend.Req req) {
        String key = req.param("verification_key");
        PendingCode pending = key == null ? null : codes.get(key);
        if (pending == null || pending.expires < System.currentTimeMillis()) {
            if (key != null) codes.remove(key);
            return error(403, "验证码已失效");
        }
        // The pair stays good until it expires: the app logs in again with it at its next start.
        if (!pending.code.equals(req.param("verification_code"))) return error(401, "验证码错误");
        User user = usersByPhone.get(pending.phone);
        if (user == null) {
            user = new User(usersById.size() + 1, pending.phone);
            usersByPhone.put(user.phone, user);
            usersById.put(user.id, user);
        }
        return loggedIn(user);
    }

    // POST /api/auth/login {phone, password}
    private static Backend.Reply passwordLogin(Backend.Req req) {
        User user = usersByPhone.get(String.valueOf(req.param("phone")));
        if (user == null || user.password == null || !user.password.equals(req.param("password"))) {
            return error(401, "手机号或密码不正确");
        }
        return loggedIn(user);
    }

    /** A fresh token for the user: data.{access_token, token_type, expires_in, user}. */
    private static Backend.Reply loggedIn(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return data(map("access_token", token, "token_type", "Bearer", "expires_in", 3600 * 24 * 30, "user", user.json()));
    }

    // GET /api/users/{id} (the app reads it without a token; with another user's token, as a visit of that user)
    private static Backend.Reply showUser(Backend.Req req) {
        User user = req.var(0).matches("\\d+") ? usersById.get(Integer.parseInt(req.var(0))) : null;
        User viewer = byAuthorization(req.header("Authorization"));
        if (user != null && viewer != null) Wallets.visit(viewer.id, user.id);
        return user == null ? error(404, "用户不存在") : data(user.json());
    }

    // PUT /api/me: the fields given replace the stored ones: lists as photos[], favorite_games[0], ...; voice_path is the one voice.
    private static Backend.Reply updateMe(Backend.Req req) {
        User user = req.user;
        if (req.param("birthday") != null) {
            try {
                LocalDate.parse(req.param("birthday"));
            } catch (DateTimeParseException e) {
                return error(422, "生日格式不正确");
            }
        }
        String profession = req.param("profession_id");
        if (profession != null && (!profession.matches("\\d{1,3}") || Integer.parseInt(profession) < 1
                || Integer.parseInt(profession) > PROFESSIONS.size())) return error(422, "职业不存在");
        if (req.param("voice_path") != null) user.lists.put("voice", new ArrayList<>(Arrays.asList(req.param("voice_path"))));
        for (String field : PROFILE_FIELDS) {
            String value = req.param(field);
            if (value != null) user.profile.put(field, value);
        }
        for (String field : LIST_FIELDS) {
            List<String> values = null;
            for (Map.Entry<String, List<String>> f : req.fields.entrySet()) {
                if (!f.getKey().equals(field) && !f.getKey().startsWith(field + "[")) continue;
                if (values == null) values = new ArrayList<>();
                values.addAll(f.getValue());
            }
            if (values != null) user.lists.put(field, values);
        }
        return data(user.json());
    }

    private static final class PendingCode {
        final String phone;
        final String code;
        final long expires;

        PendingCode(String phone, String code, long expires) {
            this.phone = phone;
            this.code = code;
            this.expires = expires;
        }
    }

    /** A user: the profile fields as set, lists, and what the server counts. */
    static final class User {
        final int id;
        final String phone;
        String password;
        String isMaster = "0";
        int level = 1;
        String coin = "0.00";
        final Map<String, String> profile = new LinkedHashMap<>();
        final Map<String, List<String>> lists = new HashMap<>();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
            profile.put("nickname", "");
            profile.put("avatar", Backend.url("/" + Uploads.DEFAULT_AVATAR));
            profile.put("gender", "2");   // not chosen yet: the app asks on the first login
        }

        /** The user as the beans read it (UserLoginResponse.data.user, MineInfo.data). */
        Map<String, Object> json() {
            Map<String, Object> m = map("id", id, "no", String.valueOf(10000 + id), "phone", phone);
            m.putAll(profile);
            if (profile.containsKey("profession_id")) m.put("profession", PROFESSIONS.get(Integer.parseInt(profile.get("profession_id")) - 1));
            String birthday = profile.get("birthday");
            LocalDate born = birthday == null ? null : LocalDate.parse(birthday);
            m.put("age", born == null ? 0 : Period.between(born, LocalDate.now()).getYears());
            m.put("zodiac", born == null ? "" : zodiac(born));
            m.put("is_master", isMaster);
            m.put("has_p", password == null ? "0" : "1");
            m.put("level", level);
            for (String field : LIST_FIELDS) m.put(field, lists.getOrDefault(field, new ArrayList<>()));
            m.put("follows_count", Feeds.following(id).size());
            m.put("fans_count", Feeds.fans(id).size());
            m.put("visit_count", Wallets.visitCount(id, false));
            m.put("view_count", Wallets.visitCount(id, true));
            m.put("online_skill_count", (int) Feeds.skills.values().stream().filter(s -> s.userId == id && s.status == 1).count());
            m.put("currency", map("coin", coin, "coin_in", Wallets.income(id), "positive_coin_in", Wallets.income(id)));
            m.put("experience_bar", map("experience_now", 0.0));
            List<Object> games = new ArrayList<>();
            for (String g : lists.getOrDefault("favorite_games", new ArrayList<>())) {
                if (g.matches("\\d+") && Feeds.game(Integer.parseInt(g)) != null) games.add(map("game_id", Integer.parseInt(g), "game_name", Feeds.game(Integer.parseInt(g))[1]));
            }
            m.put("favorite_games", games);
            m.put("room", Rooms.of(id));
            return m;
        }
    }

    private static final String[] ZODIAC = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    private static final int[] ZODIAC_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    static String zodiac(LocalDate d) {
        int m = d.getMonthValue() - 1;
        return d.getDayOfMonth() < ZODIAC_START[m] ? ZODIAC[m] : ZODIAC[m + 1];
    }
}
