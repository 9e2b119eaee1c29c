/*
 * Holds one page of followed users, using HomeFollowBean's LinksBean and MetaBean for paging.
 * FansBean extends this class, so any change to these fields changes the fans page too.
 */
package com.jalrerel.duoduo.entry.user;

import com.jalrerel.duoduo.entry.dynamic.HomeFollowBean.LinksBean;
import com.jalrerel.duoduo.entry.dynamic.HomeFollowBean.MetaBean;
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

    /**
     * One user row: id, avatar, nickname, gender and age as ints, a sign and an update time.
     */
    public static class DataBean {
        public int id;
        public String avatar;
        public String nickname;
        public int gender;
        public int age;
        public String sign;
        /**
         * Kept as raw server text; no date parsing happens here.
         */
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
}
