package com.jalrerel.duoduo.entry.found;

import java.util.List;

/**
 * Answer of the room microphone calls (apply for a seat, leave a seat): the server's message and
 * the room's seated users and applicants after the change. The lists also travel in room messages.
 */
public class ApplySeatBean {
    public String message;
    public DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ApplyUserBean> apply_user;
        public List<OnlineUserBean> online_user;

        public List<ApplyUserBean> getApply_user() {
            return apply_user;
        }

        public List<OnlineUserBean> getOnline_user() {
            return online_user;
        }

        /**
         * A user waiting for a seat.
         */
        public static class ApplyUserBean {
            public int id;
            public String nickname;
            public String avatar;
            public String no;
            public int level;
            public int gender;
            public int age;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        /**
         * A user on a seat.
         */
        public static class OnlineUserBean {
            public String id;
            public String nickname;
            public String avatar;
            public String no;
            public String level;
            public String gender;
            public String age;
            public String sort;

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
