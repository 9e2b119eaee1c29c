/*
 * Holds a user's full profile under data. It covers identity, looks, place and job, level and
 * master flag, media lists and social counters, plus three nested objects for coins, experience
 * and favourite games. Every getter returns its field as stored, so nested objects and lists are
 * shared with the bean and stay null when nothing fills them.
 */
package com.jalrerel.duoduo.entry.user;

import java.util.List;

/**
 * A user's profile.
 */
public class MineInfo {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        /**
         * no is text, kept apart from the int id.
         */
        public String no;
        public String nickname;
        public String avatar;
        public String sign;
        public int gender;
        public int age;
        public String zodiac;
        public String province;
        public String city;
        public String profession;
        public int level;
        /**
         * An int flag, as in UserLoginResponse.UserBean; this bean does not turn it into a
         * boolean.
         */
        public int is_master;
        /**
         * photos and voice are lists of strings; this bean does not check what those strings refer
         * to.
         */
        public List<String> photos;
        public List<String> voice;
        public String auth_video_path;
        /**
         * These four counters are read straight from the answer; nothing here adds to them or
         * caches them.
         */
        public int follows_count;
        public int fans_count;
        public int visit_count;
        public int view_count;
        public int online_skill_count;
        public CurrencyBean currency;
        public ExperienceBarBean experience_bar;
        public List<FavoriteGamesBean> favorite_games;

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

        public String getSign() {
            return sign;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public String getZodiac() {
            return zodiac;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getProfession() {
            return profession;
        }

        public int getLevel() {
            return level;
        }

        public int getIs_master() {
            return is_master;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public List<String> getVoice() {
            return voice;
        }

        public String getAuth_video_path() {
            return auth_video_path;
        }

        public int getFollows_count() {
            return follows_count;
        }

        public int getFans_count() {
            return fans_count;
        }

        public int getVisit_count() {
            return visit_count;
        }

        public int getView_count() {
            return view_count;
        }

        public int getOnline_skill_count() {
            return online_skill_count;
        }

        public CurrencyBean getCurrency() {
            return currency;
        }

        public ExperienceBarBean getExperience_bar() {
            return experience_bar;
        }

        public List<FavoriteGamesBean> getFavorite_games() {
            return favorite_games;
        }

        /**
         * Coin amounts stay as text, so parse them before any sum; coin, coin_in and
         * positive_coin_in are held side by side with no relation enforced here.
         */
        public static class CurrencyBean {
            public String coin;
            public String coin_in;
            public String positive_coin_in;

            public String getCoin() {
                return coin;
            }

            public String getCoin_in() {
                return coin_in;
            }

            public String getPositive_coin_in() {
                return positive_coin_in;
            }
        }

        public static class ExperienceBarBean {
            /**
             * A double, the only floating-point value in the profile.
             */
            public double experience_now;

            public double getExperience_now() {
                return experience_now;
            }
        }

        /**
         * Each favourite game carries only an id and a name, with no icon, unlike the other game
         * lists.
         */
        public static class FavoriteGamesBean {
            public int game_id;
            public String game_name;

            public int getGame_id() {
                return game_id;
            }

            public String getGame_name() {
                return game_name;
            }
        }
    }
}
