/*
 * Holds a list of category records, each a plain mutable holder of two timestamp strings, an int
 * id and a name, reached either through public fields or through the matching accessors.
 */
package com.jalrerel.duoduo.entry.found;

import java.util.List;

public class CategoryBean {

    /**
     * Stays null until setData or a direct write assigns it; getData then returns that same list
     * reference, not a copy.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        public String created_at;
        /**
         * Defaults to 0 when never set.
         */
        public int room_category_id;
        public String category_name;
        public String updated_at;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getRoom_category_id() {
            return room_category_id;
        }

        public void setRoom_category_id(int room_category_id) {
            this.room_category_id = room_category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
