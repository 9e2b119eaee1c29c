/*
 * Models one comment thread as plain mutable beans: DynaCommAllBean wraps a DataBean that holds
 * the comment's ids, text and created_at string. It also holds an author profile (UserBean), a
 * list of CommentInfoBean entries and a profile-shaped ReplyBean. Every method only returns or
 * stores its matching public field, with no checks or copies, so fields and accessors reach the
 * same state in any order. Unset fields keep Java defaults: null, 0, 0.0 or false. Several types
 * repeat one field set under suffixed names, and one simple name can mean different classes at
 * different depths, so each field's declared type decides which copy it holds.
 */
package com.jalrerel.duoduo.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder with a single data field. It does not implement Serializable, so an instance
 * cannot be written with ObjectOutputStream. The Serializable types nested further down can still
 * be written on their own.
 */
public class DynaCommAllBean {

    /**
     * Public as well as wrapped by getData and setData, so code may read or assign it directly
     * without the accessors. It stays null until something assigns it, so callers that walk into
     * data.user or data.comment_info must check it first.
     */
    public DataBean data;

    /**
     * Hands back the stored reference itself, so changes made through the returned DataBean are
     * seen by every other holder of this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference without copying or validating it. Passing null clears the payload,
     * and getData then returns null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being a static nested class, a DataBean can be created without any DynaCommAllBean instance.
     * It does not implement Serializable, unlike its UserBean and CommentInfoBean parts, so
     * writeObject on a whole DataBean throws NotSerializableException. Its Serializable members
     * can still be written separately.
     */
    public static class DataBean {

        /**
         * Ids are held as 32-bit ints, so values must fit between -2147483648 and 2147483647. 0 is
         * both the default and a possible real value, so an id that was never assigned cannot be
         * told apart from a zero one.
         */
        public int comment_id;
        public int post_id;
        /**
         * pid is another int beside comment_id and post_id; nothing in this class relates its
         * value to either of them.
         */
        public int pid;
        /**
         * Here the simple name UserBean resolves to DataBean.UserBean, the Serializable profile
         * type declared below, not to CommentInfoBean.UserBeanX.
         */
        public UserBean user;
        /**
         * Kept as raw text. No date parsing or format check happens here, so callers that compare
         * or sort by it must parse it themselves.
         */
        public String created_at;
        /**
         * May be null or empty; nothing in this class trims it or limits its length.
         */
        public String content;
        /**
         * Null and an empty list are distinct states: null means nothing was assigned, while an
         * empty list was assigned but holds no CommentInfoBean entries. Loops over it therefore
         * need a null check first.
         */
        public List<CommentInfoBean> comment_info;
        /**
         * Inside DataBean the simple name ReplyBean resolves to DataBean.ReplyBean, the
         * non-Serializable profile type at the end of this class. CommentInfoBean.reply uses a
         * different class with the same simple name.
         */
        public ReplyBean reply;

        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public int getPost_id() {
            return post_id;
        }

