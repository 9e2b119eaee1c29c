package com.jalrerel.duoduo.entry.user;

import java.util.List;

/**
 * The users one follows.
 */
public class FollowsBean {
    public List<DataBean> data;
    public LinksBean links;
    public MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public LinksBean getLinks() {
        return links;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {
        public int id;
        public String avatar;
        public String nickname;
        public int gender;
        public int age;
        public String sign;
        public String updated_at;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public String getSign() {
            return sign;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }

    public static class LinksBean {
        public String first;
        public String last;
        public String prev;
        public String next;

        public String getFirst() {
            return first;
        }

        public String getLast() {
            return last;
        }

        public String getPrev() {
            return prev;
        }

        public String getNext() {
            return next;
        }
    }

    public static class MetaBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }
    }
}
