/*
 * Carries one skill that a master offers for a game. Its data object holds the skill's image,
 * explanation, price, unit, order count and score, plus nested objects for the game, its level, a
 * list of attribute pairs, the order comments and the master as a user. Every nested class is a
 * plain holder whose getters return their fields unchanged, lists included. A change made through
 * a returned list therefore shows up in the bean. UserBean serves both the master and each
 * commenter.
 */
package com.jalrerel.duoduo.entry;

import java.util.List;

/**
 * A master's skill for one game, with the master and the order comments.
 */
public class GameSkillBean {
    /**
     * Stays null until something fills it, and getData returns it as is, so callers need to check
     * it before reading any field.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The ids are ints and default to 0 when nothing sets them, while price is a String, so it
         * has to be converted before any arithmetic.
         */
        public int user_game_id;
        public int user_id;
        public String skill_image;
        public String explain;
        public String price;
        public String unit;
        /**
         * order_count is an int, while order_score beside it is a String.
         */
        public int order_count;
        public String order_score;
        public GameBean game;
        public GameLevelBean game_level;
        /**
         * Both lists stay null, not empty, when nothing sets them.
         */
        public List<AttrsBean> attrs;
        public List<OrderCommentBean> order_comment;
        public UserBean user;

        public int getUser_game_id() {
            return user_game_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getSkill_image() {
            return skill_image;
        }

        public String getExplain() {
            return explain;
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

        public List<AttrsBean> getAttrs() {
            return attrs;
        }

        public List<OrderCommentBean> getOrder_comment() {
            return order_comment;
        }

        public UserBean getUser() {
            return user;
        }

        public static class GameBean {
            public int game_id;
            public String game_name;
            public String icon;
            public String cover;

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

        /**
         * One comment on an order: the score and creation time are both Strings, alongside the
         * text content and the commenting user.
         */
        public static class OrderCommentBean {
            public String score;
            public String content;
            public String created_at;
            public UserBean user;

            public String getScore() {
                return score;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public UserBean getUser() {
                return user;
            }
        }

        /**
         * Shared by the master and by the commenters. has_follow and gender are int codes that are
         * not defined here, and no is a String.
         */
        public static class UserBean {
            public int id;
            public int has_follow;
            public String avatar;
            public String nickname;
            public int age;
            public int gender;
            public String no;

            public int getId() {
                return id;
            }

            public int getHas_follow() {
                return has_follow;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getAge() {
                return age;
            }

            public int getGender() {
                return gender;
            }

            public String getNo() {
                return no;
            }
        }
    }
}
