/*
 * Holds one page of notifications. Its paging URLs sit at the top level, not in links or meta
 * objects. Each DataBeanX is one event with its type string and time, and an inner DataBean for
 * the user who acted.
 */
package com.jalrerel.duoduo.entry.message;

import java.util.List;

/**
 * One page of the user's notifications (follows and praises), with its page links.
 */
public class NotificationBean {
    public List<DataBeanX> data;
    /**
     * Paging here is by URL strings; this bean holds no page numbers.
     */
    public String next_page_url;
    public String last_page_url;
    public String prev_page_url;

    public List<DataBeanX> getData() {
        return data;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public String getLast_page_url() {
        return last_page_url;
    }

    public String getPrev_page_url() {
        return prev_page_url;
    }

    public static class DataBeanX {
        /**
         * The kind of event as text; the inner data has the same fields whatever the type.
         */
        public String type;
        public String created_at;
        public DataBean data;

        public String getType() {
            return type;
        }

        public String getCreated_at() {
            return created_at;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * The user who followed or praised.
         */
        public static class DataBean {
            public int user_id;
            public String avatar;
            public String nickname;
            public int level;

            public int getUser_id() {
                return user_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getLevel() {
                return level;
            }
        }
    }
}
