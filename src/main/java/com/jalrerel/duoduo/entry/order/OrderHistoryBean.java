/*
 * Holds a nested tree of plain value objects: a top-level holder with a links group, a meta group
 * and a list of DataBean records, each record carrying game, master, user, reason and status
 * sub-objects. Every class here only stores values: each field is public and also has a getter
 * that returns it and a setter that assigns it, with no checks, defaults, copying or derived
 * values. Code that fills these objects can write either through the public fields or through the
 * setters. Both routes hit the same storage, so the two styles can be mixed freely. Unset
 * references read back as null and unset ints as 0.
 */
package com.jalrerel.duoduo.entry.order;

import java.util.List;

/**
 * Root of the tree and the only top-level type; it declares no constructor, so the implicit
 * no-argument one leaves links, meta and data all null until something assigns them.
 */
public class OrderHistoryBean {

    /**
     * Null until set; readers reaching into getLinks().first must check for null first, since
     * nothing here creates a LinksBean on its own.
     */
    public LinksBean links;
    /**
     * Like links, this stays null when never assigned, and nothing checks that its counters agree
     * with the size of data.
     */
    public MetaBean meta;
    /**
     * The list reference is stored as handed in, so the caller that supplied it, this object, and
     * every later caller of getData share one list; adding or removing records through any of them
     * is seen by all.
     */
    public List<DataBean> data;

    /**
     * Returns the stored reference itself, which may be null if nothing was set; an empty list and
     * a missing list are therefore different results, and callers iterating it need to handle
     * both.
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
     * Accepts null, an empty list or a list holding null entries without complaint; whatever is
     * passed replaces the previous list outright rather than merging into it.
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
     * Three of its four slots are Strings; prev alone is typed Object, so the four cannot be
     * treated uniformly without a cast or a null check on prev.
     */
    public static class LinksBean {

        public String first;
        public String last;
        /**
         * Typed Object, so it may hold a String, any other object or null; code that wants text
         * must test with instanceof before casting, or a ClassCastException follows.
         */
        public Object prev;
        /**
         * Stored independently of first and last; no method here derives next from the other links
         * or checks that they differ.
         */
        public String next;

        public String getFirst() {
            return first;
        }

        public String getLast() {
            return last;
        }

        /**
         * Returns whatever object was stored, with no conversion, so the static type gives the
         * caller no guarantee about what comes back.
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

        /**
         * Any Object, including null, is accepted and kept as the same reference.
         */
        public void setPrev(Object prev) {
            this.prev = prev;
        }

        public void setNext(String next) {
            this.next = next;
        }
    }

    /**
     * Six int counters and one String path; none of its methods computes one value from another,
     * so consistency among from, to, per_page, total and the page numbers depends entirely on
     * whoever sets them.
     */
    public static class MetaBean {

        /**
         * As a primitive int this reads 0 when never assigned, so a 0 here cannot be told apart
         * from an explicit zero.
         */
        public int current_page;
        public int from;
        public int last_page;
        public String path;
        public int per_page;
        public int to;
        /**
         * Also a primitive, so an absent value and a real count of 0 look the same to readers of
         * getTotal.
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

        /**
         * Returns the stored int directly; no bound relates it to the length of the data list on
         * the enclosing holder.
         */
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
         * No range check is made, so negative values are stored exactly as given.
         */
        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One record of the data list; it mixes plain ids, text values kept as Strings, loosely typed
     * Object slots and five nested types, all filled independently.
     */
    public static class DataBean {

