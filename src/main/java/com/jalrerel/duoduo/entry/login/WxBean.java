/*
 * Holds a parsed response as a tree of plain objects. The outer object carries a message string
 * and a DataBean. The DataBean carries token fields and a UserBean, which in turn holds an
 * ExperienceBarBean and a CurrencyBean. Every field is public and also has a getter and setter
 * whose name repeats the field name with its underscores, so a value can be written either
 * directly or through bean-style accessors. No method here does more than read or write one field,
 * and nothing checks or converts a value, so whatever is stored comes back unchanged.
 */
package com.jalrerel.duoduo.entry.login;

/**
 * Both fields start null and stay null until something sets them, so a caller walking
 * getData().getUser() must check each level before going deeper.
 */
public class WxBean {

    public String message;
    public DataBean data;

    /**
     * Returns the stored reference itself; like every accessor in this file it makes no copy and
     * does no validation.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so an instance can be created on its own, without an enclosing WxBean; the
     * same holds for UserBean, ExperienceBarBean and CurrencyBean nested below it.
     */
    public static class DataBean {

        /**
         * Kept verbatim with no prefix, trimming or check for empty, so any code that combines
         * token_type with access_token has to do that itself.
         */
        public String access_token;
        public String token_type;
        /**
         * A primitive int, so a value that was never set reads as 0 rather than null, and a caller
         * cannot tell an absent value from a real 0 through this field.
         */
        public int expires_in;
        /**
         * Null until set; this nested object carries most of the data in the response.
         */
        public UserBean user;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getToken_type() {
            return token_type;
        }

        public void setToken_type(String token_type) {
            this.token_type = token_type;
        }

        public int getExpires_in() {
            return expires_in;
        }

