/*
 * Holds the server's message and, in data, the id given to the new post; post_id stays 0 if data
 * lacks it, and data itself may be null.
 */
package com.jalrerel.duoduo.entry.dynamic;

/**
 * The answer to a published post.
 */
public class DynamicsResponseBean {
    public String message;
    public DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int post_id;

        public int getPost_id() {
            return post_id;
        }
    }
}
