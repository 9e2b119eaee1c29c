/*
 * Describes what is about to be ordered: data holds one skill listing (ids, price, unit and
 * score), plus the game's name and the master's profile as nested objects. Nothing is computed
 * here, and each getter returns its field as it was read.
 */
package com.jalrerel.duoduo.entry;

/**
 * The skill to be ordered, with its master.
 */
public class OrderFirmBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int user_game_id;
        public int game_id;
        /**
         * Typed as Object, so the value keeps whatever shape the JSON gave it, or stays null;
         * callers must check its runtime type before using it.
         */
        public Object game_level;
        public String order_score;
        /**
         * Price and unit are text, so a total must parse the price first: 2 units at price "10"
         * give 10 × 2 = 20.
         */
        public String price;
        public String unit;
        public GameBean game;
        public UserBean user;

        public int getUser_game_id() {
            return user_game_id;
        }

        public int getGame_id() {
            return game_id;
        }

        public Object getGame_level() {
            return game_level;
        }

        public String getOrder_score() {
            return order_score;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public GameBean getGame() {
            return game;
        }

        public UserBean getUser() {
            return user;
        }

        public static class GameBean {
            public String game_name;

            public String getGame_name() {
                return game_name;
            }
        }

        /**
         * The master who offers the skill; age, gender and level are plain ints, and nothing here
         * checks their ranges.
         */
        public static class UserBean {
            public int id;
            public String avatar;
            public String nickname;
            public String phone;
            public int age;
            public int gender;
            public int level;
            public String no;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public int getAge() {
                return age;
            }

            public int getGender() {
                return gender;
            }

            public int getLevel() {
                return level;
            }

            public String getNo() {
                return no;
            }
        }
    }
}
