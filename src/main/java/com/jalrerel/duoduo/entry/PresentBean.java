/*
 * Lists pending orders as a flat data array; each entry carries the order id, a count with its
 * unit, and a nested game holding only the name.
 */
package com.jalrerel.duoduo.entry;

import java.util.List;

/**
 * Orders waiting for a master: the game, how many units, and the order id.
 */
public class PresentBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int order_id;
        /**
         * Read together with unit: num 2 with unit "hour" reads as 2 hours.
         */
        public int num;
        public String unit;
        public GameBean game;

        public int getOrder_id() {
            return order_id;
        }

        public int getNum() {
            return num;
        }

        public String getUnit() {
            return unit;
        }

        public GameBean getGame() {
            return game;
        }

        public static class GameBean {
            public String game_name;

            public String getGame_name() {
                return game_name;
            }
        }
    }
}
