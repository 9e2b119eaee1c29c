/*
 * Holds one page of comments on a post. Its paging links and meta are the types nested in
 * HomeFollowBean, so paging reads the same as in the follow feed. Each DataBean is one comment
 * with its ids, text and time, plus a small UserBean holding the author's id, avatar and nickname.
 */
package com.jalrerel.duoduo.entry.home;

import com.jalrerel.duoduo.entry.dynamic.HomeFollowBean.LinksBean;
import com.jalrerel.duoduo.entry.dynamic.HomeFollowBean.MetaBean;
import java.util.List;

/**
 * One page of comments on a post.
 */
public class CommentBean {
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
        /**
         * id and comment_id are both read from the answer; this bean does not relate them.
         */
        public int comment_id;
        public int pid;
        public int post_id;
        public String content;
        /**
         * The time stays the server's text; no parsing happens here.
         */
        public String created_at;
        /**
         * The author; null when nothing fills it, so guard before reading avatar or nickname.
         */
        public UserBean user;

        public int getId() {
            return id;
        }

        public int getComment_id() {
            return comment_id;
        }

        public int getPid() {
            return pid;
        }

        public int getPost_id() {
            return post_id;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            public int id;
            public String avatar;
            public String nickname;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
