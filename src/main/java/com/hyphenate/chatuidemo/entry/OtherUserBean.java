/*
 * Holds one user profile record as a plain mutable data holder. The outer object wraps a single
 * DataBean, which carries scalar profile fields, three string lists and a nested CurrencyBean of
 * six string-valued coin fields. Every field is public and also has a matching getter and setter,
 * so code may read or write either way and both routes see the same state. Nothing is validated,
 * defaulted or copied here. Unset int fields stay 0, unset references and lists stay null, and
 * lists are shared by reference with callers.
 */
package com.hyphenate.chatuidemo.entry;

import java.util.List;

public class OtherUserBean {

    /**
     * Null until setData is called or the field is assigned directly, so getData can return null
     * and callers must check it before reading any profile field.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat profile record in which ints cover identifiers, counts and coded flags and Strings
     * cover text and timestamps; no consistency between fields is enforced.
     */
    public static class DataBean {

        public int id;
        public String no;
        public String nickname;
        /**
         * Kept as a raw int code; nothing here maps it to a label or restricts its range, so any
         * int, including the default 0, is accepted.
         */
        public int gender;
        public String avatar;
        public int age;
        public String phone;
        public String city;
        public String province;
        /**
         * Birthday and the two timestamps are kept as unparsed text with no format check, so any
         * parsing or date comparison is left to callers.
         */
        public String birthday;
        public String created_at;
        public String updated_at;
        public String sign;
        public String zodiac;
        public int school_id;
        public String profession;
        /**
         * Flag-like fields such as this one, is_master, has_follow and has_p are ints rather than
         * booleans, and no value outside an expected set is rejected.
         */
        public int authentication;
        public int is_master;
        /**
         * Counts are stored, not computed: they change only through the field or its setter, so
         * they keep their last set value even if the lists or follow state change.
         */
        public int fans_count;
        public int follows_count;
        public int online_skill_count;
        public String auth_video_path;
        public int view_count;
        public int visit_count;
        public int has_follow;
        public int profession_id;
        public int has_p;
        /**
         * Null unless set, so callers reading any coin value must check it first.
         */
        public CurrencyBean currency;
        /**
         * The three lists may be null and are held as given; this class does not turn null into an
         * empty list, so callers must treat the two states separately.
         */
        public List<String> voice;
        public List<String> photos;
        public List<String> favorite_tag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public  String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getZodiac() {
            return zodiac;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }

        public int getSchool_id() {
            return school_id;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public int getAuthentication() {
            return authentication;
        }

        public void setAuthentication(int authentication) {
            this.authentication = authentication;
        }

        public int getIs_master() {
            return is_master;
        }

        public void setIs_master(int is_master) {
            this.is_master = is_master;
        }

        public int getFans_count() {
            return fans_count;
        }

        public void setFans_count(int fans_count) {
            this.fans_count = fans_count;
        }

        public int getFollows_count() {
            return follows_count;
        }

        public void setFollows_count(int follows_count) {
            this.follows_count = follows_count;
        }

        public int getOnline_skill_count() {
            return online_skill_count;
        }

        public void setOnline_skill_count(int online_skill_count) {
            this.online_skill_count = online_skill_count;
        }

        public String getAuth_video_path() {
            return auth_video_path;
        }

        public void setAuth_video_path(String auth_video_path) {
            this.auth_video_path = auth_video_path;
        }

        public int getView_count() {
            return view_count;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public int getVisit_count() {
            return visit_count;
        }

        public void setVisit_count(int visit_count) {
            this.visit_count = visit_count;
        }

        public int getHas_follow() {
            return has_follow;
        }

        public void setHas_follow(int has_follow) {
            this.has_follow = has_follow;
        }

        public int getProfession_id() {
            return profession_id;
        }

        public void setProfession_id(int profession_id) {
            this.profession_id = profession_id;
        }

        public int getHas_p() {
            return has_p;
        }

        public void setHas_p(int has_p) {
            this.has_p = has_p;
        }

        public CurrencyBean getCurrency() {
            return currency;
        }

        public void setCurrency(CurrencyBean currency) {
            this.currency = currency;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are visible through this
         * bean and to every other holder of the same list.
         */
        public List<String> getVoice() {
            return voice;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list show
         * up here.
         */
        public void setVoice(List<String> voice) {
            this.voice = voice;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public List<String> getFavorite_tag() {
            return favorite_tag;
        }

        public void setFavorite_tag(List<String> favorite_tag) {
            this.favorite_tag = favorite_tag;
        }

        /**
         * Groups six coin values, all held as Strings, so any arithmetic needs parsing by the
         * caller, and a malformed or null value only fails at that point.
         */
        public static class CurrencyBean {

            public String coin;
            public String coin_in;
            public String negative_coin;
            public String negative_coin_in;
            public String positive_coin;
            public String positive_coin_in;

            /**
             * Getters and setters in this class pass values through unchanged; an empty string,
             * null or non-numeric text is stored and returned as is.
             */
            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getCoin_in() {
                return coin_in;
            }

            public void setCoin_in(String coin_in) {
                this.coin_in = coin_in;
            }

            public String getNegative_coin() {
                return negative_coin;
            }

            public void setNegative_coin(String negative_coin) {
                this.negative_coin = negative_coin;
            }

            public String getNegative_coin_in() {
                return negative_coin_in;
            }

            public void setNegative_coin_in(String negative_coin_in) {
                this.negative_coin_in = negative_coin_in;
            }

            public String getPositive_coin() {
                return positive_coin;
            }

            public void setPositive_coin(String positive_coin) {
                this.positive_coin = positive_coin;
            }

            public String getPositive_coin_in() {
                return positive_coin_in;
            }

            public void setPositive_coin_in(String positive_coin_in) {
                this.positive_coin_in = positive_coin_in;
            }
        }
    }
}
