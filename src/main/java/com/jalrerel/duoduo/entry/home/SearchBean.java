/*
 * Holds one search answer as two separate lists: games under the key games and users under data.
 * Each list is read on its own, so either can be empty or null without touching the other.
 */
package com.jalrerel.duoduo.entry.home;

import java.util.List;

/**
 * Search results: matching games and users.
 */
public class SearchBean {
    public List<GamesBean> games;
    public List<DataBean> data;

    public List<GamesBean> getGames() {
        return games;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class GamesBean {
        public int game_id;
        public String game_name;
        public String icon;

        public int getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getIcon() {
            return icon;
        }
    }

    public static class DataBean {
        public int id;
        public String avatar;
        public String nickname;
        /**
         * age and gender are plain ints; what each gender value means is not set in this bean.
         */
        public int age;
        public int gender;
        /**
         * Kept as the raw server text.
         */
        public String updated_at;
        /**
         * no is text, kept apart from the int id.
         */
        public String no;
        /**
         * The follower count as an int, read straight from the answer.
         */
        public int fans_count;

        public int getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getAge() {
            return age;
        }

        public int getGender() {
            return gender;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getNo() {
            return no;
        }

        public int getFans_count() {
            return fans_count;
        }
    }
}
