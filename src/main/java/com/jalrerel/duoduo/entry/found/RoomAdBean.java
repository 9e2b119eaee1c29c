/*
 * Maps the banner answer as a flat list, each ad holding an image URL and a jump_url; either one
 * stays null if the JSON lacks it.
 */
package com.jalrerel.duoduo.entry.found;

import java.util.List;

/**
 * The ads of the Found tab's banner: GET api/room/advertisements.
 */
public class RoomAdBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String image;
        public String jump_url;

        public String getImage() {
            return image;
        }

        public String getJump_url() {
            return jump_url;
        }
    }
}
