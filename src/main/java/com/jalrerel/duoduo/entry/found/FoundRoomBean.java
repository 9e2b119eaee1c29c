/*
 * Maps a room list answer: data holds the rooms, each with ids, a name, a cover, a heat value and
 * a nested owner. CategoryRoomBean extends this class, so category lists are read through these
 * same fields.
 */
package com.jalrerel.duoduo.entry.found;

import java.util.List;

/**
 * A list of rooms (recommended rooms, more rooms): GET api/rooms.
 */
public class FoundRoomBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int room_id;
        public int user_id;
        public String room_name;
        public String room_cover_image;
        /**
         * Heat is kept as text, so sorting rooms by it needs parsing first.
         */
        public String room_hot;
        public OwnerBean owner;

        public int getRoom_id() {
            return room_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_cover_image() {
            return room_cover_image;
        }

        public String getRoom_hot() {
            return room_hot;
        }

        public OwnerBean getOwner() {
            return owner;
        }
    }

    /**
     * Declared directly inside FoundRoomBean rather than inside DataBean, so it is referred to as
     * FoundRoomBean.OwnerBean.
     */
    public static class OwnerBean {
        public int id;
        public String nickname;
        public String avatar;
        public int level;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getLevel() {
            return level;
        }
    }
}
