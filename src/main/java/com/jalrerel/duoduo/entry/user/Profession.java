/*
 * Holds the list of id and title pairs under data; getData returns the field itself, which is null
 * until filled.
 */
package com.jalrerel.duoduo.entry.user;

import java.util.List;

/**
 * The professions a user can pick from.
 */
public class Profession {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
