/*
 * Holds the detail answer for one game: the header fields, then the lists a master filter is built
 * from. DataBean nests LevelBean for the level choices and AttributeBean for named attributes.
 * Each AttributeBean owns its own list of AttributeInfoBean options, so a filter reads attribute
 * first, then attribute_info. Getters return the fields as they are, lists included, and a list
 * that is never filled stays null.
 */
package com.jalrerel.duoduo.entry.game;

import java.util.List;

/**
 * One game: its header and the options of the master filter.
 */
public class GamesDetailBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int game_id;
        public String game_name;
        public String icon;
        public String cover;
        public String explain;
        /**
         * Level choices, each an id and a display name.
         */
        public List<LevelBean> level;
        /**
         * Price options are plain strings; nothing in this bean parses them.
         */
        public List<String> price;
        /**
         * Attribute groups; the choosable values of each group sit one level deeper, in
         * attribute_info.
         */
        public List<AttributeBean> attribute;
        /** What a master applicant is asked for, and an example picture. */
        public String apply_describe;
        public String apply_picture;

        public int getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getCover() {
            return cover;
        }

        public String getExplain() {
            return explain;
        }

        public List<LevelBean> getLevel() {
            return level;
        }

        public List<String> getPrice() {
            return price;
        }

        public List<AttributeBean> getAttribute() {
            return attribute;
        }

        public String getApply_describe() {
            return apply_describe;
        }

        public String getApply_picture() {
            return apply_picture;
        }

        public static class LevelBean {
            public int game_level_id;
            public String level_name;

            public int getGame_level_id() {
                return game_level_id;
            }

            public String getLevel_name() {
                return level_name;
            }
        }

        public static class AttributeBean {
            public int attribute_id;
            public String attribute_name;
            /**
             * The choosable values of this attribute, each with its attribute_info_id and name.
             */
            public List<AttributeInfoBean> attribute_info;

            public int getAttribute_id() {
                return attribute_id;
            }

            public String getAttribute_name() {
                return attribute_name;
            }

            public List<AttributeInfoBean> getAttribute_info() {
                return attribute_info;
            }

            public static class AttributeInfoBean {
                public int attribute_info_id;
                public String attribute_info_name;

                public int getAttribute_info_id() {
                    return attribute_info_id;
                }

                public String getAttribute_info_name() {
                    return attribute_info_name;
                }
            }
        }
    }
}
