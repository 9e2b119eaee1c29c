package com.jalrerel.duoduo.entry;

import java.util.List;

/**
 * A user's album: the URLs of the videos in it.
 */
public class PhotoBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<String> albums;

        public List<String> getAlbums() {
            return albums;
        }
    }
}