        public String appeal_status;
        /**
         * Kept as a String with no parsing here, so any conversion to a date or time type is left
         * to the reader, along with handling a null or badly formed value.
         */
        public String created_at;
        /**
         * Stored as a String, so any numeric use requires the reader to parse it and handle a
         * failure.
         */
        public String cut;
        /**
         * The nested game object and the game_id int below are separate fields; setting one does
         * not touch the other or GameBean.game_id, so they can disagree.
         */
        public GameBean game;
        public int game_id;
        /**
         * Kept apart from master_user_id; no code links this object's id to that int, so a
         * maintainer relying on both must keep them aligned.
         */
        public MasterBean master;
        public int master_user_id;
        public String mix_status;
        /**
         * Primitive int, so it reads 0 when unset; nothing here limits its range or ties it to
         * order_total.
         */
        public int num;
        /**
         * Typed Object, so its content could be any type or null; readers must inspect it before
         * use.
         */
        public Object order_comment;
        public String order_describe;
        /**
         * Primitive int identifier; an unset record reports 0 rather than null.
         */
        public int order_id;
        public Object order_note;
        /**
         * One of several status-like values on this record, alongside mix_status, status_name and
         * the status object; each is stored separately and none is derived from another.
         */
        public String order_status;
        /**
         * Held as text rather than a number, so arithmetic needs parsing first; for example,
         * adding two totals "10.50" and "2.25" as Strings would concatenate to "10.502.25" instead
         * of summing.
         */
        public String order_total;
        public String out_trade_no;
        /**
         * Unlike order_total, this is typed Object, so the two amounts cannot be compared directly
         * without first finding out what this one holds.
         */
        public Object payment_amount;
        public String payment_method;
        /**
         * Nested reason holder; it and its canceled slot may each be null, so
         * getReason().getCanceled().getNote() needs two null checks.
         */
        public ReasonBean reason;
        public String refund_status;
        public String remarks;
        public String start_date;
        /**
         * Separate from the status_name String and the order_status and mix_status Strings on this
         * record; StatusBean carries its own mix_status, which is not synchronized with this
         * record's field.
         */
        public StatusBean status;
        public String status_name;
        public String unit;
        /**
         * Text rather than a numeric type, so multiplying by num requires parsing it and handling
         * a failure.
         */
        public String unit_price;
        public String updated_at;
        /**
         * The nested user object and the user_id int below are independent; nothing ties
         * UserBean.id to user_id.
         */
        public UserBean user;
        /**
         * Typed Object, so an absent coupon and a present one are distinguished only by null
         * versus some value, with no type telling which form a present value takes.
         */
        public Object user_coupon_id;
        public int user_id;

