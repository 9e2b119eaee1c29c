/*
 * Holds a paged list of records named gift transactions as plain mutable objects: a top-level
 * object with a list of records, a total kept as text, link strings and page counters. Each record
 * nests a sender object and a receiver object, and each of those nests decoration and
 * favorite-game objects. No method here computes, validates or converts anything: every getter
 * returns its field and every setter stores its argument. All fields are also public, so direct
 * field writes and setter calls reach the same state, and any meaning comes from the code that
 * fills and reads these objects.
 */
package com.jalrerel.duoduo.entry;

import java.util.List;

public class GiftIncomeBean {

    /**
     * Null until assigned. When set, it holds the caller's list reference itself, so the records
     * can be added, removed or reordered from outside without going through this class.
     */
    public List<DataBean> data;
    /**
     * The total is kept as text, not as a number, so adding or comparing it needs parsing first.
     * For example, new java.math.BigDecimal("12.50") keeps the decimal exact; parsing fails with
     * NumberFormatException on text that is not a number, or on null.
     */
    public String sum;
    /**
     * Link and page details sit in their own nested objects; both stay null until set, so callers
     * must null-check before reading through them.
     */
    public LinksBean links;
    public MetaBean meta;

    /**
     * Returns the stored list reference, not a copy, so changes made through the returned list
     * show up in this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getSum() {
        return sum;
    }

    public LinksBean getLinks() {
        return links;
    }

    public MetaBean getMeta() {
        return meta;
    }

    /**
     * Stores the given reference without copying. A later change to the caller's list is visible
     * here, and passing null clears the records.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setLinks(LinksBean links) {
        this.links = links;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    /**
     * One record of the list. It is a static nested class, so it can be created on its own without
     * an enclosing GiftIncomeBean instance.
     */
    public static class DataBean {

        /**
         * The int ids hold 0 until set, so a record whose id was never assigned cannot be told
         * apart from one whose id really is 0.
         */
        public int gift_transaction_id;
        public int from_user_id;
        public int to_user_id;
        public int giftable_id;
        /**
         * Kept as free text beside giftable_id; nothing in this class checks that the two belong
         * together.
         */
        public String giftable_type;
        /**
         * Two separate image fields are kept side by side; setting one does not fill or change the
         * other.
         */
        public String gift_cover_image;
        public String gift_cover_image_path;
        public String gift_name;
        /**
         * Count as an int, with no bounds check, so zero or negative values are stored as given.
         */
        public int num;
        /**
         * The money fields are Strings, and none of them is derived from the others here. For
         * example, with price "2" and num 3, total_price still holds whatever text was assigned,
         * even if that is not "6".
         */
        public String price;
        public String total_price;
        /**
         * Commission and get_price are also plain text, with no relation to price or total_price
         * computed or enforced in this class.
         */
        public String commission;
        /**
         * Timestamps are kept as raw text; no parsing happens here, so any format handling belongs
         * to the caller.
         */
        public String created_at;
        public String updated_at;
        public String get_price;
        /**
         * Sender and receiver use two distinct classes whose same-named fields differ in type, so
         * code written for one cannot take the other.
         */
        public FromUserBean from_user;
        public ToUserBean to_user;

        public int getGift_transaction_id() {
            return gift_transaction_id;
        }

        public int getFrom_user_id() {
            return from_user_id;
        }

        public int getTo_user_id() {
            return to_user_id;
        }

        public int getGiftable_id() {
            return giftable_id;
        }

        public String getGiftable_type() {
            return giftable_type;
        }

        public String getGift_cover_image() {
            return gift_cover_image;
        }

        public String getGift_cover_image_path() {
            return gift_cover_image_path;
        }

        public String getGift_name() {
            return gift_name;
        }

