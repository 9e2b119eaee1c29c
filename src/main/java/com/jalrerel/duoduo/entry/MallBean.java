package com.jalrerel.duoduo.entry;

import java.util.List;

/**
 * The dress mall's catalogue: avatar frames and room effects, each with its price and whether
 * the user has bought it.
 */
public class MallBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int decoration_id;
        public String decoration_name;
        public String decoration_desc;
        /** "avatar_frame" or "home_effects". */
        public String decoration_category;
        public String cover_image_path;
        public String effects_file_path;
        public String decoration_price;
        /** 1 when the user owns it. */
        public int is_buy;

        public int getDecoration_id() {
            return decoration_id;
        }

        public String getDecoration_name() {
            return decoration_name;
        }

        public String getDecoration_desc() {
            return decoration_desc;
        }

        public String getDecoration_category() {
            return decoration_category;
        }

        public String getCover_image_path() {
            return cover_image_path;
        }

        public String getEffects_file_path() {
            return effects_file_path;
        }

        public String getDecoration_price() {
            return decoration_price;
        }

        public int getIs_buy() {
            return is_buy;
        }
    }
}
