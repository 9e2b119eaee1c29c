/*
 * Holds the gifts as the server lists them. Each DataBean carries an id, a name, a cover image, a
 * gif and a price. Every getter returns its public field as stored, so a field nothing sets stays
 * null or 0.
 */
package com.jalrerel.duoduo.entry.found;

import java.util.List;

/**
 * The gifts that can be given in a room: GET api/gifts?gift_type=room.
 */
public class RoomGiftBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int gift_id;
        public String gift_name;
        public String gift_cover_image;
        public String gift_gif;
        /**
         * Kept as a String, so it must be parsed before any sum or comparison.
         */
        public String price;

        public int getGift_id() {
            return gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_cover_image() {
            return gift_cover_image;
        }

        public String getGift_gif() {
            return gift_gif;
        }

        public String getPrice() {
            return price;
        }
    }
}