        public String getAppeal_status() {
            return appeal_status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCut() {
            return cut;
        }

        /**
         * May return null when no game object was assigned; callers reading game_name through it
         * must check first.
         */
        public GameBean getGame() {
            return game;
        }

        public int getGame_id() {
            return game_id;
        }

        public MasterBean getMaster() {
            return master;
        }

        public int getMaster_user_id() {
            return master_user_id;
        }

        public String getMix_status() {
            return mix_status;
        }

        /**
         * Returns 0 for a record whose num was never set.
         */
        public int getNum() {
            return num;
        }

        public Object getOrder_comment() {
            return order_comment;
        }

        public String getOrder_describe() {
            return order_describe;
        }

        public int getOrder_id() {
            return order_id;
        }

        public Object getOrder_note() {
            return order_note;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_total() {
            return order_total;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        /**
         * Hands back the raw Object with no conversion, so the caller decides how to interpret it.
         */
        public Object getPayment_amount() {
            return payment_amount;
        }

        public String getPayment_method() {
            return payment_method;
        }

        public ReasonBean getReason() {
            return reason;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStart_date() {
            return start_date;
        }

        /**
         * Returns null when unset; chained reads such as getStatus().getZh_status() need a guard.
         */
        public StatusBean getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getUnit() {
            return unit;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public UserBean getUser() {
            return user;
        }

        public Object getUser_coupon_id() {
            return user_coupon_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAppeal_status(String appeal_status) {
            this.appeal_status = appeal_status;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCut(String cut) {
            this.cut = cut;
        }

        public void setGame(GameBean game) {
            this.game = game;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public void setMaster(MasterBean master) {
            this.master = master;
        }

        public void setMaster_user_id(int master_user_id) {
            this.master_user_id = master_user_id;
        }

        public void setMix_status(String mix_status) {
            this.mix_status = mix_status;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOrder_comment(Object order_comment) {
            this.order_comment = order_comment;
        }

        public void setOrder_describe(String order_describe) {
            this.order_describe = order_describe;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setOrder_note(Object order_note) {
            this.order_note = order_note;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setOrder_total(String order_total) {
            this.order_total = order_total;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        /**
         * Any object type is accepted, so type mismatches here surface only where the value is
         * later cast.
         */
        public void setPayment_amount(Object payment_amount) {
            this.payment_amount = payment_amount;
        }

        public void setPayment_method(String payment_method) {
            this.payment_method = payment_method;
        }

        public void setReason(ReasonBean reason) {
            this.reason = reason;
        }

        public void setRefund_status(String refund_status) {
            this.refund_status = refund_status;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        /**
         * Replaces the whole nested status object by reference; later changes made through the
         * passed object are visible here too.
         */
        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setUser_coupon_id(Object user_coupon_id) {
            this.user_coupon_id = user_coupon_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Nested game description; its own game_id is stored apart from the record's game_id, and
         * its unit is separate from the record's unit.
         */
        public static class GameBean {

            public String apply_describe;
            public String apply_picture;
            public String apply_picture_path;
            public int apply_status;
            public String cover;
            public String cover_path;
            /**
             * Typed Object while updated_at in this same class is a String, so the two timestamps
             * cannot be handled by one code path without a type check.
             */
            public Object created_at;
            public String explain;
            /**
             * Primitive int, whereas FavoriteGamesBean and FavoriteGamesBeanX store game_id as a
             * String; matching them needs a conversion such as Integer.parseInt or String.valueOf.
             */
            public int game_id;
            public String game_name;
            public String icon;
            public String icon_path;
            /**
             * A list of Strings with no rule here on its length or on how entries relate to unit;
             * it may also be null or empty.
             */
            public List<String> price;
            /**
             * This and the following int flags default to 0 when unset; nothing in this class
             * restricts them to particular values.
             */
            public int show_category;
            public int show_home;
            public int sort;
            public int type;
            public String unit;
            public String updated_at;

            public String getApply_describe() {
                return apply_describe;
            }

            public String getApply_picture() {
                return apply_picture;
            }

            public String getApply_picture_path() {
                return apply_picture_path;
            }

            public int getApply_status() {
                return apply_status;
            }

            public String getCover() {
                return cover;
            }

            public String getCover_path() {
                return cover_path;
            }

            public Object getCreated_at() {
                return created_at;
            }

            public String getExplain() {
                return explain;
            }

            public int getGame_id() {
                return game_id;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getIcon() {
                return icon;
            }

            public String getIcon_path() {
                return icon_path;
            }

            /**
             * Returns the stored list itself, so changing it changes this object's contents too.
             */
            public List<String> getPrice() {
                return price;
            }

            public int getShow_category() {
                return show_category;
            }

            public int getShow_home() {
                return show_home;
            }

            public int getSort() {
                return sort;
            }

            public int getType() {
                return type;
            }

            public String getUnit() {
                return unit;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setApply_describe(String apply_describe) {
                this.apply_describe = apply_describe;
            }

            public void setApply_picture(String apply_picture) {
                this.apply_picture = apply_picture;
            }

            public void setApply_picture_path(String apply_picture_path) {
                this.apply_picture_path = apply_picture_path;
            }

            public void setApply_status(int apply_status) {
                this.apply_status = apply_status;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCover_path(String cover_path) {
                this.cover_path = cover_path;
            }

            public void setCreated_at(Object created_at) {
                this.created_at = created_at;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public void setGame_id(int game_id) {
                this.game_id = game_id;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIcon_path(String icon_path) {
                this.icon_path = icon_path;
            }

            /**
             * Stores the caller's list reference without copying it, so the caller and this object
             * share that list from then on.
             */
            public void setPrice(List<String> price) {
                this.price = price;
            }

            public void setShow_category(int show_category) {
                this.show_category = show_category;
            }

            public void setShow_home(int show_home) {
                this.show_home = show_home;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
        }

        /**
         * Shares most field names with UserBean, but several of those fields here are plain Object
         * (city, photos, profession_id, province, sign, voice, valid_decorations,
         * auth_video_path), so code written for UserBean values cannot be reused on it without
         * casts.
         */
        public static class MasterBean {

            public int age;
            public Object auth_video_path;
            public int authentication;
            public String avatar;
            public String avatar_path;
            /**
             * Stored as text next to the separate age int; nothing computes one from the other, so
             * they may disagree.
             */
            public String birthday;
            public Object city;
            public String created_at;
            public Object deleted_at;
            /**
             * Elements are FavoriteGamesBean, a type distinct from UserBean's FavoriteGamesBeanX
             * even though both have the same two fields.
             */
            public List<FavoriteGamesBean> favorite_games;
            public Object favorite_tag;
            /**
             * Primitive int defaulting to 0; no accepted set of values is enforced here.
             */
            public int gender;
            /**
             * The object's own id, independent of DataBean.master_user_id.
             */
            public int id;
            public int is_active;
            public int is_master;
            public String last_at;
            /**
             * Both latitude and longitude are Object here, so any numeric use needs a type check
             * and conversion, and either may be null.
             */
            public Object latitude;
            public int level;
            public String level_zh;
            public Object location_city;
            public Object longitude;
            public String nickname;
            public String no;
            public String phone;
            /**
             * Object here but List<String> in UserBean, so a list read from one cannot be assigned
             * to the other without a cast.
             */
            public Object photos;
            public Object profession_id;
            public Object province;
            public Object school_id;
            public Object sign;
            /**
             * An amount kept as text, so summing or comparing values requires parsing first.
             */
            public String spent_total;
            public String status_zh;
            public String updated_at;
            public int user_status;
            public Object valid_decorations;
            public Object voice;
            public String zodiac;

            public int getAge() {
                return age;
            }

            public Object getAuth_video_path() {
                return auth_video_path;
            }

            public int getAuthentication() {
                return authentication;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAvatar_path() {
                return avatar_path;
            }

            public String getBirthday() {
                return birthday;
            }

            public Object getCity() {
                return city;
            }

            public String getCreated_at() {
                return created_at;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            /**
             * Returns the live list; callers must allow for null and for an empty list.
             */
            public List<FavoriteGamesBean> getFavorite_games() {
                return favorite_games;
            }

            public Object getFavorite_tag() {
                return favorite_tag;
            }

            public int getGender() {
                return gender;
            }

            public int getId() {
                return id;
            }

            public int getIs_active() {
                return is_active;
            }

            public int getIs_master() {
                return is_master;
            }

            public String getLast_at() {
                return last_at;
            }

            public Object getLatitude() {
                return latitude;
            }

            public int getLevel() {
                return level;
            }

            public String getLevel_zh() {
                return level_zh;
            }

            public Object getLocation_city() {
                return location_city;
            }

            public Object getLongitude() {
                return longitude;
            }

            public String getNickname() {
                return nickname;
            }

            public String getNo() {
                return no;
            }

            public String getPhone() {
                return phone;
            }

            public Object getPhotos() {
                return photos;
            }

            public Object getProfession_id() {
                return profession_id;
            }

            public Object getProvince() {
                return province;
            }

            public Object getSchool_id() {
                return school_id;
            }

            public Object getSign() {
                return sign;
            }

            public String getSpent_total() {
                return spent_total;
            }

            public String getStatus_zh() {
                return status_zh;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public int getUser_status() {
                return user_status;
            }

            public Object getValid_decorations() {
                return valid_decorations;
            }

            public Object getVoice() {
                return voice;
            }

            public String getZodiac() {
                return zodiac;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setAuth_video_path(Object auth_video_path) {
                this.auth_video_path = auth_video_path;
            }

            public void setAuthentication(int authentication) {
                this.authentication = authentication;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatar_path(String avatar_path) {
                this.avatar_path = avatar_path;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            /**
             * Keeps the passed list reference as is, with no copy and no null check.
             */
            public void setFavorite_games(List<FavoriteGamesBean> favorite_games) {
                this.favorite_games = favorite_games;
            }

            public void setFavorite_tag(Object favorite_tag) {
                this.favorite_tag = favorite_tag;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }

            public void setIs_master(int is_master) {
                this.is_master = is_master;
            }

            public void setLast_at(String last_at) {
                this.last_at = last_at;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLevel_zh(String level_zh) {
                this.level_zh = level_zh;
            }

            public void setLocation_city(Object location_city) {
                this.location_city = location_city;
            }

            public void setLongitude(Object longitude) {
                this.longitude = longitude;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPhotos(Object photos) {
                this.photos = photos;
            }

            public void setProfession_id(Object profession_id) {
                this.profession_id = profession_id;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public void setSchool_id(Object school_id) {
                this.school_id = school_id;
            }

            public void setSign(Object sign) {
                this.sign = sign;
            }

            public void setSpent_total(String spent_total) {
                this.spent_total = spent_total;
            }

            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUser_status(int user_status) {
                this.user_status = user_status;
            }

            public void setValid_decorations(Object valid_decorations) {
                this.valid_decorations = valid_decorations;
            }

            public void setVoice(Object voice) {
                this.voice = voice;
            }

            public void setZodiac(String zodiac) {
                this.zodiac = zodiac;
            }

            /**
             * Holds game_id as a String, unlike the int game_id of GameBean and DataBean;
             * comparisons across those types need a conversion.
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
         * Parallels MasterBean field for field, but with narrower types in several places (city,
         * province and sign as String, photos and voice as List<String>, profession_id as int,
         * valid_decorations as its own nested type).
         */
        public static class UserBean {

            public int age;
            public String auth_video_path;
            public int authentication;
            public String avatar;
            public String avatar_path;
            public String birthday;
            /**
             * A String here, where MasterBean keeps city as Object.
             */
            public String city;
            public String created_at;
            public Object deleted_at;
            public List<FavoriteGamesBeanX> favorite_games;
            public Object favorite_tag;
            public int gender;
            public int id;
            public int is_active;
            public int is_master;
            public String last_at;
            public Object latitude;
            public int level;
            public String level_zh;
            public Object location_city;
            public Object longitude;
            public String nickname;
            public String no;
            public String phone;
            /**
             * A typed list of Strings here, so unlike MasterBean.photos it can be iterated without
             * a cast, though it may still be null.
             */
            public List<String> photos;
            /**
             * Primitive int, so an unset value reads 0; in MasterBean the same name is an Object
             * that can be null.
             */
            public int profession_id;
            public String province;
            public Object school_id;
            public String sign;
            public String spent_total;
            public String status_zh;
            public String updated_at;
            public int user_status;
            /**
             * Typed nested holder; it and both of its inner objects may be null, so a full chain
             * down to a file path needs three checks.
             */
            public ValidDecorationsBean valid_decorations;
            /**
             * List of Strings here but Object in MasterBean; the returned list is the stored
             * instance.
             */
            public List<String> voice;
            public String zodiac;

            public int getAge() {
                return age;
            }

            public String getAuth_video_path() {
                return auth_video_path;
            }

            public int getAuthentication() {
                return authentication;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAvatar_path() {
                return avatar_path;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getCity() {
                return city;
            }

            public String getCreated_at() {
                return created_at;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            /**
             * Returns the same list instance that was stored, or null if none was.
             */
            public List<FavoriteGamesBeanX> getFavorite_games() {
                return favorite_games;
            }

            public Object getFavorite_tag() {
                return favorite_tag;
            }

            public int getGender() {
                return gender;
            }

            public int getId() {
                return id;
            }

            public int getIs_active() {
                return is_active;
            }

            public int getIs_master() {
                return is_master;
            }

            public String getLast_at() {
                return last_at;
            }

            public Object getLatitude() {
                return latitude;
            }

            public int getLevel() {
                return level;
            }

            public String getLevel_zh() {
                return level_zh;
            }

            public Object getLocation_city() {
                return location_city;
            }

            public Object getLongitude() {
                return longitude;
            }

            public String getNickname() {
                return nickname;
            }

            public String getNo() {
                return no;
            }

            public String getPhone() {
                return phone;
            }

            public List<String> getPhotos() {
                return photos;
            }

            public int getProfession_id() {
                return profession_id;
            }

            public String getProvince() {
                return province;
            }

            public Object getSchool_id() {
                return school_id;
            }

            public String getSign() {
                return sign;
            }

            public String getSpent_total() {
                return spent_total;
            }

            public String getStatus_zh() {
                return status_zh;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public int getUser_status() {
                return user_status;
            }

            /**
             * May be null; getValid_decorations().getAvatar_frame() fails with a
             * NullPointerException when it is.
             */
            public ValidDecorationsBean getValid_decorations() {
                return valid_decorations;
            }

            public List<String> getVoice() {
                return voice;
            }

            public String getZodiac() {
                return zodiac;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setAuth_video_path(String auth_video_path) {
                this.auth_video_path = auth_video_path;
            }

            public void setAuthentication(int authentication) {
                this.authentication = authentication;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatar_path(String avatar_path) {
                this.avatar_path = avatar_path;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public void setFavorite_games(List<FavoriteGamesBeanX> favorite_games) {
                this.favorite_games = favorite_games;
            }

            public void setFavorite_tag(Object favorite_tag) {
                this.favorite_tag = favorite_tag;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }

            public void setIs_master(int is_master) {
                this.is_master = is_master;
            }

            public void setLast_at(String last_at) {
                this.last_at = last_at;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLevel_zh(String level_zh) {
                this.level_zh = level_zh;
            }

            public void setLocation_city(Object location_city) {
                this.location_city = location_city;
            }

            public void setLongitude(Object longitude) {
                this.longitude = longitude;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Replaces the list reference without copying, so the caller's list and this object
             * share contents afterwards.
             */
            public void setPhotos(List<String> photos) {
                this.photos = photos;
            }

            public void setProfession_id(int profession_id) {
                this.profession_id = profession_id;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setSchool_id(Object school_id) {
                this.school_id = school_id;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setSpent_total(String spent_total) {
                this.spent_total = spent_total;
            }

            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUser_status(int user_status) {
                this.user_status = user_status;
            }

            public void setValid_decorations(ValidDecorationsBean valid_decorations) {
                this.valid_decorations = valid_decorations;
            }

            public void setVoice(List<String> voice) {
                this.voice = voice;
            }

            public void setZodiac(String zodiac) {
                this.zodiac = zodiac;
            }

            /**
             * Same two String fields as MasterBean's FavoriteGamesBean, but a separate type; a
             * list of one cannot be assigned to a list of the other, and converting requires
             * copying game_id and game_name field by field.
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

            /**
             * Groups two optional nested objects, avatar_frame and home_effects; each may be null
             * independently.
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
                 * Its effects_file_path is Object, whereas the same field in HomeEffectsBean is a
                 * String, so shared code reading both needs a type check here.
                 */
                public static class AvatarFrameBean {

                    public String cover_image_path;
                    public Object effects_file_path;

                    /**
                     * Returns the stored path text with no resolution against any base location.
                     */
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
                 * Both paths here are Strings, so unlike AvatarFrameBean they can be read without
                 * a cast.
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
        }

        /**
         * Holds a single slot, canceled; a record with no reason object and one whose canceled is
         * null both leave the caller with nothing to read.
         */
        public static class ReasonBean {

            public CanceledBean canceled;

            public CanceledBean getCanceled() {
                return canceled;
            }

            public void setCanceled(CanceledBean canceled) {
                this.canceled = canceled;
            }

            /**
             * Two free-text values, describe and note, stored without length or content checks.
             */
            public static class CanceledBean {

                public String describe;
                public String note;

                public String getDescribe() {
                    return describe;
                }

                public String getNote() {
                    return note;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public void setNote(String note) {
                    this.note = note;
                }
            }
        }

        /**
         * Carries two Strings and two wildcard lists; its mix_status is kept separately from
         * DataBean.mix_status and is not synchronized with it.
         */
        public static class StatusBean {

            public String mix_status;
            public String zh_status;
            /**
             * Declared as List<?>, so elements read back are only known to be Object, and nothing
             * except null can be added through this reference; action_c below behaves the same
             * way.
             */
            public List<?> action_b;
            public List<?> action_c;

            /**
             * Returns the stored list itself; callers must cast its elements to use them and allow
             * for a null list.
             */
            public List<?> getAction_b() {
                return action_b;
            }

            public List<?> getAction_c() {
                return action_c;
            }

            public String getMix_status() {
                return mix_status;
            }

            public String getZh_status() {
                return zh_status;
            }

            /**
             * Accepts a list of any element type, so a mismatch in element types is not caught
             * here.
             */
            public void setAction_b(List<?> action_b) {
                this.action_b = action_b;
            }

            public void setAction_c(List<?> action_c) {
                this.action_c = action_c;
            }

            /**
             * Sets only this object's copy; DataBean.mix_status on the enclosing record keeps
             * whatever value it already had.
             */
            public void setMix_status(String mix_status) {
                this.mix_status = mix_status;
            }

            public void setZh_status(String zh_status) {
                this.zh_status = zh_status;
            }
        }
    }
}
