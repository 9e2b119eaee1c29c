package com.jalrerel.duoduo.entry;

import java.util.List;

/**
 * One of the master's own skills as the master edits it: the game, the picture, the price and
 * unit, the level, the chosen attributes (position, server) and the explanation.
 */
public class MasterGameDetailBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String skill_image;
        public String price;
        public String unit;
        public String explain;
        public GameBean game;
        public GameLevelBean game_level;
        public List<AttrsBean> attrs;

        public String getSkill_image() {
            return skill_image;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getExplain() {
            return explain;
        }

        public GameBean getGame() {
            return game;
        }

        public GameLevelBean getGame_level() {
            return game_level;
        }

        public List<AttrsBean> getAttrs() {
            return attrs;
        }

        public static class GameBean {
            public int game_id;
            public String game_name;

            public int getGame_id() {
                return game_id;
            }

            public String getGame_name() {
                return game_name;
            }
        }

        public static class GameLevelBean {
            public String level_name;

            public String getLevel_name() {
                return level_name;
            }
        }

        /**
         * A chosen attribute: its name (attr, e.g. "位置") and the chosen value (attr_info).
         */
        public static class AttrsBean {
            public String attr;
            public String attr_info;

            public String getAttr() {
                return attr;
            }

            public String getAttr_info() {
                return attr_info;
            }
        }
    }
}
