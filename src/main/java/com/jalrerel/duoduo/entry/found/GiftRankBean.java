/*
 * Maps a gift ranking as a flat list of users; no rank field exists, so a user's place is their
 * position in the list, with position 0 first.
 */
package com.jalrerel.duoduo.entry.found;

import java.util.List;

/**
 * Gift ranking, highest total first: api/room/gift-rank (all rooms) and the room's own ranking.
 */
public class GiftRankBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String nickname;
        public String avatar;
        public int gender;
        public int age;
        public int level;
        /**
         * Text, not a number: compare parsed values, because as strings "9" sorts above "10".
         */
        public String total;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public int getLevel() {
            return level;
        }

        public String getTotal() {
            return total;
        }
    }
}
