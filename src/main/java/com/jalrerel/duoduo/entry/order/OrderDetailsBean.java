/*
 * Holds one order as its customer sees it. DataBean carries the ids, the status code and name, the
 * unit price, count, total, start date, remarks, score and rating. It adds a MasterBean for who
 * serves the order and a GameBean for the game's name and unit. Every getter returns its field as
 * stored and nothing is computed, so the total is the one the answer gives, not unit_price times
 * num.
 */
package com.jalrerel.duoduo.entry.order;

/**
 * An order as its customer sees it: the master, the game, the price and count, the status and
 * the customer's rating.
 */
public class OrderDetailsBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int order_id;
        /**
         * status is a plain int read straight from the answer, unlike MasterOrderDetailsBean,
         * which derives its code from a list of actions.
         */
        public int status;
        public String status_name;
        /**
         * unit_price and num are ints while order_total is text, and this bean never checks that
         * they agree, e.g. 30 and 2 against a total of "60".
         */
        public int unit_price;
        public int num;
        public String order_total;
        public String start_date;
        public String remarks;
        /**
         * The score is kept as text, separate from the Object-typed rating below.
         */
        public String order_score;
        /** The rating the customer left, null while the order is not rated. */
        public Object order_comment;
        public MasterBean master;
        public GameBean game;

        public int getOrder_id() {
            return order_id;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public int getUnit_price() {
            return unit_price;
        }

        public int getNum() {
            return num;
        }

        public String getOrder_total() {
            return order_total;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getOrder_score() {
            return order_score;
        }

        public Object getOrder_comment() {
            return order_comment;
        }

        public MasterBean getMaster() {
            return master;
        }

        public GameBean getGame() {
            return game;
        }

        /**
         * The master's id, no, nickname, avatar, gender and age, with gender as an int.
         */
        public static class MasterBean {
            public int id;
            public String no;
            public String nickname;
            public String avatar;
            public int gender;
            public int age;

            public int getId() {
                return id;
            }

            public String getNo() {
                return no;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getGender() {
                return gender;
            }

            public int getAge() {
                return age;
            }
        }

        public static class GameBean {
            public String game_name;
            public String unit;

            public String getGame_name() {
                return game_name;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
