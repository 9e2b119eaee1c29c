/*
 * Maps one page of songs: data lists each song's name, singer and url, while links and meta carry
 * what is needed to load the following page.
 */
package com.jalrerel.duoduo.entry.found;

import java.util.List;

/**
 * One page of songs: GET api/songs, with the link to the next page and the page numbers.
 */
public class MusicBean {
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
        public String song_name;
        public String songer;
        public String url;

        public String getSong_name() {
            return song_name;
        }

        public String getSonger() {
            return songer;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class LinksBean {
        /**
         * The only link kept here; it becomes null when the JSON has no next URL or a null one.
         */
        public String next;

        public String getNext() {
            return next;
        }
    }

    /**
     * Only the current and last page numbers are kept, so page 3 of 3 means no page follows.
     */
    public static class MetaBean {
        public int current_page;
        public int last_page;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }
    }
}
