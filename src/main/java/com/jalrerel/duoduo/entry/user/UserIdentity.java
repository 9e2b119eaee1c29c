package com.jalrerel.duoduo.entry.user;

/**
 * The user's real-name authentication (/api/my/authentication). data is an object only once the
 * user is authenticated; an unauthenticated user gets an empty list, which does not parse.
 */
public class UserIdentity {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String real_name;
        public String card_id;

        public String getReal_name() {
            return real_name;
        }

        public String getCard_id() {
            return card_id;
        }
    }
}
