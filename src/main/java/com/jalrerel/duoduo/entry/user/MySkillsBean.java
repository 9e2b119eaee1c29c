/*
 * Holds a list of skill entries for one user. Each entry carries ids, a status, an image, price
 * and unit, an order count and score, and nests one game and one game level. The getters return
 * the public fields as they are, with no copying and no defaults beyond Java's own: 0 for ints,
 * null for the rest.
 */
package com.jalrerel.duoduo.entry.user;

import java.util.List;

/**
 * A master's skills, one per game.
 */
public class MySkillsBean {
    /**
     * Null until filled, so callers must treat a missing list apart from an empty one.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int user_id;
        public int user_game_id;
        public int status;
        public String skill_image;
        /**
         * price and order_score are kept as text, unlike order_count, and nothing here parses them
         * into numbers.
         */
        public String price;
        public String unit;
        public int order_count;
        public String order_score;
        public GameBean game;
        public GameLevelBean game_level;

        public int getUser_id() {
            return user_id;
        }

        public int getUser_game_id() {
            return user_game_id;
        }

        public int getStatus() {
            return status;
        }

        public String getSkill_image() {
            return skill_image;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public int getOrder_count() {
            return order_count;
        }

        public String getOrder_score() {
            return order_score;
        }

        public GameBean getGame() {
            return game;
        }

        public GameLevelBean getGame_level() {
            return game_level;
        }

        public static class GameBean {
            public int game_id;
            public String game_name;
            public String icon;
            public String cover;
            /**
             * The game has its own unit beside the entry's unit, and this class does not choose
             * between the two.
             */
            public String unit;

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

            public String getUnit() {
                return unit;
            }
        }

        public static class GameLevelBean {
            public int game_level_id;
            public String level_name;

            public int getGame_level_id() {
                return game_level_id;
            }

            public String getLevel_name() {
                return level_name;
            }
        }
    }
}
