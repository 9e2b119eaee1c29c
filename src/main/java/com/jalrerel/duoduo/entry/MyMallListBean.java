/*
 * Wraps the owned-decoration answer in three levels: data holds res, and each group in res pairs
 * its title with a list of DataBean items. The nested DataBean also has a constructor that copies
 * catalogue values, so an item for sale can travel through the same type. Such items keep
 * user_decoration_id, is_decorated and is_forever at 0, and decoration_category and end_at at
 * null, because the constructor never sets them.
 */
package com.jalrerel.duoduo.entry;

import java.util.List;

/**
 * The decorations a user owns, in groups (res) with a title (from_zh).
 */
public class MyMallListBean {
    public DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        public List<ResBean> res;

        public List<ResBean> getRes() {
            return res;
        }

        public static class ResBean {
            public String from_zh;
            public List<DataBean> data;

            public String getFrom_zh() {
                return from_zh;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * One owned decoration (or, built from the catalogue, one for sale).
             */
            public static class DataBean {
                /**
                 * Points to the user's owned copy, while decoration_id names the decoration
                 * itself, so two owned copies can share one decoration_id; it stays 0 on items
                 * built with the constructor.
                 */
                public int user_decoration_id;
                public int decoration_id;
                public String decoration_name;
                public String decoration_desc;
                /** "avatar_frame" or "home_effects". */
                public String decoration_category;
                public String cover_image_path;
                public String effects_file_path;
                /**
                 * Kept as a String, so any sum or comparison of prices has to parse it first.
                 */
                public String decoration_price;
                public int is_buy;
                /** 1 when it is being worn. */
                public int is_decorated;
                /** 1 when it never expires; else it expires at end_at ("yyyy-MM-dd HH:mm:ss"). */
                public int is_forever;
                /**
                 * Only matters when is_forever is not 1; anyone parsing it must use the pattern
                 * given above, and it is null on items built with the constructor.
                 */
                public String end_at;

                /**
                 * Takes is_buy before decoration_price, which is not the field order, so check the
                 * argument order when calling it. Because this is the class's only constructor,
                 * the class has no no-argument constructor.
                 */
                public DataBean(int decoration_id, String decoration_name, String decoration_desc, String cover_image_path, String effects_file_path, int is_buy, String decoration_price) {
                    this.decoration_id = decoration_id;
                    this.decoration_name = decoration_name;
                    this.decoration_desc = decoration_desc;
                    this.cover_image_path = cover_image_path;
                    this.effects_file_path = effects_file_path;
                    this.is_buy = is_buy;
                    this.decoration_price = decoration_price;
                }

                public int getUser_decoration_id() {
                    return user_decoration_id;
                }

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

                public int getIs_decorated() {
                    return is_decorated;
                }

                public int getIs_forever() {
                    return is_forever;
                }

                public String getEnd_at() {
                    return end_at;
                }
            }
        }
    }
}
