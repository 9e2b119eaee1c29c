/*
 * Holds the list of covers a room may take, each an id with its image string. getData returns the
 * list object itself, not a copy.
 */
package com.jalrerel.duoduo.entry.found;

import java.util.List;

/**
 * The covers a room may take: GET api/room-cover?room_cover_type=1.
 */
public class RoomCoverBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int room_cover_id;
        public String room_cover_image;

        public int getRoom_cover_id() {
            return room_cover_id;
        }

        public String getRoom_cover_image() {
            return room_cover_image;
        }
    }
}
