/*
 * Wraps one user profile under data, with id, avatar, nickname, phone, age and gender. The getters
 * hand back the public fields unchanged.
 */
package com.jalrerel.duoduo.entry.user;

/**
 * Another user's public profile.
 */
public class OtherUserBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String avatar;
        public String nickname;
        public String phone;
        public int age;
        /**
         * An int code that this class gives no meaning to; 0 is also what an unfilled field holds.
         */
        public int gender;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public int getAge() {
            return age;
        }

        public int getGender() {
            return gender;
        }
    }
}
