/*
 * Holds a master's skill list, one DataBean per game. Each DataBean has the skill entry's id, the
 * game id, an int price, a unit and an order status, plus a GameBean for the game's name and icon.
 * The game id appears twice, once on the skill and again inside game.
 */
package com.jalrerel.duoduo.entry.master;

import java.util.List;

/**
 * A master's skills, one per game, each with its price, unit and whether it takes orders.
 */
public class MasterSkillBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int user_game_id;
        public int game_id;
        /**
         * The price is an int here, while RoomGiftBean keeps its price as text.
         */
        public int price;
        public String unit;
        /** 1 takes orders, 0 does not. */
        public int status;
        /**
         * The nested game summary; its game_id repeats the outer one.
         */
        public GameBean game;

        public int getUser_game_id() {
            return user_game_id;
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

        public int getStatus() {
            return status;
        }

        public GameBean getGame() {
            return game;
        }

        public static class GameBean {
            public int game_id;
            public String game_name;
            public String icon;

            public int getGame_id() {
                return game_id;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
