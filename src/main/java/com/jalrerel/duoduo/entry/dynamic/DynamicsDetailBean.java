/*
 * Maps a single post's detail: data holds the post's own fields (text, media, place, time and
 * counters) and two nested objects, user for the author and user_game for the skill the post links
 * to. Both the post and user_game carry user_game_id. Prices here are ints, while the feed beans
 * keep them as text.
 */
package com.jalrerel.duoduo.entry.dynamic;

import java.util.List;

/**
 * One post with its author and the author's skill.
 */
public class DynamicsDetailBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int post_id;
        public int user_id;
        public int user_game_id;
        public String content;
        /**
         * The post's picture URLs; video sits alongside it. A key missing from the JSON leaves its
         * field null, so check both before choosing a layout.
         */
        public List<String> images;
        public String video;
        public String city;
        public String address;
        /**
         * The creation time as sent, as a String; this type fixes no format for it.
         */
        public String created_at;
        /**
         * An int status kept apart from praise_count, so a local toggle of praise has to update
         * both.
         */
        public int praise_status;
        public int praise_count;
        public int comment_count;
        public String order_score;
        public UserBean user;
        public UserGameBean user_game;

        public int getPost_id() {
            return post_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getUser_game_id() {
            return user_game_id;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public String getVideo() {
            return video;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getPraise_status() {
            return praise_status;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public String getOrder_score() {
            return order_score;
        }

        public UserBean getUser() {
            return user;
        }

        public UserGameBean getUser_game() {
            return user_game;
        }

        public static class UserBean {
            public int id;
            public String avatar;
            public String nickname;
            public String no;
            public int age;
            public int gender;
            /**
             * An int flag rather than a boolean, so any test must compare it with a value.
             */
            public int is_master;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getNo() {
                return no;
            }

            public int getAge() {
                return age;
            }

            public int getGender() {
                return gender;
            }

            public int getIs_master() {
                return is_master;
            }
        }

        public static class UserGameBean {
            public int user_game_id;
            public String game_name;
            public String level_name;
            /**
             * An int here, while HomeFollowBean's user_game keeps price as a String, so code that
             * handles both has to convert one of them.
             */
            public int price;
            public String unit;
            public int order_count;

            public int getUser_game_id() {
                return user_game_id;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getLevel_name() {
                return level_name;
            }

            public int getPrice() {
                return price;
            }

            public String getUnit() {
                return unit;
            }

            public int getOrder_count() {
                return order_count;
            }
        }
    }
}
