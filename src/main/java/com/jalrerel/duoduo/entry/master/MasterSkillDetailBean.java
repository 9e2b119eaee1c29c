/*
 * Holds one of a master's skills: the owner's user_id, the game id, an int price and unit, and a
 * GameBean with the game's name, icon and cover. Unlike MasterSkillBean.DataBean, it has no skill
 * entry id and no status field, so it cannot say whether the skill takes orders.
 */
package com.jalrerel.duoduo.entry.master;

/**
 * One of a master's skills: the game, its price and unit, and whose it is.
 */
public class MasterSkillDetailBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int user_id;
        public int game_id;
        public int price;
        public String unit;
        public GameBean game;

        public int getUser_id() {
            return user_id;
        }

        public int getGame_id() {
            return game_id;
        }

        public int getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public GameBean getGame() {
            return game;
        }

        public static class GameBean {
            public String game_name;
            public String icon;
            public String cover;

            public String getGame_name() {
                return game_name;
            }

            public String getIcon() {
                return icon;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