        public void setPost_id(int post_id) {
            this.post_id = post_id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns the stored list without copying, so adding or removing entries through the
         * result changes this bean's list too.
         */
        public List<CommentInfoBean> getComment_info() {
            return comment_info;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that same list
         * show up here as well.
         */
        public void setComment_info(List<CommentInfoBean> comment_info) {
            this.comment_info = comment_info;
        }

        /**
         * Returns the DataBean.ReplyBean instance, or null when none was set.
         */
        public ReplyBean getReply() {
            return reply;
        }

        /**
         * Accepts only DataBean.ReplyBean; an instance of CommentInfoBean.ReplyBean does not
         * compile here, despite the shared simple name.
         */
        public void setReply(ReplyBean reply) {
            this.reply = reply;
        }

        /**
         * Profile bean reachable from both DataBean.user and CommentInfoBean.user. It and every
         * type nested in it implement Serializable, so default serialization can walk the whole
         * profile. That holds only if each Object-typed field and each List holds a runtime object
         * that is itself Serializable; otherwise writeObject throws NotSerializableException.
         */
        public static class UserBean implements Serializable {

            /**
             * An int id with 0 as its default. Nothing here ties it to
             * AuthenticationInfoBean.user_id or RoomBean.user_id, which are assigned
             * independently.
             */
            public int id;
            /**
             * no is held as a String, so any characters in it, leading zeros included, are kept
             * exactly as assigned rather than converted to a number.
             */
            public String no;
            /**
             * Held as an int rather than a boolean, so nothing here restricts it to 0 and 1; code
             * that tests it has to decide how other values are treated.
             */
            public int is_active;
            public String nickname;
            public String avatar;
            public String avatar_path;
            /**
             * Typed as Object, so its runtime class is whatever the filler stored. Reading it
             * needs an instanceof check before any cast, since a wrong cast fails with
             * ClassCastException.
             */
            public Object bank;
            public String phone;
            /**
             * city is a String here but an Object in DataBean.ReplyBean and UserBeanX. Copying
             * from those types into this one therefore needs a cast or conversion, while copying
             * the other way assigns directly.
             */
            public String city;
            /**
             * gender is an int defaulting to 0; this class defines no meaning for any particular
             * value and accepts any int.
             */
            public int gender;
            /**
             * sign is a String here and an Object in DataBean.ReplyBean, so the two profile types
             * cannot share code that assumes one type for it.
             */
            public String sign;
            /**
             * profession_id is an Object while most other ids here are ints, so its runtime type
             * depends on what was assigned.
             */
            public Object profession_id;
            /**
             * level (int) and level_zh (String) are stored separately. No method keeps the text in
             * step with the number, so updating one leaves the other as it was.
             */
            public int level;
            public String level_zh;
            /**
             * view_count and the other counters below are ints that this class never increments,
             * decrements or bounds; each holds only what was last assigned.
             */
            public int view_count;
            /**
             * The three totals are Strings, so arithmetic on them needs parsing first.
             * Double.parseDouble("0.1") gives the nearest binary double, while new
             * java.math.BigDecimal("0.1") keeps the decimal digits exactly, which matters when
             * several totals are summed.
             */
            public String recharge_total;
            public String spent_total;
            public String income_total;
            /**
             * has_follow is an int like is_active; nothing here derives it from fans_count or
             * follows_count.
             */
            public int has_follow;
            public int fans_count;
            public int follows_count;
            public int visit_count;
            /**
             * birthday and age are stored side by side. Age is not computed from birthday in this
             * class, so the two can disagree if only one is updated.
             */
            public String birthday;
            public int age;
            public String zodiac;
            public int is_master;
            /**
             * school_id is an Object like profession_id, so reading it needs a type check by the
             * caller.
             */
            public Object school_id;
            /**
             * updated_at, created_at and last_at are plain Strings with no parsing. deleted_at
             * below is an Object, so it may hold a different runtime type than these three.
             */
            public String updated_at;
            public String created_at;
            public String last_at;
            public Object deleted_at;
            /**
             * location_city, longitude and latitude are all Object, so any numeric use of the
             * coordinates needs a type check and conversion by the caller. Each is null when
             * nothing was assigned.
             */
            public Object location_city;
            public Object longitude;
            public Object latitude;
            /**
             * has_p is an int kept like the other int flags, with 0 as its default and no range
             * check.
             */
            public int has_p;
            /**
             * status_zh (String) and user_status (int) are independent fields; nothing here
             * derives one from the other.
             */
            public String status_zh;
            public Object auth_video_path;
            /**
             * authentication (int), had_authentication (boolean) and authentication_info (object)
             * are three separate fields. No method keeps them consistent, so a caller cannot infer
             * one from another without reading each.
             */
            public int authentication;
            public int user_status;
            /**
             * photos and voice are lists of Strings here, while DataBean.ReplyBean and UserBeanX
             * type voice as a plain Object. For serialization, the list object assigned must
             * itself be Serializable.
             */
            public List<String> photos;
            public List<String> voice;
            /**
             * favorite_tag is an Object in every profile type in this file, so its runtime type
             * always needs checking before use.
             */
            public Object favorite_tag;
            /**
             * province is a String here but an Object in DataBean.ReplyBean and UserBeanX.
             */
            public String province;
            public Object profession;
            /**
             * currency and the nested beans after it are Serializable classes declared inside
             * UserBean. Any of them may be null, so each needs a check before its fields are read.
             */
            public CurrencyBean currency;
            public ValidDecorationsBean valid_decorations;
            public ExperienceBarBean experience_bar;
            /**
             * online_skill_count is an int counter with no bounds or derivation here.
             */
            public int online_skill_count;
            public AuthenticationInfoBean authentication_info;
            /**
             * Primitive boolean, so it defaults to false and has no null state. Its accessor
             * follows the JavaBeans is-prefix naming, which yields the property name
             * had_authentication.
             */
            public boolean had_authentication;
            /**
             * Element type is UserBean's own FavoriteGamesBean, which is Serializable, unlike the
             * FavoriteGamesBeanX copies elsewhere in this file.
             */
            public List<FavoriteGamesBean> favorite_games;
            /**
             * RoomBean is the Serializable room type nested in UserBean. DataBean.ReplyBean uses
             * its own RoomBeanX instead, so room objects cannot be moved between the two profile
             * types without copying.
             */
            public RoomBean room;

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

            public int getIs_active() {
                return is_active;
            }

            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAvatar_path() {
                return avatar_path;
            }

            public void setAvatar_path(String avatar_path) {
                this.avatar_path = avatar_path;
            }

            public Object getBank() {
                return bank;
            }

            public void setBank(Object bank) {
                this.bank = bank;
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

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public Object getProfession_id() {
                return profession_id;
            }

            public void setProfession_id(Object profession_id) {
                this.profession_id = profession_id;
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

            public int getView_count() {
                return view_count;
            }

            public void setView_count(int view_count) {
                this.view_count = view_count;
            }

            public String getRecharge_total() {
                return recharge_total;
            }

            public void setRecharge_total(String recharge_total) {
                this.recharge_total = recharge_total;
            }

            public String getSpent_total() {
                return spent_total;
            }

            public void setSpent_total(String spent_total) {
                this.spent_total = spent_total;
            }

            public String getIncome_total() {
                return income_total;
            }

            public void setIncome_total(String income_total) {
                this.income_total = income_total;
            }

            public int getHas_follow() {
                return has_follow;
            }

            public void setHas_follow(int has_follow) {
                this.has_follow = has_follow;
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

            public int getVisit_count() {
                return visit_count;
            }

            public void setVisit_count(int visit_count) {
                this.visit_count = visit_count;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getZodiac() {
                return zodiac;
            }

            public void setZodiac(String zodiac) {
                this.zodiac = zodiac;
            }

            public int getIs_master() {
                return is_master;
            }

            public void setIs_master(int is_master) {
                this.is_master = is_master;
            }

            public Object getSchool_id() {
                return school_id;
            }

            public void setSchool_id(Object school_id) {
                this.school_id = school_id;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getLast_at() {
                return last_at;
            }

            public void setLast_at(String last_at) {
                this.last_at = last_at;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public Object getLocation_city() {
                return location_city;
            }

            public void setLocation_city(Object location_city) {
                this.location_city = location_city;
            }

            public Object getLongitude() {
                return longitude;
            }

            public void setLongitude(Object longitude) {
                this.longitude = longitude;
            }

            public Object getLatitude() {
                return latitude;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
            }

            public int getHas_p() {
                return has_p;
            }

            public void setHas_p(int has_p) {
                this.has_p = has_p;
            }

            public String getStatus_zh() {
                return status_zh;
            }

            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }

            public Object getAuth_video_path() {
                return auth_video_path;
            }

            public void setAuth_video_path(Object auth_video_path) {
                this.auth_video_path = auth_video_path;
            }

            public int getAuthentication() {
                return authentication;
            }

            public void setAuthentication(int authentication) {
                this.authentication = authentication;
            }

            public int getUser_status() {
                return user_status;
            }

            public void setUser_status(int user_status) {
                this.user_status = user_status;
            }

            /**
             * Returns the live list, so callers that modify it change this profile; a null return
             * means photos was never assigned.
             */
            public List<String> getPhotos() {
                return photos;
            }

            public void setPhotos(List<String> photos) {
                this.photos = photos;
            }

            public List<String> getVoice() {
                return voice;
            }

            public void setVoice(List<String> voice) {
                this.voice = voice;
            }

            public Object getFavorite_tag() {
                return favorite_tag;
            }

            public void setFavorite_tag(Object favorite_tag) {
                this.favorite_tag = favorite_tag;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public Object getProfession() {
                return profession;
            }

            public void setProfession(Object profession) {
                this.profession = profession;
            }

            public CurrencyBean getCurrency() {
                return currency;
            }

            /**
             * Stores the reference as is. Two profiles given the same CurrencyBean share it, so a
             * change through one is visible through the other.
             */
            public void setCurrency(CurrencyBean currency) {
                this.currency = currency;
            }

            public ValidDecorationsBean getValid_decorations() {
                return valid_decorations;
            }

            public void setValid_decorations(ValidDecorationsBean valid_decorations) {
                this.valid_decorations = valid_decorations;
            }

            public ExperienceBarBean getExperience_bar() {
                return experience_bar;
            }

            public void setExperience_bar(ExperienceBarBean experience_bar) {
                this.experience_bar = experience_bar;
            }

            public int getOnline_skill_count() {
                return online_skill_count;
            }

            public void setOnline_skill_count(int online_skill_count) {
                this.online_skill_count = online_skill_count;
            }

            public AuthenticationInfoBean getAuthentication_info() {
                return authentication_info;
            }

            public void setAuthentication_info(AuthenticationInfoBean authentication_info) {
                this.authentication_info = authentication_info;
            }

            /**
             * Uses the is prefix because the field is a primitive boolean. Bean tools that find
             * properties by naming pattern map this getter and setHad_authentication to
             * had_authentication.
             */
            public boolean isHad_authentication() {
                return had_authentication;
            }

            public void setHad_authentication(boolean had_authentication) {
                this.had_authentication = had_authentication;
            }

            /**
             * Returns the stored list of FavoriteGamesBean itself, not a copy, or null if unset.
             */
            public List<FavoriteGamesBean> getFavorite_games() {
                return favorite_games;
            }

            public void setFavorite_games(List<FavoriteGamesBean> favorite_games) {
                this.favorite_games = favorite_games;
            }

            /**
             * Returns the RoomBean reference, or null when the profile carries no room.
             */
            public RoomBean getRoom() {
                return room;
            }

            public void setRoom(RoomBean room) {
                this.room = room;
            }

            /**
             * Pair of Strings for one entry in UserBean.favorite_games. game_id is text, so values
             * with leading zeros keep them. Serializable like its enclosing profile.
             */
            public static class FavoriteGamesBean implements Serializable {

                public String game_id;
                public String game_name;

                public String getGame_id() {
                    return game_id;
                }

                public void setGame_id(String game_id) {
                    this.game_id = game_id;
                }

                public String getGame_name() {
                    return game_name;
                }

                public void setGame_name(String game_name) {
                    this.game_name = game_name;
                }
            }

            /**
             * Room bean held by UserBean.room. It is Serializable and has the same field set as
             * DataBean.ReplyBean.RoomBeanX, but the two are separate classes, so moving data
             * between them means assigning field by field.
             */
            public static class RoomBean implements Serializable {

                /**
                 * room_id and user_id are ints assigned independently; nothing checks that user_id
                 * matches the enclosing UserBean's id.
                 */
                public int room_id;
                public int user_id;
                /**
                 * room_category_id is an int with 0 as default; no category list is checked here.
                 */
                public int room_category_id;
                public String room_name;
                public String room_no;
                /**
                 * room_hot is an int and room_hot_format a String. The formatted text is not
                 * derived from the number here, so the two can drift if only one is updated.
                 */
                public int room_hot;
                public String room_hot_format;
                /**
                 * room_count is an int counter, separate from the favorite, watch and report
                 * counts further down.
                 */
                public int room_count;
                /**
                 * start_at is a String while end_at below is an Object, so the two ends of the
                 * same span may hold different runtime types.
                 */
                public String start_at;
                /**
                 * status is an int whose values this class does not define or limit.
                 */
                public int status;
                public String room_notice;
                public String room_welcome;
                /**
                 * The favorite, watch and report counts are ints that are never incremented or
                 * bounded here.
                 */
                public int room_favorite_count;
                public int room_watch_count;
                public int room_report_count;
                /**
                 * room_cover_image and room_cover_image_path are two independent Strings; neither
                 * is built from the other in this class.
                 */
                public String room_cover_image;
                public String room_cover_image_path;
                /**
                 * room_background_image is an Object, unlike the String cover image fields, so
                 * reading it needs a type check.
                 */
                public Object room_background_image;
                public int is_recommend;
                public Object end_at;
                /**
                 * income_total is a String, like the profile totals, so it must be parsed before
                 * any arithmetic.
                 */
                public String income_total;
                /**
                 * duration is an int with no unit fixed in this class; any conversion is left to
                 * the caller.
                 */
                public int duration;
                public String created_at;
                public String updated_at;
                /**
                 * owner_is_online is an int rather than a boolean, so values other than 0 and 1
                 * are not rejected.
                 */
                public int owner_is_online;

                public int getRoom_id() {
                    return room_id;
                }

                public void setRoom_id(int room_id) {
                    this.room_id = room_id;
                }

                public int getUser_id() {
                    return user_id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public int getRoom_category_id() {
                    return room_category_id;
                }

                public void setRoom_category_id(int room_category_id) {
                    this.room_category_id = room_category_id;
                }

                public String getRoom_name() {
                    return room_name;
                }

                public void setRoom_name(String room_name) {
                    this.room_name = room_name;
                }

                public String getRoom_no() {
                    return room_no;
                }

                public void setRoom_no(String room_no) {
                    this.room_no = room_no;
                }

                public int getRoom_hot() {
                    return room_hot;
                }

                public void setRoom_hot(int room_hot) {
                    this.room_hot = room_hot;
                }

                public String getRoom_hot_format() {
                    return room_hot_format;
                }

                public void setRoom_hot_format(String room_hot_format) {
                    this.room_hot_format = room_hot_format;
                }

                public int getRoom_count() {
                    return room_count;
                }

                public void setRoom_count(int room_count) {
                    this.room_count = room_count;
                }

                public String getStart_at() {
                    return start_at;
                }

                public void setStart_at(String start_at) {
                    this.start_at = start_at;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getRoom_notice() {
                    return room_notice;
                }

                public void setRoom_notice(String room_notice) {
                    this.room_notice = room_notice;
                }

                public String getRoom_welcome() {
                    return room_welcome;
                }

                public void setRoom_welcome(String room_welcome) {
                    this.room_welcome = room_welcome;
                }

                public int getRoom_favorite_count() {
                    return room_favorite_count;
                }

                public void setRoom_favorite_count(int room_favorite_count) {
                    this.room_favorite_count = room_favorite_count;
                }

                public int getRoom_watch_count() {
                    return room_watch_count;
                }

                public void setRoom_watch_count(int room_watch_count) {
                    this.room_watch_count = room_watch_count;
                }

                public int getRoom_report_count() {
                    return room_report_count;
                }

                public void setRoom_report_count(int room_report_count) {
                    this.room_report_count = room_report_count;
                }

                public String getRoom_cover_image() {
                    return room_cover_image;
                }

                public void setRoom_cover_image(String room_cover_image) {
                    this.room_cover_image = room_cover_image;
                }

                public String getRoom_cover_image_path() {
                    return room_cover_image_path;
                }

                public void setRoom_cover_image_path(String room_cover_image_path) {
                    this.room_cover_image_path = room_cover_image_path;
                }

                public Object getRoom_background_image() {
                    return room_background_image;
                }

                public void setRoom_background_image(Object room_background_image) {
                    this.room_background_image = room_background_image;
                }

                public int getIs_recommend() {
                    return is_recommend;
                }

                public void setIs_recommend(int is_recommend) {
                    this.is_recommend = is_recommend;
                }

                public Object getEnd_at() {
                    return end_at;
                }

                public void setEnd_at(Object end_at) {
                    this.end_at = end_at;
                }

                public String getIncome_total() {
                    return income_total;
                }

                public void setIncome_total(String income_total) {
                    this.income_total = income_total;
                }

                public int getDuration() {
                    return duration;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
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

                public int getOwner_is_online() {
                    return owner_is_online;
                }

                public void setOwner_is_online(int owner_is_online) {
                    this.owner_is_online = owner_is_online;
                }
            }

            /**
             * Six String values in plain and _in pairs. Nothing here adds, compares or parses
             * them, and none is checked for being numeric. Serializable, unlike
             * DataBean.ReplyBean.CurrencyBeanX, which has the same fields.
             */
            public static class CurrencyBean implements Serializable {

                public String coin;
                public String coin_in;
                public String negative_coin;
                public String negative_coin_in;
                public String positive_coin;
                public String positive_coin_in;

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

            /**
             * Groups the two decoration beans. Either field may be null independently, so callers
             * need a check on each before reading its paths.
             */
            public static class ValidDecorationsBean implements Serializable {

                public AvatarFrameBean avatar_frame;
                public HomeEffectsBean home_effects;

                public AvatarFrameBean getAvatar_frame() {
                    return avatar_frame;
                }

                public void setAvatar_frame(AvatarFrameBean avatar_frame) {
                    this.avatar_frame = avatar_frame;
                }

                public HomeEffectsBean getHome_effects() {
                    return home_effects;
                }

                public void setHome_effects(HomeEffectsBean home_effects) {
                    this.home_effects = home_effects;
                }

                /**
                 * effects_file_path is an Object here but a String in HomeEffectsBean, so code
                 * written for one decoration type cannot assume the same field type in the other.
                 */
                public static class AvatarFrameBean implements Serializable {

                    public String cover_image_path;
                    public Object effects_file_path;

                    public String getCover_image_path() {
                        return cover_image_path;
                    }

                    public void setCover_image_path(String cover_image_path) {
                        this.cover_image_path = cover_image_path;
                    }

                    public Object getEffects_file_path() {
                        return effects_file_path;
                    }

                    public void setEffects_file_path(Object effects_file_path) {
                        this.effects_file_path = effects_file_path;
                    }
                }

                /**
                 * Both paths are Strings assigned independently; no method checks their format or
                 * that they are non-empty.
                 */
                public static class HomeEffectsBean implements Serializable {

                    public String cover_image_path;
                    public String effects_file_path;

                    public String getCover_image_path() {
                        return cover_image_path;
                    }

                    public void setCover_image_path(String cover_image_path) {
                        this.cover_image_path = cover_image_path;
                    }

                    public String getEffects_file_path() {
                        return effects_file_path;
                    }

                    public void setEffects_file_path(String effects_file_path) {
                        this.effects_file_path = effects_file_path;
                    }
                }
            }

            /**
             * experience_now is a double and experience_total an int. A caller dividing them gets
             * a double: 150.0 and 600 give 0.25. A total of 0 gives Infinity for a positive now
             * and NaN for 0.0, since double division does not throw.
             */
            public static class ExperienceBarBean implements Serializable {

                public double experience_now;
                public int experience_total;

                public double getExperience_now() {
                    return experience_now;
                }

                public void setExperience_now(double experience_now) {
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
             * Serializable record nested in UserBean. Its id and user_id are separate ints, and
             * nothing here checks user_id against the owning profile's id.
             */
            public static class AuthenticationInfoBean implements Serializable {

                /**
                 * card_id is a String, while the two id_card fields below are Object, so the three
                 * cannot be handled with one assumed type.
                 */
                public String card_id;
                public String created_at;
                public int id;
                /**
                 * id_card and id_card_with_man are Object, so their runtime type depends entirely
                 * on what was assigned and must be checked before casting.
                 */
                public Object id_card;
                public Object id_card_with_man;
                /**
                 * real_name is a plain String with no check for null or empty.
                 */
                public String real_name;
                public String updated_at;
                public int user_id;

                public String getCard_id() {
                    return card_id;
                }

                public void setCard_id(String card_id) {
                    this.card_id = card_id;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getId_card() {
                    return id_card;
                }

                public void setId_card(Object id_card) {
                    this.id_card = id_card;
                }

                public Object getId_card_with_man() {
                    return id_card_with_man;
                }

                public void setId_card_with_man(Object id_card_with_man) {
                    this.id_card_with_man = id_card_with_man;
                }

                public String getReal_name() {
                    return real_name;
                }

                public void setReal_name(String real_name) {
                    this.real_name = real_name;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public int getUser_id() {
                    return user_id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }
            }
        }

        /**
         * This class is marked Serializable, as are the user and reply beans it points to. Default Java serialization
         * writes every non-transient field reachable from an instance, including the user and
         * reply objects it points to. No serialVersionUID is declared, so the runtime derives one
         * from the class shape. Adding, removing or retyping a field changes that value, and data
         * written by the earlier shape can then no longer be read back.
         */
        public static class CommentInfoBean implements Serializable {

            /**
             * The same id trio as DataBean, again as 32-bit ints defaulting to 0. Nothing links
             * this entry's post_id to the enclosing DataBean's post_id.
             */
            public int comment_id;
            public int post_id;
            public int pid;
            /**
             * UserBean is not a member of CommentInfoBean, so the name resolves outward to
             * DataBean.UserBean, the Serializable profile type, not to the UserBeanX nested below.
             */
            public UserBean user;
            /**
             * content and created_at are Strings with no parsing or length checks, declared in the
             * opposite order from DataBean.
             */
            public String content;
            public String created_at;
            /**
             * Within CommentInfoBean the simple name ReplyBean resolves to its own nested
             * ReplyBean, which shadows DataBean.ReplyBean. This field and DataBean.reply therefore
             * hold different classes, and a value from one cannot be assigned to the other.
             */
            public ReplyBean reply;

            public int getComment_id() {
                return comment_id;
            }

            public void setComment_id(int comment_id) {
                this.comment_id = comment_id;
            }

            public int getPost_id() {
                return post_id;
            }

            public void setPost_id(int post_id) {
                this.post_id = post_id;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            /**
             * Returns the DataBean.UserBean instance, the same type DataBean.getUser returns, so
             * both can be passed to code that takes a UserBean.
             */
            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            /**
             * Returns the nested CommentInfoBean.ReplyBean, not the DataBean.ReplyBean returned by
             * DataBean.getReply.
             */
            public ReplyBean getReply() {
                return reply;
            }

            /**
             * Accepts only the nested CommentInfoBean.ReplyBean; passing a DataBean.ReplyBean does
             * not compile.
             */
            public void setReply(ReplyBean reply) {
                this.reply = reply;
            }

            // The nested favorite game and decoration fields use DynaCommBean's bean types.
            public static class ReplyBean implements Serializable {

                /**
                 * This profile has a smaller field set than UserBean. It lacks bank, the view,
                 * fans, follows and visit counts, has_p and profession. It also lacks currency,
                 * experience_bar, online_skill_count, authentication_info, had_authentication and
                 * room.
                 */
                public int id;
                /**
                 * no is text, kept exactly as assigned, as in UserBean.
                 */
                public String no;
                public int is_active;
                public String nickname;
                public String avatar;
                public String avatar_path;
                public String phone;
                /**
                 * city is a String here, as in UserBean, but an Object in the UserBeanX beside
                 * this class.
                 */
                public String city;
                public int gender;
                public String sign;
                /**
                 * profession_id and school_id are Object, so their runtime types need checking
                 * before use.
                 */
                public Object profession_id;
                public int level;
                public String level_zh;
                /**
                 * The three totals are Strings; parsing them is left to the caller.
                 */
                public String recharge_total;
                public String spent_total;
                public String income_total;
                public int has_follow;
                /**
                 * birthday and age are stored separately and never reconciled here.
                 */
                public String birthday;
                public int age;
                public String zodiac;
                public int is_master;
                public Object school_id;
                public String updated_at;
                public String created_at;
                public String last_at;
                /**
                 * deleted_at, location_city and the coordinates are Object, defaulting to null.
                 */
                public Object deleted_at;
                public Object location_city;
                public Object longitude;
                public Object latitude;
                public String status_zh;
                public Object auth_video_path;
                /**
                 * authentication is an int; unlike UserBean, this class carries no
                 * had_authentication boolean beside it.
                 */
                public int authentication;
                public int user_status;
                /**
                 * voice is a List of Strings here. Because this class is Serializable, any list
                 * assigned must be a Serializable implementation for writeObject to succeed.
                 */
                public List<String> voice;
                public Object favorite_tag;
                public String province;
                /**
                 * Because this class is Serializable, writeObject also writes the object held
                 * here, which must then be Serializable too or NotSerializableException is thrown.
                 * The type is named by its full nested path in DynaCommBean, found in this package
                 * since no import names it, so renaming or moving those classes breaks compilation
                 * here.
                 */
                public DynaCommBean.DataBean.CommentInfoBean.ReplyBean.ValidDecorationsBeanXX valid_decorations;
                /**
                 * photos is a List of Strings; a null list is written as null by serialization
                 * without error.
                 */
                public List<String> photos;
                /**
                 * Elements are DynaCommBean's FavoriteGamesBeanXX. For serialization, both the
                 * list and each element must be Serializable.
                 */
                public List<DynaCommBean.DataBean.CommentInfoBean.ReplyBean.FavoriteGamesBeanXX> favorite_games;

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

                public int getIs_active() {
                    return is_active;
                }

                public void setIs_active(int is_active) {
                    this.is_active = is_active;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getAvatar_path() {
                    return avatar_path;
                }

                public void setAvatar_path(String avatar_path) {
                    this.avatar_path = avatar_path;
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

                public int getGender() {
                    return gender;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public String getSign() {
                    return sign;
                }

                public void setSign(String sign) {
                    this.sign = sign;
                }

                public Object getProfession_id() {
                    return profession_id;
                }

                public void setProfession_id(Object profession_id) {
                    this.profession_id = profession_id;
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

                public String getRecharge_total() {
                    return recharge_total;
                }

                public void setRecharge_total(String recharge_total) {
                    this.recharge_total = recharge_total;
                }

                public String getSpent_total() {
                    return spent_total;
                }

                public void setSpent_total(String spent_total) {
                    this.spent_total = spent_total;
                }

                public String getIncome_total() {
                    return income_total;
                }

                public void setIncome_total(String income_total) {
                    this.income_total = income_total;
                }

                public int getHas_follow() {
                    return has_follow;
                }

                public void setHas_follow(int has_follow) {
                    this.has_follow = has_follow;
                }

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public int getAge() {
                    return age;
                }

                public void setAge(int age) {
                    this.age = age;
                }

                public String getZodiac() {
                    return zodiac;
                }

                public void setZodiac(String zodiac) {
                    this.zodiac = zodiac;
                }

                public int getIs_master() {
                    return is_master;
                }

                public void setIs_master(int is_master) {
                    this.is_master = is_master;
                }

                public Object getSchool_id() {
                    return school_id;
                }

                public void setSchool_id(Object school_id) {
                    this.school_id = school_id;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getLast_at() {
                    return last_at;
                }

                public void setLast_at(String last_at) {
                    this.last_at = last_at;
                }

                public Object getDeleted_at() {
                    return deleted_at;
                }

                public void setDeleted_at(Object deleted_at) {
                    this.deleted_at = deleted_at;
                }

                public Object getLocation_city() {
                    return location_city;
                }

                public void setLocation_city(Object location_city) {
                    this.location_city = location_city;
                }

                public Object getLongitude() {
                    return longitude;
                }

                public void setLongitude(Object longitude) {
                    this.longitude = longitude;
                }

                public Object getLatitude() {
                    return latitude;
                }

                public void setLatitude(Object latitude) {
                    this.latitude = latitude;
                }

                public String getStatus_zh() {
                    return status_zh;
                }

                public void setStatus_zh(String status_zh) {
                    this.status_zh = status_zh;
                }

                public Object getAuth_video_path() {
                    return auth_video_path;
                }

                public void setAuth_video_path(Object auth_video_path) {
                    this.auth_video_path = auth_video_path;
                }

                public int getAuthentication() {
                    return authentication;
                }

                public void setAuthentication(int authentication) {
                    this.authentication = authentication;
                }

                public int getUser_status() {
                    return user_status;
                }

                public void setUser_status(int user_status) {
                    this.user_status = user_status;
                }

                public List<String> getVoice() {
                    return voice;
                }

                public void setVoice(List<String> voice) {
                    this.voice = voice;
                }

                public Object getFavorite_tag() {
                    return favorite_tag;
                }

                public void setFavorite_tag(Object favorite_tag) {
                    this.favorite_tag = favorite_tag;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                /**
                 * Returns DynaCommBean's decoration type, so callers work with that class rather
                 * than the ValidDecorationsBeanXX declared further down in this class.
                 */
                public DynaCommBean.DataBean.CommentInfoBean.ReplyBean.ValidDecorationsBeanXX getValid_decorations() {
                    return valid_decorations;
                }

                public void setValid_decorations(DynaCommBean.DataBean.CommentInfoBean.ReplyBean.ValidDecorationsBeanXX valid_decorations) {
                    this.valid_decorations = valid_decorations;
                }

                public List<String> getPhotos() {
                    return photos;
                }

                public void setPhotos(List<String> photos) {
                    this.photos = photos;
                }

                /**
                 * Returns the stored list itself, null until set, typed with DynaCommBean's
                 * favorite game class.
                 */
                public List<DynaCommBean.DataBean.CommentInfoBean.ReplyBean.FavoriteGamesBeanXX> getFavorite_games() {
                    return favorite_games;
                }

                public void setFavorite_games(List<DynaCommBean.DataBean.CommentInfoBean.ReplyBean.FavoriteGamesBeanXX> favorite_games) {
                    this.favorite_games = favorite_games;
                }

                /**
                 * Nested copy of the favorite game pair with two String fields. It does not
                 * implement Serializable, and it is a distinct class from DynaCommBean's
                 * FavoriteGamesBeanXX named by favorite_games.
                 */
                public static class FavoriteGamesBeanXX {

                    public String game_id;
                    public String game_name;

                    public String getGame_id() {
                        return game_id;
                    }

                    public void setGame_id(String game_id) {
                        this.game_id = game_id;
                    }

                    public String getGame_name() {
                        return game_name;
                    }

                    public void setGame_name(String game_name) {
                        this.game_name = game_name;
                    }
                }

                /**
                 * Holds two decoration references typed with DynaCommBean's nested
                 * AvatarFrameBeanXX and HomeEffectsBeanXX. These are different classes from the
                 * ones declared just below despite the shared simple names, so instances of one
                 * cannot be assigned to the other. Not Serializable.
                 */
                public static class ValidDecorationsBeanXX {

                    public DynaCommBean.DataBean.CommentInfoBean.ReplyBean.ValidDecorationsBeanXX.AvatarFrameBeanXX avatar_frame;
                    public DynaCommBean.DataBean.CommentInfoBean.ReplyBean.ValidDecorationsBeanXX.HomeEffectsBeanXX home_effects;

                    public DynaCommBean.DataBean.CommentInfoBean.ReplyBean.ValidDecorationsBeanXX.AvatarFrameBeanXX getAvatar_frame() {
                        return avatar_frame;
                    }

                    public void setAvatar_frame(DynaCommBean.DataBean.CommentInfoBean.ReplyBean.ValidDecorationsBeanXX.AvatarFrameBeanXX avatar_frame) {
                        this.avatar_frame = avatar_frame;
                    }

                    public DynaCommBean.DataBean.CommentInfoBean.ReplyBean.ValidDecorationsBeanXX.HomeEffectsBeanXX getHome_effects() {
                        return home_effects;
                    }

                    public void setHome_effects(DynaCommBean.DataBean.CommentInfoBean.ReplyBean.ValidDecorationsBeanXX.HomeEffectsBeanXX home_effects) {
                        this.home_effects = home_effects;
                    }

                    /**
                     * effects_file_path is an Object here, matching AvatarFrameBean. Unlike that
                     * class, this one is not Serializable.
                     */
                    public static class AvatarFrameBeanXX {

                        public String cover_image_path;
                        public Object effects_file_path;

                        public String getCover_image_path() {
                            return cover_image_path;
                        }

                        public void setCover_image_path(String cover_image_path) {
                            this.cover_image_path = cover_image_path;
                        }

                        public Object getEffects_file_path() {
                            return effects_file_path;
                        }

                        public void setEffects_file_path(Object effects_file_path) {
                            this.effects_file_path = effects_file_path;
                        }
                    }

                    /**
                     * String pair like HomeEffectsBean, but without Serializable.
                     */
                    public static class HomeEffectsBeanXX {

                        public String cover_image_path;
                        public String effects_file_path;

                        public String getCover_image_path() {
                            return cover_image_path;
                        }

                        public void setCover_image_path(String cover_image_path) {
                            this.cover_image_path = cover_image_path;
                        }

                        public String getEffects_file_path() {
                            return effects_file_path;
                        }

                        public void setEffects_file_path(String effects_file_path) {
                            this.effects_file_path = effects_file_path;
                        }
                    }
                }
            }

            // The nested favorite game and decoration fields use DynaCommBean's bean types.
            public static class UserBeanX {

                /**
                 * Unlike the ReplyBean beside it, UserBeanX does not implement Serializable, so
                 * writeObject on an instance throws NotSerializableException. Its field set
                 * matches that ReplyBean, except that city, sign, voice and province are Object.
                 */
                public int id;
                public String no;
                public int is_active;
                public String nickname;
                public String avatar;
                public String avatar_path;
                public String phone;
                /**
                 * city is an Object, so reading it as text needs an instanceof check or
                 * String.valueOf. String.valueOf on a null Object gives the four-letter text
                 * "null" rather than throwing.
                 */
                public Object city;
                public int gender;
                /**
                 * sign is an Object here but a String in the neighbouring ReplyBean.
                 */
                public Object sign;
                public Object profession_id;
                /**
                 * level and level_zh are stored separately with no syncing, as in the other
                 * profile types.
                 */
                public int level;
                public String level_zh;
                public String recharge_total;
                public String spent_total;
                public String income_total;
                public int has_follow;
                public String birthday;
                public int age;
                public String zodiac;
                public int is_master;
                public Object school_id;
                public String updated_at;
                public String created_at;
                public String last_at;
                public Object deleted_at;
                public Object location_city;
                public Object longitude;
                public Object latitude;
                public String status_zh;
                public Object auth_video_path;
                public int authentication;
                public int user_status;
                /**
                 * voice is a plain Object here, so a caller expecting a list must check its
                 * runtime type. A List<String> taken from CommentInfoBean.ReplyBean can be
                 * assigned here, but not the other way round without a cast.
                 */
                public Object voice;
                public Object favorite_tag;
                /**
                 * province is an Object; any String value can be assigned directly, but reading it
                 * back as a String needs a cast.
                 */
                public Object province;
                /**
                 * Typed with DynaCommBean's UserBeanX.ValidDecorationsBeanX path. Renaming or
                 * moving that nesting there breaks compilation of this field and its accessors.
                 */
                public DynaCommBean.DataBean.CommentInfoBean.UserBeanX.ValidDecorationsBeanX valid_decorations;
                public List<String> photos;
                /**
                 * Elements are DynaCommBean's UserBeanX.FavoriteGamesBeanX, not the
                 * FavoriteGamesBeanX nested in this class.
                 */
                public List<DynaCommBean.DataBean.CommentInfoBean.UserBeanX.FavoriteGamesBeanX> favorite_games;

                /**
                 * Returns the stored list itself, or null if unset. These accessors come before
                 * the others, but accessor order has no effect on behaviour.
                 */
                public List<DynaCommBean.DataBean.CommentInfoBean.UserBeanX.FavoriteGamesBeanX> getFavorite_games() {
                    return favorite_games;
                }

                public void setFavorite_games(List<DynaCommBean.DataBean.CommentInfoBean.UserBeanX.FavoriteGamesBeanX> favorite_games) {
                    this.favorite_games = favorite_games;
                }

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

                public int getIs_active() {
                    return is_active;
                }

                public void setIs_active(int is_active) {
                    this.is_active = is_active;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getAvatar_path() {
                    return avatar_path;
                }

                public void setAvatar_path(String avatar_path) {
                    this.avatar_path = avatar_path;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                /**
                 * Returns the Object field as is; callers needing text must check or convert it.
                 */
                public Object getCity() {
                    return city;
                }

                public void setCity(Object city) {
                    this.city = city;
                }

                public int getGender() {
                    return gender;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public Object getSign() {
                    return sign;
                }

                public void setSign(Object sign) {
                    this.sign = sign;
                }

                public Object getProfession_id() {
                    return profession_id;
                }

                public void setProfession_id(Object profession_id) {
                    this.profession_id = profession_id;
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

                public String getRecharge_total() {
                    return recharge_total;
                }

                public void setRecharge_total(String recharge_total) {
                    this.recharge_total = recharge_total;
                }

                public String getSpent_total() {
                    return spent_total;
                }

                public void setSpent_total(String spent_total) {
                    this.spent_total = spent_total;
                }

                public String getIncome_total() {
                    return income_total;
                }

                public void setIncome_total(String income_total) {
                    this.income_total = income_total;
                }

                public int getHas_follow() {
                    return has_follow;
                }

                public void setHas_follow(int has_follow) {
                    this.has_follow = has_follow;
                }

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public int getAge() {
                    return age;
                }

                public void setAge(int age) {
                    this.age = age;
                }

                public String getZodiac() {
                    return zodiac;
                }

                public void setZodiac(String zodiac) {
                    this.zodiac = zodiac;
                }

                public int getIs_master() {
                    return is_master;
                }

                public void setIs_master(int is_master) {
                    this.is_master = is_master;
                }

                public Object getSchool_id() {
                    return school_id;
                }

                public void setSchool_id(Object school_id) {
                    this.school_id = school_id;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getLast_at() {
                    return last_at;
                }

                public void setLast_at(String last_at) {
                    this.last_at = last_at;
                }

                public Object getDeleted_at() {
                    return deleted_at;
                }

                public void setDeleted_at(Object deleted_at) {
                    this.deleted_at = deleted_at;
                }

                public Object getLocation_city() {
                    return location_city;
                }

                public void setLocation_city(Object location_city) {
                    this.location_city = location_city;
                }

                public Object getLongitude() {
                    return longitude;
                }

                public void setLongitude(Object longitude) {
                    this.longitude = longitude;
                }

                public Object getLatitude() {
                    return latitude;
                }

                public void setLatitude(Object latitude) {
                    this.latitude = latitude;
                }

                public String getStatus_zh() {
                    return status_zh;
                }

                public void setStatus_zh(String status_zh) {
                    this.status_zh = status_zh;
                }

                public Object getAuth_video_path() {
                    return auth_video_path;
                }

                public void setAuth_video_path(Object auth_video_path) {
                    this.auth_video_path = auth_video_path;
                }

                public int getAuthentication() {
                    return authentication;
                }

                public void setAuthentication(int authentication) {
                    this.authentication = authentication;
                }

                public int getUser_status() {
                    return user_status;
                }

                public void setUser_status(int user_status) {
                    this.user_status = user_status;
                }

                /**
                 * Returns whatever object voice holds, with no guarantee that it is a List.
                 */
                public Object getVoice() {
                    return voice;
                }

                public void setVoice(Object voice) {
                    this.voice = voice;
                }

                public Object getFavorite_tag() {
                    return favorite_tag;
                }

                public void setFavorite_tag(Object favorite_tag) {
                    this.favorite_tag = favorite_tag;
                }

                public Object getProvince() {
                    return province;
                }

                public void setProvince(Object province) {
                    this.province = province;
                }

                /**
                 * Returns DynaCommBean's decoration type, not the ValidDecorationsBeanX declared
                 * below in this class.
                 */
                public DynaCommBean.DataBean.CommentInfoBean.UserBeanX.ValidDecorationsBeanX getValid_decorations() {
                    return valid_decorations;
                }

                public void setValid_decorations(DynaCommBean.DataBean.CommentInfoBean.UserBeanX.ValidDecorationsBeanX valid_decorations) {
                    this.valid_decorations = valid_decorations;
                }

                public List<String> getPhotos() {
                    return photos;
                }

                public void setPhotos(List<String> photos) {
                    this.photos = photos;
                }

                /**
                 * String pair for a favorite game. It is distinct from the FavoriteGamesBeanX
                 * nested in DataBean.ReplyBean, so the two cannot be mixed in one typed list. Not
                 * Serializable.
                 */
                public static class FavoriteGamesBeanX {

                    public String game_id;
                    public String game_name;

                    public String getGame_id() {
                        return game_id;
                    }

                    public void setGame_id(String game_id) {
                        this.game_id = game_id;
                    }

                    public String getGame_name() {
                        return game_name;
                    }

                    public void setGame_name(String game_name) {
                        this.game_name = game_name;
                    }
                }

                /**
                 * Its fields are typed with DynaCommBean's nested classes, not the
                 * AvatarFrameBeanX and HomeEffectsBeanX declared just below, so instances of these
                 * local classes cannot be stored in them.
                 */
                public static class ValidDecorationsBeanX {

                    public DynaCommBean.DataBean.CommentInfoBean.UserBeanX.ValidDecorationsBeanX.AvatarFrameBeanX avatar_frame;
                    public DynaCommBean.DataBean.CommentInfoBean.UserBeanX.ValidDecorationsBeanX.HomeEffectsBeanX home_effects;

                    public DynaCommBean.DataBean.CommentInfoBean.UserBeanX.ValidDecorationsBeanX.AvatarFrameBeanX getAvatar_frame() {
                        return avatar_frame;
                    }

                    public void setAvatar_frame(DynaCommBean.DataBean.CommentInfoBean.UserBeanX.ValidDecorationsBeanX.AvatarFrameBeanX avatar_frame) {
                        this.avatar_frame = avatar_frame;
                    }

                    public DynaCommBean.DataBean.CommentInfoBean.UserBeanX.ValidDecorationsBeanX.HomeEffectsBeanX getHome_effects() {
                        return home_effects;
                    }

                    public void setHome_effects(DynaCommBean.DataBean.CommentInfoBean.UserBeanX.ValidDecorationsBeanX.HomeEffectsBeanX home_effects) {
                        this.home_effects = home_effects;
                    }

                    /**
                     * effects_file_path is an Object, while cover_image_path is a String.
                     */
                    public static class AvatarFrameBeanX {

                        public String cover_image_path;
                        public Object effects_file_path;

                        public String getCover_image_path() {
                            return cover_image_path;
                        }

                        public void setCover_image_path(String cover_image_path) {
                            this.cover_image_path = cover_image_path;
                        }

                        public Object getEffects_file_path() {
                            return effects_file_path;
                        }

                        public void setEffects_file_path(Object effects_file_path) {
                            this.effects_file_path = effects_file_path;
                        }
                    }

                    /**
                     * Both paths are Strings, assigned independently with no checks.
                     */
                    public static class HomeEffectsBeanX {

                        public String cover_image_path;
                        public String effects_file_path;

                        public String getCover_image_path() {
                            return cover_image_path;
                        }

                        public void setCover_image_path(String cover_image_path) {
                            this.cover_image_path = cover_image_path;
                        }

                        public String getEffects_file_path() {
                            return effects_file_path;
                        }

                        public void setEffects_file_path(String effects_file_path) {
                            this.effects_file_path = effects_file_path;
                        }
                    }
                }
            }
        }

        /**
         * Profile-shaped bean reached from DataBean.reply, with the same field names as UserBean.
         * Here city, sign, voice and province are Object, and each nested bean is an X-suffixed
         * copy rather than UserBean's type. Neither it nor its nested classes implement
         * Serializable, and a UserBean cannot be assigned where this ReplyBean is expected, or the
         * reverse.
         */
        public static class ReplyBean {

            /**
             * id is an int defaulting to 0, like the profile ids elsewhere in this file.
             */
            public int id;
            public String no;
            public int is_active;
            public String nickname;
            public String avatar;
            public String avatar_path;
            /**
             * bank is an Object, present here and in UserBean but absent from
             * CommentInfoBean.ReplyBean.
             */
            public Object bank;
            public String phone;
            /**
             * city is an Object here where UserBean has a String. Copying into a UserBean needs a
             * cast or conversion, while copying from a UserBean assigns directly.
             */
            public Object city;
            public int gender;
            /**
             * sign is an Object too, so text operations on it need a type check first.
             */
            public Object sign;
            public Object profession_id;
            public int level;
            public String level_zh;
            /**
             * view_count and the fans, follows and visit counts are ints never changed by this
             * class except through their setters.
             */
            public int view_count;
            /**
             * The totals are Strings, so parsing is needed before any arithmetic.
             */
            public String recharge_total;
            public String spent_total;
            public String income_total;
            public int has_follow;
            public int fans_count;
            public int follows_count;
            public int visit_count;
            /**
             * birthday and age are independent fields; age is not recomputed from birthday.
             */
            public String birthday;
            public int age;
            public String zodiac;
            public int is_master;
            public Object school_id;
            /**
             * updated_at, created_at and last_at are Strings, while deleted_at is an Object.
             */
            public String updated_at;
            public String created_at;
            public String last_at;
            public Object deleted_at;
            public Object location_city;
            public Object longitude;
            public Object latitude;
            /**
             * has_p is an int flag with no range enforced.
             */
            public int has_p;
            public String status_zh;
            public Object auth_video_path;
            /**
             * authentication (int) and had_authentication (boolean) are kept separately here as in
             * UserBean, with nothing syncing them.
             */
            public int authentication;
            public int user_status;
            /**
             * voice is a plain Object, unlike UserBean's List<String>, so callers must check its
             * runtime type before iterating.
             */
            public Object voice;
            public Object favorite_tag;
            /**
             * province is an Object; UserBean's String values can be assigned here directly.
             */
            public Object province;
            public Object profession;
            /**
             * The simple name resolves to this class's own CurrencyBeanX, a copy of CurrencyBean's
             * fields that is not Serializable.
             */
            public CurrencyBeanX currency;
            /**
             * Resolves to the ValidDecorationsBeanX nested in this class, a different class from
             * UserBeanX.ValidDecorationsBeanX and from DynaCommBean's types.
             */
            public ValidDecorationsBeanX valid_decorations;
            /**
             * experience_bar uses this class's ExperienceBarBeanX, with the same double and int
             * pair as UserBean's version.
             */
            public ExperienceBarBeanX experience_bar;
            public int online_skill_count;
            public AuthenticationInfoBeanX authentication_info;
            /**
             * room uses RoomBeanX, so a UserBean's RoomBean cannot be stored here without copying
             * its fields.
             */
            public RoomBeanX room;
            /**
             * A primitive boolean defaulting to false, with no null state.
             */
            public boolean had_authentication;
            public List<String> photos;
            /**
             * Element type resolves to the FavoriteGamesBeanX nested in this class, not the one
             * nested in UserBeanX.
             */
            public List<FavoriteGamesBeanX> favorite_games;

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

            public int getIs_active() {
                return is_active;
            }

            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAvatar_path() {
                return avatar_path;
            }

            public void setAvatar_path(String avatar_path) {
                this.avatar_path = avatar_path;
            }

            public Object getBank() {
                return bank;
            }

            public void setBank(Object bank) {
                this.bank = bank;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Returns city as an Object; callers needing a String must check or convert it.
             */
            public Object getCity() {
                return city;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public Object getSign() {
                return sign;
            }

            public void setSign(Object sign) {
                this.sign = sign;
            }

            public Object getProfession_id() {
                return profession_id;
            }

            public void setProfession_id(Object profession_id) {
                this.profession_id = profession_id;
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

            public int getView_count() {
                return view_count;
            }

            public void setView_count(int view_count) {
                this.view_count = view_count;
            }

            public String getRecharge_total() {
                return recharge_total;
            }

            public void setRecharge_total(String recharge_total) {
                this.recharge_total = recharge_total;
            }

            public String getSpent_total() {
                return spent_total;
            }

            public void setSpent_total(String spent_total) {
                this.spent_total = spent_total;
            }

            public String getIncome_total() {
                return income_total;
            }

            public void setIncome_total(String income_total) {
                this.income_total = income_total;
            }

            public int getHas_follow() {
                return has_follow;
            }

            public void setHas_follow(int has_follow) {
                this.has_follow = has_follow;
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

            public int getVisit_count() {
                return visit_count;
            }

            public void setVisit_count(int visit_count) {
                this.visit_count = visit_count;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getZodiac() {
                return zodiac;
            }

            public void setZodiac(String zodiac) {
                this.zodiac = zodiac;
            }

            public int getIs_master() {
                return is_master;
            }

            public void setIs_master(int is_master) {
                this.is_master = is_master;
            }

            public Object getSchool_id() {
                return school_id;
            }

            public void setSchool_id(Object school_id) {
                this.school_id = school_id;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getLast_at() {
                return last_at;
            }

            public void setLast_at(String last_at) {
                this.last_at = last_at;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public Object getLocation_city() {
                return location_city;
            }

            public void setLocation_city(Object location_city) {
                this.location_city = location_city;
            }

            public Object getLongitude() {
                return longitude;
            }

            public void setLongitude(Object longitude) {
                this.longitude = longitude;
            }

            public Object getLatitude() {
                return latitude;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
            }

            public int getHas_p() {
                return has_p;
            }

            public void setHas_p(int has_p) {
                this.has_p = has_p;
            }

            public String getStatus_zh() {
                return status_zh;
            }

            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }

            public Object getAuth_video_path() {
                return auth_video_path;
            }

            public void setAuth_video_path(Object auth_video_path) {
                this.auth_video_path = auth_video_path;
            }

            public int getAuthentication() {
                return authentication;
            }

            public void setAuthentication(int authentication) {
                this.authentication = authentication;
            }

            public int getUser_status() {
                return user_status;
            }

            public void setUser_status(int user_status) {
                this.user_status = user_status;
            }

            /**
             * Returns voice as an Object, which may or may not be a list.
             */
            public Object getVoice() {
                return voice;
            }

            public void setVoice(Object voice) {
                this.voice = voice;
            }

            public Object getFavorite_tag() {
                return favorite_tag;
            }

            public void setFavorite_tag(Object favorite_tag) {
                this.favorite_tag = favorite_tag;
            }

            public Object getProvince() {
                return province;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public Object getProfession() {
                return profession;
            }

            public void setProfession(Object profession) {
                this.profession = profession;
            }

            /**
             * Returns the CurrencyBeanX reference itself, or null when unset.
             */
            public CurrencyBeanX getCurrency() {
                return currency;
            }

            public void setCurrency(CurrencyBeanX currency) {
                this.currency = currency;
            }

            public ValidDecorationsBeanX getValid_decorations() {
                return valid_decorations;
            }

            public void setValid_decorations(ValidDecorationsBeanX valid_decorations) {
                this.valid_decorations = valid_decorations;
            }

            public ExperienceBarBeanX getExperience_bar() {
                return experience_bar;
            }

            public void setExperience_bar(ExperienceBarBeanX experience_bar) {
                this.experience_bar = experience_bar;
            }

            public int getOnline_skill_count() {
                return online_skill_count;
            }

            public void setOnline_skill_count(int online_skill_count) {
                this.online_skill_count = online_skill_count;
            }

            public AuthenticationInfoBeanX getAuthentication_info() {
                return authentication_info;
            }

            public void setAuthentication_info(AuthenticationInfoBeanX authentication_info) {
                this.authentication_info = authentication_info;
            }

            public RoomBeanX getRoom() {
                return room;
            }

            public void setRoom(RoomBeanX room) {
                this.room = room;
            }

            /**
             * The is prefix follows the JavaBeans rule for a primitive boolean, giving the
             * property name had_authentication.
             */
            public boolean isHad_authentication() {
                return had_authentication;
            }

            public void setHad_authentication(boolean had_authentication) {
                this.had_authentication = had_authentication;
            }

            public List<String> getPhotos() {
                return photos;
            }

            public void setPhotos(List<String> photos) {
                this.photos = photos;
            }

            /**
             * Returns the live list; changes through it alter this bean's favorite_games.
             */
            public List<FavoriteGamesBeanX> getFavorite_games() {
                return favorite_games;
            }

            public void setFavorite_games(List<FavoriteGamesBeanX> favorite_games) {
                this.favorite_games = favorite_games;
            }

            /**
             * Two-String favorite game entry used by DataBean.ReplyBean.favorite_games; not
             * Serializable.
             */
            public static class FavoriteGamesBeanX {

                public String game_id;
                public String game_name;

                public String getGame_id() {
                    return game_id;
                }

                public void setGame_id(String game_id) {
                    this.game_id = game_id;
                }

                public String getGame_name() {
                    return game_name;
                }

                public void setGame_name(String game_name) {
                    this.game_name = game_name;
                }
            }

            /**
             * Same six String fields as CurrencyBean. Because it is a separate class, moving
             * values between the two means copying each field.
             */
            public static class CurrencyBeanX {

                public String coin;
                public String coin_in;
                public String negative_coin;
                public String negative_coin_in;
                public String positive_coin;
                public String positive_coin_in;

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

            /**
             * Here the field types resolve to the AvatarFrameBeanX and HomeEffectsBeanX nested
             * directly inside this class. Either field may be null.
             */
            public static class ValidDecorationsBeanX {

                public AvatarFrameBeanX avatar_frame;
                public HomeEffectsBeanX home_effects;

                public AvatarFrameBeanX getAvatar_frame() {
                    return avatar_frame;
                }

                public void setAvatar_frame(AvatarFrameBeanX avatar_frame) {
                    this.avatar_frame = avatar_frame;
                }

                public HomeEffectsBeanX getHome_effects() {
                    return home_effects;
                }

                public void setHome_effects(HomeEffectsBeanX home_effects) {
                    this.home_effects = home_effects;
                }

                /**
                 * effects_file_path is an Object and cover_image_path a String, mirroring
                 * AvatarFrameBean.
                 */
                public static class AvatarFrameBeanX {

                    public String cover_image_path;
                    public Object effects_file_path;

                    public String getCover_image_path() {
                        return cover_image_path;
                    }

                    public void setCover_image_path(String cover_image_path) {
                        this.cover_image_path = cover_image_path;
                    }

                    public Object getEffects_file_path() {
                        return effects_file_path;
                    }

                    public void setEffects_file_path(Object effects_file_path) {
                        this.effects_file_path = effects_file_path;
                    }
                }

                /**
                 * Both paths are Strings, mirroring HomeEffectsBean.
                 */
                public static class HomeEffectsBeanX {

                    public String cover_image_path;
                    public String effects_file_path;

                    public String getCover_image_path() {
                        return cover_image_path;
                    }

                    public void setCover_image_path(String cover_image_path) {
                        this.cover_image_path = cover_image_path;
                    }

                    public String getEffects_file_path() {
                        return effects_file_path;
                    }

                    public void setEffects_file_path(String effects_file_path) {
                        this.effects_file_path = effects_file_path;
                    }
                }
            }

            /**
             * Same double and int pair as ExperienceBarBean. experience_now may hold fractions
             * such as 12.5, while experience_total holds whole numbers only.
             */
            public static class ExperienceBarBeanX {

                public double experience_now;
                public int experience_total;

                public double getExperience_now() {
                    return experience_now;
                }

                public void setExperience_now(double experience_now) {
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
             * Same fields as AuthenticationInfoBean, but not Serializable. Its user_id is not
             * checked against the enclosing ReplyBean's id.
             */
            public static class AuthenticationInfoBeanX {

                public String card_id;
                public String created_at;
                public int id;
                /**
                 * id_card and id_card_with_man are Object, so their runtime type must be checked
                 * before use.
                 */
                public Object id_card;
                public Object id_card_with_man;
                public String real_name;
                public String updated_at;
                public int user_id;

                public String getCard_id() {
                    return card_id;
                }

                public void setCard_id(String card_id) {
                    this.card_id = card_id;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getId_card() {
                    return id_card;
                }

                public void setId_card(Object id_card) {
                    this.id_card = id_card;
                }

                public Object getId_card_with_man() {
                    return id_card_with_man;
                }

                public void setId_card_with_man(Object id_card_with_man) {
                    this.id_card_with_man = id_card_with_man;
                }

                public String getReal_name() {
                    return real_name;
                }

                public void setReal_name(String real_name) {
                    this.real_name = real_name;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public int getUser_id() {
                    return user_id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }
            }

            /**
             * Same field set as RoomBean, but not Serializable; converting between the two means
             * assigning field by field.
             */
            public static class RoomBeanX {

                /**
                 * room_id and user_id are independent ints with 0 as default.
                 */
                public int room_id;
                public int user_id;
                public int room_category_id;
                public String room_name;
                public String room_no;
                /**
                 * room_hot and room_hot_format are stored separately, and neither is derived from
                 * the other.
                 */
                public int room_hot;
                public String room_hot_format;
                public int room_count;
                /**
                 * start_at is a String while end_at is an Object, as in RoomBean.
                 */
                public String start_at;
                public int status;
                public String room_notice;
                public String room_welcome;
                public int room_favorite_count;
                public int room_watch_count;
                public int room_report_count;
                public String room_cover_image;
                public String room_cover_image_path;
                public Object room_background_image;
                /**
                 * is_recommend is an int flag with no range check.
                 */
                public int is_recommend;
                public Object end_at;
                public String income_total;
                /**
                 * duration is an int with no unit fixed here.
                 */
                public int duration;
                public String created_at;
                public String updated_at;
                /**
                 * owner_is_online is an int, so any value, not only 0 and 1, can be stored.
                 */
                public int owner_is_online;

                public int getRoom_id() {
                    return room_id;
                }

                public void setRoom_id(int room_id) {
                    this.room_id = room_id;
                }

                public int getUser_id() {
                    return user_id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public int getRoom_category_id() {
                    return room_category_id;
                }

                public void setRoom_category_id(int room_category_id) {
                    this.room_category_id = room_category_id;
                }

                public String getRoom_name() {
                    return room_name;
                }

                public void setRoom_name(String room_name) {
                    this.room_name = room_name;
                }

                public String getRoom_no() {
                    return room_no;
                }

                public void setRoom_no(String room_no) {
                    this.room_no = room_no;
                }

                public int getRoom_hot() {
                    return room_hot;
                }

                public void setRoom_hot(int room_hot) {
                    this.room_hot = room_hot;
                }

                public String getRoom_hot_format() {
                    return room_hot_format;
                }

                public void setRoom_hot_format(String room_hot_format) {
                    this.room_hot_format = room_hot_format;
                }

                public int getRoom_count() {
                    return room_count;
                }

                public void setRoom_count(int room_count) {
                    this.room_count = room_count;
                }

                public String getStart_at() {
                    return start_at;
                }

                public void setStart_at(String start_at) {
                    this.start_at = start_at;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getRoom_notice() {
                    return room_notice;
                }

                public void setRoom_notice(String room_notice) {
                    this.room_notice = room_notice;
                }

                public String getRoom_welcome() {
                    return room_welcome;
                }

                public void setRoom_welcome(String room_welcome) {
                    this.room_welcome = room_welcome;
                }

                public int getRoom_favorite_count() {
                    return room_favorite_count;
                }

                public void setRoom_favorite_count(int room_favorite_count) {
                    this.room_favorite_count = room_favorite_count;
                }

                public int getRoom_watch_count() {
                    return room_watch_count;
                }

                public void setRoom_watch_count(int room_watch_count) {
                    this.room_watch_count = room_watch_count;
                }

                public int getRoom_report_count() {
                    return room_report_count;
                }

                public void setRoom_report_count(int room_report_count) {
                    this.room_report_count = room_report_count;
                }

                public String getRoom_cover_image() {
                    return room_cover_image;
                }

                public void setRoom_cover_image(String room_cover_image) {
                    this.room_cover_image = room_cover_image;
                }

                public String getRoom_cover_image_path() {
                    return room_cover_image_path;
                }

                public void setRoom_cover_image_path(String room_cover_image_path) {
                    this.room_cover_image_path = room_cover_image_path;
                }

                public Object getRoom_background_image() {
                    return room_background_image;
                }

                public void setRoom_background_image(Object room_background_image) {
                    this.room_background_image = room_background_image;
                }

                public int getIs_recommend() {
                    return is_recommend;
                }

                public void setIs_recommend(int is_recommend) {
                    this.is_recommend = is_recommend;
                }

                public Object getEnd_at() {
                    return end_at;
                }

                public void setEnd_at(Object end_at) {
                    this.end_at = end_at;
                }

                public String getIncome_total() {
                    return income_total;
                }

                public void setIncome_total(String income_total) {
                    this.income_total = income_total;
                }

                public int getDuration() {
                    return duration;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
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

                /**
                 * Returns the raw int with no interpretation applied.
                 */
                public int getOwner_is_online() {
                    return owner_is_online;
                }

                public void setOwner_is_online(int owner_is_online) {
                    this.owner_is_online = owner_is_online;
                }
            }
        }
    }

}
