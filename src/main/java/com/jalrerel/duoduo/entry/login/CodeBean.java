package com.jalrerel.duoduo.entry.login;

/**
 * The answer to /api/verification_codes: the key that the code is later sent with.
 */
public class CodeBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String key;

        public String getKey() {
            return key;
        }
    }
}