        public int getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getCommission() {
            return commission;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getGet_price() {
            return get_price;
        }

        public FromUserBean getFrom_user() {
            return from_user;
        }

        public ToUserBean getTo_user() {
            return to_user;
        }

        public void setGift_transaction_id(int gift_transaction_id) {
            this.gift_transaction_id = gift_transaction_id;
        }

        public void setFrom_user_id(int from_user_id) {
            this.from_user_id = from_user_id;
        }

        public void setTo_user_id(int to_user_id) {
            this.to_user_id = to_user_id;
        }

        public void setGiftable_id(int giftable_id) {
            this.giftable_id = giftable_id;
        }

        public void setGiftable_type(String giftable_type) {
            this.giftable_type = giftable_type;
        }

        public void setGift_cover_image(String gift_cover_image) {
            this.gift_cover_image = gift_cover_image;
        }

        public void setGift_cover_image_path(String gift_cover_image_path) {
            this.gift_cover_image_path = gift_cover_image_path;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setGet_price(String get_price) {
            this.get_price = get_price;
        }

        public void setFrom_user(FromUserBean from_user) {
            this.from_user = from_user;
        }

        public void setTo_user(ToUserBean to_user) {
            this.to_user = to_user;
        }

        /**
         * Compared with ToUserBean, several fields here are typed Object (city, province,
         * profession_id, sign, voice) where ToUserBean uses String, int or List<String>. Code
         * handling both must treat them as different shapes.
         */
        public static class FromUserBean {

            public int id;
            public String no;
            public String phone;
            /**
             * Flag-like ints such as this one are stored as given; nothing restricts them to
             * particular values, and an unset one reads as 0.
             */
            public int is_active;
            public String avatar;
            public String avatar_path;
            public String nickname;
            /**
             * Typed Object, so any value can be stored. A caller must check the runtime type with
             * instanceof before casting, or risk a ClassCastException.
             */
            public Object city;
            /**
             * Kept as a raw int; this class defines no mapping from numbers to labels.
             */
            public int gender;
            /**
             * Age and birthday are independent fields; nothing derives one from the other or
             * checks that they agree.
             */
            public int age;
            public String birthday;
            public Object province;
            public Object profession_id;
            public Object school_id;
            public Object sign;
            /**
             * Null until set. Holds the caller's list reference, so its entries may change from
             * outside.
             */
            public List<FavoriteGamesBean> favorite_games;
            public int is_master;
            /**
             * Object here, while the receiver class types the same-named field as List<String>. A
             * cast to List is unchecked for its element type.
             */
            public Object voice;
            public String status_zh;
            public String zodiac;
            /**
             * The numeric level and the level_zh text are separate; updating one leaves the other
             * as it was.
             */
            public int level;
            public String level_zh;
            /**
             * Running totals kept as text, like the money fields of the record; parse before any
             * arithmetic or comparison.
             */
            public String recharge_total;
            public String income_total;
            public String spent_total;
            public int has_follow;
            public int user_status;
            public Object favorite_tag;
            public String last_at;
            /**
             * List of strings kept by reference; null when never set.
             */
            public List<String> photos;
            public int authentication;
            public Object auth_video_path;
            /**
             * Coordinates are typed Object, so the stored value may be of any type; check it with
             * instanceof before treating it as a number or as text.
             */
            public Object longitude;
            public Object latitude;
            public Object location_city;
            public String created_at;
            public String updated_at;
            /**
             * Object-typed and null unless set; nothing here interprets what a non-null value
             * means.
             */
            public Object deleted_at;
            /**
             * Null until set; the nested avatar_frame and home_effects are also null until set, so
             * reading a path needs null checks at each level.
             */
            public ValidDecorationsBean valid_decorations;

            public int getId() {
                return id;
            }

            public String getNo() {
                return no;
            }

            public String getPhone() {
                return phone;
            }

            public int getIs_active() {
                return is_active;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAvatar_path() {
                return avatar_path;
            }

            public String getNickname() {
                return nickname;
            }

            /**
             * Returns the untyped value exactly as stored, possibly null. Casting it without
             * checking its type can throw ClassCastException.
             */
            public Object getCity() {
                return city;
            }

            public int getGender() {
                return gender;
            }

            public int getAge() {
                return age;
            }

            public String getBirthday() {
                return birthday;
            }

            public Object getProvince() {
                return province;
            }

            public Object getProfession_id() {
                return profession_id;
            }

            public Object getSchool_id() {
                return school_id;
            }

            public Object getSign() {
                return sign;
            }

            /**
             * Returns the live list, not a copy; edits made through it change this object.
             */
            public List<FavoriteGamesBean> getFavorite_games() {
                return favorite_games;
            }

            public int getIs_master() {
                return is_master;
            }

            public Object getVoice() {
                return voice;
            }

            public String getStatus_zh() {
                return status_zh;
            }

            public String getZodiac() {
                return zodiac;
            }

            public int getLevel() {
                return level;
            }

            public String getLevel_zh() {
                return level_zh;
            }

            public String getRecharge_total() {
                return recharge_total;
            }

            public String getIncome_total() {
                return income_total;
            }

            public String getSpent_total() {
                return spent_total;
            }

            public int getHas_follow() {
                return has_follow;
            }

            public int getUser_status() {
                return user_status;
            }

            public Object getFavorite_tag() {
                return favorite_tag;
            }

            public String getLast_at() {
                return last_at;
            }

            /**
             * Same reference-returning behavior as the favorite games getter: edits made through
             * the result change this object.
             */
            public List<String> getPhotos() {
                return photos;
            }

            public int getAuthentication() {
                return authentication;
            }

            public Object getAuth_video_path() {
                return auth_video_path;
            }

            public Object getLongitude() {
                return longitude;
            }

            public Object getLatitude() {
                return latitude;
            }

            public Object getLocation_city() {
                return location_city;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            /**
             * May return null, or whatever object was stored; no conversion to a date is done.
             */
            public Object getDeleted_at() {
                return deleted_at;
            }

            public ValidDecorationsBean getValid_decorations() {
                return valid_decorations;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatar_path(String avatar_path) {
                this.avatar_path = avatar_path;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public void setProfession_id(Object profession_id) {
                this.profession_id = profession_id;
            }

            public void setSchool_id(Object school_id) {
                this.school_id = school_id;
            }

            public void setSign(Object sign) {
                this.sign = sign;
            }

            /**
             * Stores the given list reference directly; null is accepted and clears the field.
             */
            public void setFavorite_games(List<FavoriteGamesBean> favorite_games) {
                this.favorite_games = favorite_games;
            }

            public void setIs_master(int is_master) {
                this.is_master = is_master;
            }

            public void setVoice(Object voice) {
                this.voice = voice;
            }

            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }

            public void setZodiac(String zodiac) {
                this.zodiac = zodiac;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLevel_zh(String level_zh) {
                this.level_zh = level_zh;
            }

            public void setRecharge_total(String recharge_total) {
                this.recharge_total = recharge_total;
            }

            public void setIncome_total(String income_total) {
                this.income_total = income_total;
            }

            public void setSpent_total(String spent_total) {
                this.spent_total = spent_total;
            }

            public void setHas_follow(int has_follow) {
                this.has_follow = has_follow;
            }

            public void setUser_status(int user_status) {
                this.user_status = user_status;
            }

            public void setFavorite_tag(Object favorite_tag) {
                this.favorite_tag = favorite_tag;
            }

            public void setLast_at(String last_at) {
                this.last_at = last_at;
            }

            /**
             * No copy is taken, so the caller and this object share the same list afterwards.
             */
            public void setPhotos(List<String> photos) {
                this.photos = photos;
            }

            public void setAuthentication(int authentication) {
                this.authentication = authentication;
            }

            public void setAuth_video_path(Object auth_video_path) {
                this.auth_video_path = auth_video_path;
            }

            public void setLongitude(Object longitude) {
                this.longitude = longitude;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
            }

            public void setLocation_city(Object location_city) {
                this.location_city = location_city;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public void setValid_decorations(ValidDecorationsBean valid_decorations) {
                this.valid_decorations = valid_decorations;
            }

            /**
             * Groups two optional decoration objects. Each is an independent reference and may be
             * null while the other is set.
             */
            public static class ValidDecorationsBean {

                public AvatarFrameBean avatar_frame;
                public HomeEffectsBean home_effects;

                public AvatarFrameBean getAvatar_frame() {
                    return avatar_frame;
                }

                public HomeEffectsBean getHome_effects() {
                    return home_effects;
                }

                public void setAvatar_frame(AvatarFrameBean avatar_frame) {
                    this.avatar_frame = avatar_frame;
                }

                public void setHome_effects(HomeEffectsBean home_effects) {
                    this.home_effects = home_effects;
                }

                public static class AvatarFrameBean {

                    public String cover_image_path;
                    /**
                     * Object here, but String in HomeEffectsBean, so the two decoration classes
                     * are not interchangeable even though their field names match.
                     */
                    public Object effects_file_path;

                    public String getCover_image_path() {
                        return cover_image_path;
                    }

                    public Object getEffects_file_path() {
                        return effects_file_path;
                    }

                    public void setCover_image_path(String cover_image_path) {
                        this.cover_image_path = cover_image_path;
                    }

                    public void setEffects_file_path(Object effects_file_path) {
                        this.effects_file_path = effects_file_path;
                    }
                }

                /**
                 * Same two field names as AvatarFrameBean, but both are Strings, so a value read
                 * here needs no cast.
                 */
                public static class HomeEffectsBean {

                    public String cover_image_path;
                    public String effects_file_path;

                    public String getCover_image_path() {
                        return cover_image_path;
                    }

                    public String getEffects_file_path() {
                        return effects_file_path;
                    }

                    public void setCover_image_path(String cover_image_path) {
                        this.cover_image_path = cover_image_path;
                    }

                    public void setEffects_file_path(String effects_file_path) {
                        this.effects_file_path = effects_file_path;
                    }
                }
            }

            /**
             * game_id is a String here, unlike the int ids elsewhere in this file, so comparing it
             * with them needs a conversion.
             */
            public static class FavoriteGamesBean {

                public String game_id;
                public String game_name;

                public String getGame_id() {
                    return game_id;
                }

                public String getGame_name() {
                    return game_name;
                }

                public void setGame_id(String game_id) {
                    this.game_id = game_id;
                }

                public void setGame_name(String game_name) {
                    this.game_name = game_name;
                }
            }
        }

        /**
         * Receiver-side user record with field names like FromUserBean but several different
         * types. No conversion between the two classes is defined, so data must be copied field by
         * field.
         */
        public static class ToUserBean {

            public int id;
            public String no;
            public String phone;
            public int is_active;
            public String avatar;
            public String avatar_path;
            public String nickname;
            public int gender;
            public int age;
            public String birthday;
            /**
             * Province and city are Strings here, where the sender class uses Object.
             */
            public String province;
            public String city;
            /**
             * An int here, so an unset value reads as 0; the sender class keeps the same-named
             * field as Object.
             */
            public int profession_id;
            public Object school_id;
            public String sign;
            public int is_master;
            public String status_zh;
            public String zodiac;
            public int level;
            public String level_zh;
            public String recharge_total;
            public String income_total;
            public String spent_total;
            public int has_follow;
            public int user_status;
            public Object favorite_tag;
            public String last_at;
            public int authentication;
            public Object auth_video_path;
            public Object longitude;
            public Object latitude;
            public Object location_city;
            public String created_at;
            public String updated_at;
            public Object deleted_at;
            /**
             * Uses the X-suffixed decoration classes. They match ValidDecorationsBean field for
             * field but are distinct types, so an instance of one cannot be assigned to a field of
             * the other.
             */
            public ValidDecorationsBeanX valid_decorations;
            public List<FavoriteGamesBeanX> favorite_games;
            /**
             * A list of strings here, while the sender class keeps voice as an Object.
             */
            public List<String> voice;
            public List<String> photos;

            public int getId() {
                return id;
            }

            public String getNo() {
                return no;
            }

            public String getPhone() {
                return phone;
            }

            public int getIs_active() {
                return is_active;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAvatar_path() {
                return avatar_path;
            }

            public String getNickname() {
                return nickname;
            }

            public int getGender() {
                return gender;
            }

            public int getAge() {
                return age;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public int getProfession_id() {
                return profession_id;
            }

            public Object getSchool_id() {
                return school_id;
            }

            public String getSign() {
                return sign;
            }

            public int getIs_master() {
                return is_master;
            }

            public String getStatus_zh() {
                return status_zh;
            }

            public String getZodiac() {
                return zodiac;
            }

            public int getLevel() {
                return level;
            }

            public String getLevel_zh() {
                return level_zh;
            }

            public String getRecharge_total() {
                return recharge_total;
            }

            public String getIncome_total() {
                return income_total;
            }

            public String getSpent_total() {
                return spent_total;
            }

            public int getHas_follow() {
                return has_follow;
            }

            public int getUser_status() {
                return user_status;
            }

            public Object getFavorite_tag() {
                return favorite_tag;
            }

            public String getLast_at() {
                return last_at;
            }

            public int getAuthentication() {
                return authentication;
            }

            public Object getAuth_video_path() {
                return auth_video_path;
            }

            public Object getLongitude() {
                return longitude;
            }

            public Object getLatitude() {
                return latitude;
            }

            public Object getLocation_city() {
                return location_city;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            public ValidDecorationsBeanX getValid_decorations() {
                return valid_decorations;
            }

            public List<FavoriteGamesBeanX> getFavorite_games() {
                return favorite_games;
            }

            /**
             * Returns the stored list reference; callers modifying it change this object's state.
             */
            public List<String> getVoice() {
                return voice;
            }

            public List<String> getPhotos() {
                return photos;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatar_path(String avatar_path) {
                this.avatar_path = avatar_path;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setProfession_id(int profession_id) {
                this.profession_id = profession_id;
            }

            public void setSchool_id(Object school_id) {
                this.school_id = school_id;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setIs_master(int is_master) {
                this.is_master = is_master;
            }

            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }

            public void setZodiac(String zodiac) {
                this.zodiac = zodiac;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLevel_zh(String level_zh) {
                this.level_zh = level_zh;
            }

            public void setRecharge_total(String recharge_total) {
                this.recharge_total = recharge_total;
            }

            public void setIncome_total(String income_total) {
                this.income_total = income_total;
            }

            public void setSpent_total(String spent_total) {
                this.spent_total = spent_total;
            }

            public void setHas_follow(int has_follow) {
                this.has_follow = has_follow;
            }

            public void setUser_status(int user_status) {
                this.user_status = user_status;
            }

            public void setFavorite_tag(Object favorite_tag) {
                this.favorite_tag = favorite_tag;
            }

            public void setLast_at(String last_at) {
                this.last_at = last_at;
            }

            public void setAuthentication(int authentication) {
                this.authentication = authentication;
            }

            public void setAuth_video_path(Object auth_video_path) {
                this.auth_video_path = auth_video_path;
            }

            public void setLongitude(Object longitude) {
                this.longitude = longitude;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
            }

            public void setLocation_city(Object location_city) {
                this.location_city = location_city;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public void setValid_decorations(ValidDecorationsBeanX valid_decorations) {
                this.valid_decorations = valid_decorations;
            }

            public void setFavorite_games(List<FavoriteGamesBeanX> favorite_games) {
                this.favorite_games = favorite_games;
            }

            /**
             * Stores the reference without a defensive copy; passing null clears it.
             */
            public void setVoice(List<String> voice) {
                this.voice = voice;
            }

            public void setPhotos(List<String> photos) {
                this.photos = photos;
            }

            /**
             * Structurally identical to ValidDecorationsBean but a separate type; the same
             * null-checking applies to both nested fields.
             */
            public static class ValidDecorationsBeanX {

                public AvatarFrameBeanX avatar_frame;
                public HomeEffectsBeanX home_effects;

                public AvatarFrameBeanX getAvatar_frame() {
                    return avatar_frame;
                }

                public HomeEffectsBeanX getHome_effects() {
                    return home_effects;
                }

                public void setAvatar_frame(AvatarFrameBeanX avatar_frame) {
                    this.avatar_frame = avatar_frame;
                }

                public void setHome_effects(HomeEffectsBeanX home_effects) {
                    this.home_effects = home_effects;
                }

                public static class AvatarFrameBeanX {

                    public String cover_image_path;
                    /**
                     * Object-typed, just like AvatarFrameBean's field of the same name, so a cast
                     * is needed before use as text.
                     */
                    public Object effects_file_path;

                    public String getCover_image_path() {
                        return cover_image_path;
                    }

                    public Object getEffects_file_path() {
                        return effects_file_path;
                    }

                    public void setCover_image_path(String cover_image_path) {
                        this.cover_image_path = cover_image_path;
                    }

                    public void setEffects_file_path(Object effects_file_path) {
                        this.effects_file_path = effects_file_path;
                    }
                }

                /**
                 * Both fields are Strings here, as in HomeEffectsBean; the X classes repeat that
                 * split exactly.
                 */
                public static class HomeEffectsBeanX {

                    public String cover_image_path;
                    public String effects_file_path;

                    public String getCover_image_path() {
                        return cover_image_path;
                    }

                    public String getEffects_file_path() {
                        return effects_file_path;
                    }

                    public void setCover_image_path(String cover_image_path) {
                        this.cover_image_path = cover_image_path;
                    }

                    public void setEffects_file_path(String effects_file_path) {
                        this.effects_file_path = effects_file_path;
                    }
                }
            }

            /**
             * A separate type from FavoriteGamesBean with the same two String fields; lists of one
             * cannot be assigned to fields expecting the other.
             */
            public static class FavoriteGamesBeanX {

                public String game_id;
                public String game_name;

                public String getGame_id() {
                    return game_id;
                }

                public String getGame_name() {
                    return game_name;
                }

                public void setGame_id(String game_id) {
                    this.game_id = game_id;
                }

                public void setGame_name(String game_name) {
                    this.game_name = game_name;
                }
            }
        }
    }

    /**
     * Link texts for moving between pages. prev is typed Object while the other three are Strings,
     * so reading prev as text needs a type check.
     */
    public static class LinksBean {

        public String first;
        public String last;
        public Object prev;
        public String next;

        public String getFirst() {
            return first;
        }

        public String getLast() {
            return last;
        }

        /**
         * Returns the stored value as is, which may be null or a non-String object.
         */
        public Object getPrev() {
            return prev;
        }

        public String getNext() {
            return next;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public void setPrev(Object prev) {
            this.prev = prev;
        }

        public void setNext(String next) {
            this.next = next;
        }
    }

    /**
     * Page counters as plain ints, all reading 0 until set. No consistency is enforced: for
     * example, current_page 3 with last_page 2, or from 11 with to 5, are stored exactly as given.
     */
    public static class MetaBean {

        public int current_page;
        /**
         * from and to are kept independently of per_page and current_page; nothing recomputes them
         * when those change.
         */
        public int from;
        public int last_page;
        public String path;
        public int per_page;
        public int to;
        /**
         * total is not checked against the size of the data list, so the two can disagree.
         */
        public int total;

        public int getCurrent_page() {
            return current_page;
        }

        public int getFrom() {
            return from;
        }

        public int getLast_page() {
            return last_page;
        }

        public String getPath() {
            return path;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTo() {
            return to;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTo(int to) {
            this.to = to;
        }

        /**
         * Accepts any int, including negative values, without validation.
         */
        public void setTotal(int total) {
            this.total = total;
        }
    }
}
