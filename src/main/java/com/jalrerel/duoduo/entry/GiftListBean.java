/*
 * Holds one page of gift records in plain mutable objects: a list of gift entries, navigation
 * links and page metadata. Each entry carries a nested snapshot of the sending user, with that
 * user's room, verification record, decorations, experience bar, coin balances and favourite
 * games. No method reads, parses or computes anything: each getter returns the field it names and
 * each setter overwrites it. Values come only from whoever fills the objects, through setters or
 * by writing the public fields directly, and any tool that maps by field or accessor name depends
 * on the exact snake_case spelling.
 */
package com.jalrerel.duoduo.entry;

import java.util.List;

/**
 * Top-level page holder whose three parts are independent references, any of which stays null
 * until something assigns it, so readers must null-check each before following it.
 */
public class GiftListBean {


    /**
     * Entries of this page in the order the list holds them; an empty list and a null list are
     * different states here, and nothing converts one into the other.
     */
    public List<DataBean> data;
    /**
     * Navigation part of the page, kept separate from the entries so it can be read without
     * touching the list.
     */
    public LinksBean links;
    /**
     * Counting and position data for the page; nothing checks it against the size of the data
     * list, so the two can disagree.
     */
    public MetaBean meta;

    /**
     * Returns the stored list reference itself, so adding to or removing from the returned list
     * changes what this page holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    public LinksBean getLinks() {
        return links;
    }

    public MetaBean getMeta() {
        return meta;
    }

    /**
     * Stores the caller's list reference as given, without copying, so later changes the caller
     * makes to that list show up through getData and the public field alike.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLinks(LinksBean links) {
        this.links = links;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }





    /**
     * One gift record, with the sender both as a bare id and as a full nested user object.
     */
    public static class DataBean {

        /**
         * Money-like amounts in this class are strings, so arithmetic needs an explicit parse and
         * an empty or non-numeric string fails there, not here.
         */
        public String commission;
        public String created_at;
        /**
         * Sender snapshot; it is null unless assigned, even when from_user_id is set.
         */
        public FromUserBean from_user;
        /**
         * Kept apart from from_user.id; setting one never updates the other, so code that relies
         * on them matching has to set both.
         */
        public int from_user_id;
        public String get_price;
        public String gift_cover_image;
        public String gift_cover_image_path;
        public String gift_name;
        /**
         * Primitive int, so an unassigned record reads 0 here, and a record that was never filled
         * cannot be told apart from one whose id really is 0.
         */
        public int gift_transaction_id;
        /**
         * Paired with giftable_type below; the two are plain fields with no link enforced between
         * them.
         */
        public int giftable_id;
        public String giftable_type;
        /**
         * Quantity as a primitive that accepts any int, including zero and negatives; nothing
         * bounds it.
         */
        public int num;
        /**
         * Unit amount as text; nothing derives total_price from it, so setting num 3 and price
         * "10" leaves total_price at whatever it held before, null by default.
         */
        public String price;
        public int to_user_id;
        /**
         * Stored total, independent of num and price; any consistency between them has to come
         * from whoever fills the record.
         */
        public String total_price;
        /**
         * Timestamps here and elsewhere are raw strings with no format checked, so ordering them
         * needs a parse.
         */
        public String updated_at;

        /**
         * Accessors in this class do only a read or a write of the matching public field, so the
         * field and the accessor always agree.
         */
        public String getCommission() {
            return commission;
        }

        public String getCreated_at() {
            return created_at;
        }

        public FromUserBean getFrom_user() {
            return from_user;
        }

        public int getFrom_user_id() {
            return from_user_id;
        }

