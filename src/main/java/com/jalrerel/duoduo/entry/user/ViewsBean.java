/*
 * Holds one page of view rows plus links and meta blocks. It reuses HomeFollowBean's types for
 * those two, so both page kinds carry the same links and meta shape.
 */
package com.jalrerel.duoduo.entry.user;

import com.jalrerel.duoduo.entry.dynamic.HomeFollowBean;

import java.util.List;

/**
 * One page of profile views: who looked at whose profile, and when.
 */
public class ViewsBean {
    public List<DataBean> data;
    /**
     * links and meta stay null when the response leaves them out.
     */
    public HomeFollowBean.LinksBean links;
    public HomeFollowBean.MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public HomeFollowBean.LinksBean getLinks() {
        return links;
    }

    public HomeFollowBean.MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {
        public int user_id;
        public String avatar;
        public String nickname;
        public int gender;
        public int age;
        /**
         * Kept as the raw string from the response; no date parsing happens here.
         */
        public String updated_at;

        public int getUser_id() {
            return user_id;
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

        public String getUpdated_at() {
            return updated_at;
        }
    }
}