        public void setExpires_in(int expires_in) {
            this.expires_in = expires_in;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Mixes three kinds of field: primitives that default to 0 or false, Strings that default
         * to null, and fields typed Object that accept any value. The Object fields give no typed
         * access, so their content has to be checked with instanceof or cast before use.
         */
        public static class UserBean {

            public int id;
            public String no;
            public String phone;
            public String nickname;
            /**
             * Typed Object like many fields below; the getter hands back whatever was stored, and
             * a caller must inspect its runtime type before treating it as text, a number or a
             * collection.
             */
            public Object sign;
            /**
             * A boolean that defaults to false, kept apart from the int field authentication
             * further down; setting one leaves the other unchanged, so they can disagree.
             */
            public boolean had_authentication;
            public String avatar;
            public Object authentication_info;
            public String gender;
            public Object bank;
            public Object city;
            public Object location_city;
            public Object latitude;
            public Object longitude;
            /**
             * The numeric level and its text form in level_zh are stored separately and are not
             * kept in step; updating one does not touch the other.
             */
            public int level;
            public String level_zh;
            /**
             * Flag-like values such as this one, has_p, is_master and has_follow are ints, not
             * booleans, so a value of 2 passes a test of != 0 but fails a test of == 1; callers
             * must settle on one reading.
             */
            public int is_active;
            public int age;
            /**
             * Timestamps are kept as raw Strings, so parsing them into a date is left to callers;
             * deleted_at and last_at are typed Object and may not hold a String at all.
             */
            public String created_at;
            public String updated_at;
            public Object deleted_at;
            public int authentication;
            public Object voice;
            public String avatar_path;
            public Object last_at;
            public int has_p;
            public int visit_count;
            public int user_status;
            public int is_master;
            public Object photos;
            /**
             * A String rather than a number, so any arithmetic needs parsing first:
             * Double.parseDouble("12.5") gives 12.5, while Integer.parseInt("12.5") throws
             * NumberFormatException.
             */
            public String spent_total;
            public int view_count;
            /**
             * Null until set, as is currency below, so a caller must check it before reading
             * either counter.
             */
            public ExperienceBarBean experience_bar;
            public int follows_count;
            public int fans_count;
            public Object zodiac;
            public CurrencyBean currency;
            public Object auth_video_path;
            public int has_follow;
            public String status_zh;
            public Object birthday;
            public Object profession;
            public Object profession_id;
            public Object school_id;
            public Object province;
            public Object favorite_games;
            public Object favorite_tag;
            /**
             * An int count that defaults to 0, unlike room and valid_decorations after it, which
             * are typed Object and expose no nested accessors until they are cast.
             */
            public int online_skill_count;
            public Object room;
            public Object valid_decorations;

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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public Object getSign() {
                return sign;
            }

            public void setSign(Object sign) {
                this.sign = sign;
            }

            /**
             * Uses the "is" prefix that the bean convention gives a boolean getter, while the
             * matching setter keeps the usual "set" prefix.
             */
            public boolean isHad_authentication() {
                return had_authentication;
            }

            public void setHad_authentication(boolean had_authentication) {
                this.had_authentication = had_authentication;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public Object getAuthentication_info() {
                return authentication_info;
            }

            public void setAuthentication_info(Object authentication_info) {
                this.authentication_info = authentication_info;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public Object getBank() {
                return bank;
            }

            public void setBank(Object bank) {
                this.bank = bank;
            }

            public Object getCity() {
                return city;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public Object getLocation_city() {
                return location_city;
            }

            public void setLocation_city(Object location_city) {
                this.location_city = location_city;
            }

            public Object getLatitude() {
                return latitude;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
            }

            public Object getLongitude() {
                return longitude;
            }

            public void setLongitude(Object longitude) {
                this.longitude = longitude;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getLevel_zh() {
                return level_zh;
            }

            public void setLevel_zh(String level_zh) {
                this.level_zh = level_zh;
            }

            public int getIs_active() {
                return is_active;
            }

            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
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

            public Object getDeleted_at() {
                return deleted_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public int getAuthentication() {
                return authentication;
            }

            public void setAuthentication(int authentication) {
                this.authentication = authentication;
            }

            public Object getVoice() {
                return voice;
            }

            public void setVoice(Object voice) {
                this.voice = voice;
            }

            public String getAvatar_path() {
                return avatar_path;
            }

            public void setAvatar_path(String avatar_path) {
                this.avatar_path = avatar_path;
            }

            public Object getLast_at() {
                return last_at;
            }

            public void setLast_at(Object last_at) {
                this.last_at = last_at;
            }

            public int getHas_p() {
                return has_p;
            }

            public void setHas_p(int has_p) {
                this.has_p = has_p;
            }

            public int getVisit_count() {
                return visit_count;
            }

            public void setVisit_count(int visit_count) {
                this.visit_count = visit_count;
            }

            public int getUser_status() {
                return user_status;
            }

            public void setUser_status(int user_status) {
                this.user_status = user_status;
            }

            public int getIs_master() {
                return is_master;
            }

            public void setIs_master(int is_master) {
                this.is_master = is_master;
            }

            public Object getPhotos() {
                return photos;
            }

            public void setPhotos(Object photos) {
                this.photos = photos;
            }

            public String getSpent_total() {
                return spent_total;
            }

            public void setSpent_total(String spent_total) {
                this.spent_total = spent_total;
            }

            public int getView_count() {
                return view_count;
            }

            public void setView_count(int view_count) {
                this.view_count = view_count;
            }

            public ExperienceBarBean getExperience_bar() {
                return experience_bar;
            }

            public void setExperience_bar(ExperienceBarBean experience_bar) {
                this.experience_bar = experience_bar;
            }

            public int getFollows_count() {
                return follows_count;
            }

            public void setFollows_count(int follows_count) {
                this.follows_count = follows_count;
            }

            public int getFans_count() {
                return fans_count;
            }

            public void setFans_count(int fans_count) {
                this.fans_count = fans_count;
            }

            public Object getZodiac() {
                return zodiac;
            }

            public void setZodiac(Object zodiac) {
                this.zodiac = zodiac;
            }

            public CurrencyBean getCurrency() {
                return currency;
            }

            public void setCurrency(CurrencyBean currency) {
                this.currency = currency;
            }

            public Object getAuth_video_path() {
                return auth_video_path;
            }

            public void setAuth_video_path(Object auth_video_path) {
                this.auth_video_path = auth_video_path;
            }

            public int getHas_follow() {
                return has_follow;
            }

            public void setHas_follow(int has_follow) {
                this.has_follow = has_follow;
            }

            public String getStatus_zh() {
                return status_zh;
            }

            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }

            public Object getBirthday() {
                return birthday;
            }

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            public Object getProfession() {
                return profession;
            }

            public void setProfession(Object profession) {
                this.profession = profession;
            }

            public Object getProfession_id() {
                return profession_id;
            }

            public void setProfession_id(Object profession_id) {
                this.profession_id = profession_id;
            }

            public Object getSchool_id() {
                return school_id;
            }

            public void setSchool_id(Object school_id) {
                this.school_id = school_id;
            }

            public Object getProvince() {
                return province;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public Object getFavorite_games() {
                return favorite_games;
            }

            public void setFavorite_games(Object favorite_games) {
                this.favorite_games = favorite_games;
            }

            public Object getFavorite_tag() {
                return favorite_tag;
            }

            public void setFavorite_tag(Object favorite_tag) {
                this.favorite_tag = favorite_tag;
            }

            public int getOnline_skill_count() {
                return online_skill_count;
            }

            public void setOnline_skill_count(int online_skill_count) {
                this.online_skill_count = online_skill_count;
            }

            public Object getRoom() {
                return room;
            }

            public void setRoom(Object room) {
                this.room = room;
            }

            public Object getValid_decorations() {
                return valid_decorations;
            }

            public void setValid_decorations(Object valid_decorations) {
                this.valid_decorations = valid_decorations;
            }

            /**
             * Two ints defaulting to 0. A progress ratio computed from them needs a guard for a
             * total of 0, and with integer division 30 / 100 gives 0 unless one side is first cast
             * to double, which gives 0.3.
             */
            public static class ExperienceBarBean {

                public int experience_now;
                public int experience_total;

                public int getExperience_now() {
                    return experience_now;
                }

                public void setExperience_now(int experience_now) {
                    this.experience_now = experience_now;
                }

                public int getExperience_total() {
                    return experience_total;
                }

                public void setExperience_total(int experience_total) {
                    this.experience_total = experience_total;
                }
            }

            /**
             * All six amounts are Strings, so comparing them as text gives lexical order ("9"
             * sorts after "10"), and numeric use needs parsing. Each value and its _in counterpart
             * are stored independently, with no check that the positive and negative parts add up
             * to the total.
             */
            public static class CurrencyBean {

                public String coin;
                public String positive_coin;
                public String negative_coin;
                public String coin_in;
                public String positive_coin_in;
                public String negative_coin_in;

                public String getCoin() {
                    return coin;
                }

                public void setCoin(String coin) {
                    this.coin = coin;
                }

                public String getPositive_coin() {
                    return positive_coin;
                }

                public void setPositive_coin(String positive_coin) {
                    this.positive_coin = positive_coin;
                }

                public String getNegative_coin() {
                    return negative_coin;
                }

                public void setNegative_coin(String negative_coin) {
                    this.negative_coin = negative_coin;
                }

                public String getCoin_in() {
                    return coin_in;
                }

                public void setCoin_in(String coin_in) {
                    this.coin_in = coin_in;
                }

                public String getPositive_coin_in() {
                    return positive_coin_in;
                }

                public void setPositive_coin_in(String positive_coin_in) {
                    this.positive_coin_in = positive_coin_in;
                }

                public String getNegative_coin_in() {
                    return negative_coin_in;
                }

                public void setNegative_coin_in(String negative_coin_in) {
                    this.negative_coin_in = negative_coin_in;
                }
            }
        }
    }
}