        public String getGet_price() {
            return get_price;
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

        public int getGift_transaction_id() {
            return gift_transaction_id;
        }

        public int getGiftable_id() {
            return giftable_id;
        }

        public String getGiftable_type() {
            return giftable_type;
        }

        public int getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public int getTo_user_id() {
            return to_user_id;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        /**
         * Setters return nothing and validate nothing; a null argument simply clears the field.
         */
        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Stores the user object by reference, so the same user instance can be shared by several
         * records, and editing it through one record shows up in the others.
         */
        public void setFrom_user(FromUserBean from_user) {
            this.from_user = from_user;
        }

        public void setFrom_user_id(int from_user_id) {
            this.from_user_id = from_user_id;
        }

        public void setGet_price(String get_price) {
            this.get_price = get_price;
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

        public void setGift_transaction_id(int gift_transaction_id) {
            this.gift_transaction_id = gift_transaction_id;
        }

        public void setGiftable_id(int giftable_id) {
            this.giftable_id = giftable_id;
        }

        public void setGiftable_type(String giftable_type) {
            this.giftable_type = giftable_type;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTo_user_id(int to_user_id) {
            this.to_user_id = to_user_id;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Nested user snapshot; it is static, so an instance can be created on its own without any
         * enclosing record or page.
         */
        public static class FromUserBean {

            /**
             * Numeric fields in this class start at 0 and text or object fields at null, so an
             * empty instance is all zeros and nulls.
             */
            public int id;
            public String avatar;
            public String no;
            public String nickname;
            /**
             * Coded as a plain int with no range enforced, so any integer is accepted.
             */
            public int gender;
            public String birthday;
            public String phone;
            public String sign;
            public String zodiac;
            /**
             * Numeric level, stored independently of level_zh below; changing one does not update
             * the text form.
             */
            public int level;
            public String level_zh;
            public String status_zh;
            public String city;
            public String province;
            public int fans_count;
            public int follows_count;
            public int age;
            /**
             * Flag-like values in this class are ints, not booleans, so tests should compare
             * against a specific value; any int, such as 2 or -1, can be stored.
             */
            public int is_master;
            public String created_at;
            public String updated_at;
            /**
             * Fields typed Object can hold whatever value a filler puts in, such as a string, a
             * number, a map or null, so readers must check the runtime type before casting.
             */
            public Object deleted_at;
            public int user_status;
            public Object favorite_tag;
            public Object school_id;
            public int has_follow;
            public int has_p;
            /**
             * Running totals kept as strings, like the amounts on the gift record, so comparing or
             * summing them needs parsing first.
             */
            public String recharge_total;
            public String spent_total;
            public String income_total;
            public String last_at;
            public int visit_count;
            public int online_skill_count;
            public String avatar_path;
            public Object profession_id;
            /**
             * Int code stored next to the separate boolean had_authentication and the nested
             * authentication_info; the three are set independently and nothing keeps them
             * consistent.
             */
            public int authentication;
            public Object auth_video_path;
            public Object bank;
            /**
             * Room snapshot for this user; it is null when absent, so room fields must be reached
             * only after a null check.
             */
            public RoomBean room;
            public Object profession;
            public Object location_city;
            public Object latitude;
            public Object longitude;
            public int view_count;
            public int is_active;
            /**
             * Verification record; even when had_authentication is true this can still be null
             * unless the filler sets both.
             */
            public AuthenticationInfoBean authentication_info;
            /**
             * The only boolean in this class, false by default, so a missing value reads the same
             * as an explicit false.
             */
            public boolean had_authentication;
            /**
             * Decoration group holding two independent parts, either of which may be null on its
             * own.
             */
            public ValidDecorationsBean valid_decorations;
            /**
             * Experience progress; see the nested class for how its two differently typed numbers
             * combine.
             */
            public ExperienceBarBean experience_bar;
            /**
             * Coin balances kept as text; see the nested class.
             */
            public CurrencyBean currency;
            /**
             * Lists of plain strings held by reference; each is null until assigned and may also
             * be empty.
             */
            public List<String> photos;
            public List<String> voice;
            /**
             * Game entries; a null list, an empty list and a list with null elements are all
             * storable and distinct.
             */
            public List<FavoriteGamesBean> favorite_games;

            /**
             * Getters here return stored values unchanged, including references to the nested
             * objects and lists, which are not copied.
             */
            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNo() {
                return no;
            }

            public String getNickname() {
                return nickname;
            }

            public int getGender() {
                return gender;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getPhone() {
                return phone;
            }

            public String getSign() {
                return sign;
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

            public String getStatus_zh() {
                return status_zh;
            }

            public String getCity() {
                return city;
            }

            public String getProvince() {
                return province;
            }

            public int getFans_count() {
                return fans_count;
            }

            public int getFollows_count() {
                return follows_count;
            }

            public int getAge() {
                return age;
            }

            public int getIs_master() {
                return is_master;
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

            public int getUser_status() {
                return user_status;
            }

            public Object getFavorite_tag() {
                return favorite_tag;
            }

            public Object getSchool_id() {
                return school_id;
            }

            public int getHas_follow() {
                return has_follow;
            }

            public int getHas_p() {
                return has_p;
            }

            public String getRecharge_total() {
                return recharge_total;
            }

            public String getSpent_total() {
                return spent_total;
            }

            public String getIncome_total() {
                return income_total;
            }

            public String getLast_at() {
                return last_at;
            }

            public int getVisit_count() {
                return visit_count;
            }

            public int getOnline_skill_count() {
                return online_skill_count;
            }

            public String getAvatar_path() {
                return avatar_path;
            }

            public Object getProfession_id() {
                return profession_id;
            }

            public int getAuthentication() {
                return authentication;
            }

            public Object getAuth_video_path() {
                return auth_video_path;
            }

            public Object getBank() {
                return bank;
            }

            public RoomBean getRoom() {
                return room;
            }

            public Object getProfession() {
                return profession;
            }

            public Object getLocation_city() {
                return location_city;
            }

            public Object getLatitude() {
                return latitude;
            }

            public Object getLongitude() {
                return longitude;
            }

            public int getView_count() {
                return view_count;
            }

            public int getIs_active() {
                return is_active;
            }

            public AuthenticationInfoBean getAuthentication_info() {
                return authentication_info;
            }

            public boolean isHad_authentication() {
                return had_authentication;
            }

            public ValidDecorationsBean getValid_decorations() {
                return valid_decorations;
            }

            public ExperienceBarBean getExperience_bar() {
                return experience_bar;
            }

            public CurrencyBean getCurrency() {
                return currency;
            }

            public List<String> getPhotos() {
                return photos;
            }

            public List<String> getVoice() {
                return voice;
            }

            public List<FavoriteGamesBean> getFavorite_games() {
                return favorite_games;
            }

            /**
             * Setters in this class overwrite without any check, so a partial update leaves every
             * other field as it was.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setSign(String sign) {
                this.sign = sign;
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

            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setFans_count(int fans_count) {
                this.fans_count = fans_count;
            }

            public void setFollows_count(int follows_count) {
                this.follows_count = follows_count;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setIs_master(int is_master) {
                this.is_master = is_master;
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

            public void setUser_status(int user_status) {
                this.user_status = user_status;
            }

            public void setFavorite_tag(Object favorite_tag) {
                this.favorite_tag = favorite_tag;
            }

            public void setSchool_id(Object school_id) {
                this.school_id = school_id;
            }

            public void setHas_follow(int has_follow) {
                this.has_follow = has_follow;
            }

            public void setHas_p(int has_p) {
                this.has_p = has_p;
            }

            public void setRecharge_total(String recharge_total) {
                this.recharge_total = recharge_total;
            }

            public void setSpent_total(String spent_total) {
                this.spent_total = spent_total;
            }

            public void setIncome_total(String income_total) {
                this.income_total = income_total;
            }

            public void setLast_at(String last_at) {
                this.last_at = last_at;
            }

            public void setVisit_count(int visit_count) {
                this.visit_count = visit_count;
            }

            public void setOnline_skill_count(int online_skill_count) {
                this.online_skill_count = online_skill_count;
            }

            public void setAvatar_path(String avatar_path) {
                this.avatar_path = avatar_path;
            }

            public void setProfession_id(Object profession_id) {
                this.profession_id = profession_id;
            }

            public void setAuthentication(int authentication) {
                this.authentication = authentication;
            }

            public void setAuth_video_path(Object auth_video_path) {
                this.auth_video_path = auth_video_path;
            }

            public void setBank(Object bank) {
                this.bank = bank;
            }

            public void setRoom(RoomBean room) {
                this.room = room;
            }

            public void setProfession(Object profession) {
                this.profession = profession;
            }

            public void setLocation_city(Object location_city) {
                this.location_city = location_city;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(Object longitude) {
                this.longitude = longitude;
            }

            public void setView_count(int view_count) {
                this.view_count = view_count;
            }

            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }

            public void setAuthentication_info(AuthenticationInfoBean authentication_info) {
                this.authentication_info = authentication_info;
            }

            public void setHad_authentication(boolean had_authentication) {
                this.had_authentication = had_authentication;
            }

            public void setValid_decorations(ValidDecorationsBean valid_decorations) {
                this.valid_decorations = valid_decorations;
            }

            public void setExperience_bar(ExperienceBarBean experience_bar) {
                this.experience_bar = experience_bar;
            }

            public void setCurrency(CurrencyBean currency) {
                this.currency = currency;
            }

            /**
             * Keeps the caller's list itself rather than a copy, so both sides see later edits to
             * it.
             */
            public void setPhotos(List<String> photos) {
                this.photos = photos;
            }

            public void setVoice(List<String> voice) {
                this.voice = voice;
            }

            public void setFavorite_games(List<FavoriteGamesBean> favorite_games) {
                this.favorite_games = favorite_games;
            }

            /**
             * Room details nested under the user; this is a separate object whose user_id is not
             * tied to the enclosing user's id.
             */
            public static class RoomBean {

                /**
                 * Numeric id with a separate textual room_no; the two are set independently.
                 */
                public int room_id;
                public String room_no;
                public int user_id;
                public int room_category_id;
                public String room_cover_image;
                public String room_cover_image_path;
                public String room_name;
                public String room_notice;
                public String room_welcome;
                public String start_at;
                /**
                 * Start time is a string but end time is an Object, so an unset end reads null,
                 * and a set end can arrive as any type the filler chose.
                 */
                public Object end_at;
                /**
                 * Plain int with no unit enforced, and it is not derived from start_at or end_at.
                 */
                public int duration;
                public int room_hot;
                public int room_watch_count;
                /**
                 * Text form stored beside the numeric room_hot; updating room_hot does not refresh
                 * this string.
                 */
                public String room_hot_format;
                public String created_at;
                public String updated_at;
                public int room_favorite_count;
                public int room_count;
                public int room_report_count;
                public int is_recommend;
                /**
                 * Status and the flag-like ints that follow accept any integer, with 0 as the
                 * unset default.
                 */
                public int status;
                public int owner_is_online;
                public Object room_background_image;
                /**
                 * A separate income_total from the one on the user; the two are not linked.
                 */
                public String income_total;

                public int getRoom_id() {
                    return room_id;
                }

                public String getRoom_no() {
                    return room_no;
                }

                public int getUser_id() {
                    return user_id;
                }

                public int getRoom_category_id() {
                    return room_category_id;
                }

                public String getRoom_cover_image() {
                    return room_cover_image;
                }

                public String getRoom_cover_image_path() {
                    return room_cover_image_path;
                }

                public String getRoom_name() {
                    return room_name;
                }

                public String getRoom_notice() {
                    return room_notice;
                }

                public String getRoom_welcome() {
                    return room_welcome;
                }

                public String getStart_at() {
                    return start_at;
                }

                public Object getEnd_at() {
                    return end_at;
                }

                public int getDuration() {
                    return duration;
                }

                public int getRoom_hot() {
                    return room_hot;
                }

                public int getRoom_watch_count() {
                    return room_watch_count;
                }

                public String getRoom_hot_format() {
                    return room_hot_format;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public int getRoom_favorite_count() {
                    return room_favorite_count;
                }

                public int getRoom_count() {
                    return room_count;
                }

                public int getRoom_report_count() {
                    return room_report_count;
                }

                public int getIs_recommend() {
                    return is_recommend;
                }

                public int getStatus() {
                    return status;
                }

                public int getOwner_is_online() {
                    return owner_is_online;
                }

                public Object getRoom_background_image() {
                    return room_background_image;
                }

                public String getIncome_total() {
                    return income_total;
                }

                public void setRoom_id(int room_id) {
                    this.room_id = room_id;
                }

                public void setRoom_no(String room_no) {
                    this.room_no = room_no;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public void setRoom_category_id(int room_category_id) {
                    this.room_category_id = room_category_id;
                }

                public void setRoom_cover_image(String room_cover_image) {
                    this.room_cover_image = room_cover_image;
                }

                public void setRoom_cover_image_path(String room_cover_image_path) {
                    this.room_cover_image_path = room_cover_image_path;
                }

                public void setRoom_name(String room_name) {
                    this.room_name = room_name;
                }

                public void setRoom_notice(String room_notice) {
                    this.room_notice = room_notice;
                }

                public void setRoom_welcome(String room_welcome) {
                    this.room_welcome = room_welcome;
                }

                public void setStart_at(String start_at) {
                    this.start_at = start_at;
                }

                public void setEnd_at(Object end_at) {
                    this.end_at = end_at;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
                }

                public void setRoom_hot(int room_hot) {
                    this.room_hot = room_hot;
                }

                public void setRoom_watch_count(int room_watch_count) {
                    this.room_watch_count = room_watch_count;
                }

                public void setRoom_hot_format(String room_hot_format) {
                    this.room_hot_format = room_hot_format;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setRoom_favorite_count(int room_favorite_count) {
                    this.room_favorite_count = room_favorite_count;
                }

                public void setRoom_count(int room_count) {
                    this.room_count = room_count;
                }

                public void setRoom_report_count(int room_report_count) {
                    this.room_report_count = room_report_count;
                }

                public void setIs_recommend(int is_recommend) {
                    this.is_recommend = is_recommend;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setOwner_is_online(int owner_is_online) {
                    this.owner_is_online = owner_is_online;
                }

                public void setRoom_background_image(Object room_background_image) {
                    this.room_background_image = room_background_image;
                }

                public void setIncome_total(String income_total) {
                    this.income_total = income_total;
                }
            }

            /**
             * Verification record nested under the user, with its own id and user_id that are not
             * checked against the enclosing user.
             */
            public static class AuthenticationInfoBean {

                public int id;
                public int user_id;
                public String card_id;
                public String real_name;
                public String created_at;
                public String updated_at;
                /**
                 * The two card fields are typed Object, so readers must check for null and for the
                 * actual runtime type before using them.
                 */
                public Object id_card;
                public Object id_card_with_man;

                public int getId() {
                    return id;
                }

                public int getUser_id() {
                    return user_id;
                }

                public String getCard_id() {
                    return card_id;
                }

                public String getReal_name() {
                    return real_name;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public Object getId_card() {
                    return id_card;
                }

                public Object getId_card_with_man() {
                    return id_card_with_man;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public void setCard_id(String card_id) {
                    this.card_id = card_id;
                }

                public void setReal_name(String real_name) {
                    this.real_name = real_name;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setId_card(Object id_card) {
                    this.id_card = id_card;
                }

                public void setId_card_with_man(Object id_card_with_man) {
                    this.id_card_with_man = id_card_with_man;
                }
            }

            /**
             * Holder for the two decoration kinds; it has no behaviour beyond storing both
             * references.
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

                /**
                 * Avatar frame decoration; it shares field names with HomeEffectsBean but not
                 * their types.
                 */
                public static class AvatarFrameBean {

                    public String cover_image_path;
                    /**
                     * Typed Object here but String in HomeEffectsBean, so code handling both kinds
                     * cannot use one String variable for this field without a type check and cast.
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
                 * Home-screen effect decoration, with both paths stored as strings that may be
                 * null.
                 */
                public static class HomeEffectsBean {

                    public String cover_image_path;
                    /**
                     * Plain string, null until set, and no path format is checked.
                     */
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
             * Experience progress, with a whole-number total and a fractional current value.
             */
            public static class ExperienceBarBean {

                public int experience_total;
                /**
                 * A double while the total is an int, so experience_now / experience_total divides
                 * as double. For example, 45.0 / 100 gives 0.45. A total of 0 gives Infinity, or
                 * NaN when now is also 0, not an exception.
                 */
                public double experience_now;

                public int getExperience_total() {
                    return experience_total;
                }

                /**
                 * Returns the raw double, with no rounding or clamping to the total; a current
                 * value above the total is returned as stored.
                 */
                public double getExperience_now() {
                    return experience_now;
                }

                public void setExperience_total(int experience_total) {
                    this.experience_total = experience_total;
                }

                public void setExperience_now(double experience_now) {
                    this.experience_now = experience_now;
                }
            }

            /**
             * Coin balances split into positive, negative and net forms, each for two groups; none
             * is computed from the others, so coin is not kept equal to positive_coin combined
             * with negative_coin.
             */
            public static class CurrencyBean {

                /**
                 * Text values that need parsing before any arithmetic, and that parse fails on
                 * null or on a non-numeric string.
                 */
                public String positive_coin_in;
                public String negative_coin_in;
                public String coin_in;
                public String positive_coin;
                public String negative_coin;
                public String coin;

                public String getPositive_coin_in() {
                    return positive_coin_in;
                }

                public String getNegative_coin_in() {
                    return negative_coin_in;
                }

                public String getCoin_in() {
                    return coin_in;
                }

                public String getPositive_coin() {
                    return positive_coin;
                }

                public String getNegative_coin() {
                    return negative_coin;
                }

                public String getCoin() {
                    return coin;
                }

                public void setPositive_coin_in(String positive_coin_in) {
                    this.positive_coin_in = positive_coin_in;
                }

                public void setNegative_coin_in(String negative_coin_in) {
                    this.negative_coin_in = negative_coin_in;
                }

                public void setCoin_in(String coin_in) {
                    this.coin_in = coin_in;
                }

                public void setPositive_coin(String positive_coin) {
                    this.positive_coin = positive_coin;
                }

                public void setNegative_coin(String negative_coin) {
                    this.negative_coin = negative_coin;
                }

                public void setCoin(String coin) {
                    this.coin = coin;
                }
            }

            /**
             * Game entry with both id and name as strings, so ids compare as text: "10" and "010"
             * count as different.
             */
            public static class FavoriteGamesBean {
                /**
                 * No field here is required, so an entry with both values null is valid to store.
                 */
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
     * Paging counters held as given; nothing checks that they agree with each other or with the
     * data list.
     */
    public static class MetaBean {

        /**
         * Defaults to 0 when unset, a value no page number normally takes, so 0 can serve as a
         * sign that the metadata was never filled.
         */
        public int current_page;
        /**
         * from and to are stored, not computed. With per_page 15 and current_page 2 a consistent
         * page would hold 16 and 30, but nothing here sets or checks that.
         */
        public int from;
        public int last_page;
        public String path;
        public int per_page;
        public int to;
        /**
         * Overall count stored as an int; last_page is kept separately and is not derived from
         * total and per_page.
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

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Navigation targets; first and last are strings while prev and next are Object.
     */
    public static class LinksBean {

        /**
         * Null when unset, and its content is not checked.
         */
        public String first;
        public String last;
        /**
         * Typed Object, so readers must check for null and the runtime type; null here cannot be
         * told apart from a link that was never filled.
         */
        public Object prev;
        public Object next;

        public String getFirst() {
            return first;
        }

        public String getLast() {
            return last;
        }

        public Object getPrev() {
            return prev;
        }

        public Object getNext() {
            return next;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public void setLast(String last) {
            this.last = last;
        }

        /**
         * Accepts any object, including null, and replaces the stored value without comparing it
         * to the old one.
         */
        public void setPrev(Object prev) {
            this.prev = prev;
        }

        public void setNext(Object next) {
            this.next = next;
        }
    }
}
