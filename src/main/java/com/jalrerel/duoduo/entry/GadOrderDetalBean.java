/*
 * Holds one order-detail record as a tree of plain nested objects: the outer class wraps a single
 * DataBean, which carries the order's own values plus status, reason, user, master and game
 * sub-objects. Every field is public and also has a getter and setter that only read or assign it,
 * so values can be filled or read either way. No method validates, converts, copies or
 * cross-checks a value. No call order is required; a new instance has int fields at 0 and
 * reference fields at null until assigned. No class overrides equals, hashCode or toString, so two
 * instances compare equal only when they are the same object.
 */
package com.jalrerel.duoduo.entry;

import java.util.List;

/**
 * Top-level wrapper whose only state is the data field. A new instance leaves data null, so any
 * read such as getData().getOrder_id() needs a null check on data first, or it throws
 * NullPointerException.
 */
public class GadOrderDetalBean {

    /**
     * Public and also reachable through getData and setData, so code can skip the accessors; both
     * paths read and write the same reference.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an outer instance. Its fields sit in two
     * places: the main block below, and five more (unit, game_id, order_status, game, master)
     * declared after the last nested class. The getters and setters in between already use those
     * five.
     */
    public static class DataBean {

        /**
         * Primitive int, so an unassigned id reads as 0 rather than null, and code cannot tell a
         * real 0 from a value never set. The same holds for user_id, master_user_id and num.
         */
        public int order_id;
        public String out_trade_no;
        /**
         * Declared as Object, so it holds whatever was assigned. Callers must test the runtime
         * type with instanceof before casting, because a wrong cast throws ClassCastException. The
         * same applies to order_comment, payment_amount and order_note.
         */
        public Object user_coupon_id;
        public int user_id;
        public int master_user_id;
        public String order_describe;
        /**
         * Nested status object. Its own mix_status is a separate field from this class's
         * mix_status, and no code keeps the two equal, so a caller that changes one must change
         * the other if both are read later.
         */
        public StatusBean status;
        public String mix_status;
        /**
         * Number-like values here (unit_price, cut, order_commission, order_total) are kept as
         * String. Arithmetic therefore needs a parse by the caller, and parsing non-numeric text,
         * for example with Integer.parseInt or new BigDecimal, fails with NumberFormatException.
         */
        public String unit_price;
        /**
         * Plain int with no range check, so a negative or zero value is stored as given.
         */
        public int num;
        public String cut;
        public Object order_comment;
        public String appeal_status;
        /**
         * start_date, updated_at and created_at stay as raw Strings with no parsing here.
         * Comparing them with compareTo orders them character by character, which matches numeric
         * order only when all values share one fixed-width layout. For example,
         * "9:00".compareTo("10:00") is positive because '9' sorts after '1'.
         */
        public String start_date;
        public String remarks;
        public Object payment_amount;
        /**
         * Text with no parsing or rounding here; any sum with order_total must be computed by the
         * caller after parsing both.
         */
        public String order_commission;
        public String order_total;
        public String payment_method;
        public Object order_note;
        public String refund_status;
        /**
         * Holds four independent reason sub-objects, and any subset of them may be null. Nothing
         * here ties which one is set to refund_status, appeal_status, mix_status or status.
         */
        public ReasonBean reason;
        public String updated_at;
        public String created_at;
        /**
         * The user sub-object is a UserBean, a different type from master's MasterBean, even
         * though the two share many field names. Code written for one cannot take the other, and
         * copying between them must go field by field, converting the fields whose types differ.
         */
        public UserBean user;
        /**
         * Independent of status.zh_status, status.mix_status, mix_status and order_status; no
         * method derives one of these strings from another.
         */
        public String status_name;

        /**
         * Getters in this class return the field as stored, including null for unset references.
         */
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
         * Reads the game field declared near the end of DataBean, after the nested classes, so it
         * does not appear in the main field list above.
         */
        public GameBean getGame() {
            return game;
        }

        /**
         * This int is independent of game.game_id, and nothing checks that they match. The
         * favourite-game entries keep game_id as a String, so matching against them needs a
         * conversion: String.valueOf(7).equals("7") is true, but "07" would not match.
         */
        public int getGame_id() {
            return game_id;
        }

        /**
         * Returns the trailing master field, typed MasterBean; code that expects a UserBean cannot
         * use it.
         */
        public MasterBean getMaster() {
            return master;
        }

        public int getMaster_user_id() {
            return master_user_id;
        }

        public String getMix_status() {
            return mix_status;
        }

        public int getNum() {
            return num;
        }

        public Object getOrder_comment() {
            return order_comment;
        }

        public String getOrder_commission() {
            return order_commission;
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

        /**
         * order_status is a plain String declared at the end of DataBean. It is separate from
         * status and from status_name, and nothing updates it when those change.
         */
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
         * Returns an Object, so numeric use needs an instanceof check and a conversion by the
         * caller. A null return means the field was never assigned or was cleared.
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

        public StatusBean getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        /**
         * Returns DataBean's own unit. GameBean also has a unit field, and the two are separate
         * copies that nothing synchronises.
         */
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

        /**
         * Setters assign the argument as given, so passing null clears the value and nothing
         * rejects empty text.
         */
        public void setAppeal_status(String appeal_status) {
            this.appeal_status = appeal_status;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCut(String cut) {
            this.cut = cut;
        }

        /**
         * Replacing the game object changes neither game_id nor unit on DataBean, so readers that
         * use those fields keep seeing the old values until they are set separately.
         */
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

        public void setOrder_commission(String order_commission) {
            this.order_commission = order_commission;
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

        /**
         * Only assigns order_status; status, mix_status and status_name are left as they were.
         */
        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setOrder_total(String order_total) {
            this.order_total = order_total;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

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
         * Groups two status strings and two string lists. Like every list in this file, the lists
         * are stored and returned by reference.
         */
        public static class StatusBean {

            public String zh_status;
            public String mix_status;
            /**
             * Null until assigned, and null is distinct from an empty list, so iteration needs a
             * null check first; a for-each over a null list throws NullPointerException.
             */
            public List<String> action_c;
            public List<String> action_b;

            public List<String> getAction_b() {
                return action_b;
            }

            public List<String> getAction_c() {
                return action_c;
            }

            public String getMix_status() {
                return mix_status;
            }

            public String getZh_status() {
                return zh_status;
            }

            /**
             * Keeps the caller's list without copying it. Later changes made by the caller show
             * through getAction_b, and changes made through the returned list reach every other
             * holder of that same list.
             */
            public void setAction_b(List<String> action_b) {
                this.action_b = action_b;
            }

            public void setAction_c(List<String> action_c) {
                this.action_c = action_c;
            }

            public void setMix_status(String mix_status) {
                this.mix_status = mix_status;
            }

            public void setZh_status(String zh_status) {
                this.zh_status = zh_status;
            }
        }

        /**
         * The four reason types share the same describe/note shape but are distinct classes, so an
         * instance of one cannot be assigned to another's field. A helper that reads all four has
         * to take each type separately or be overloaded.
         */
        public static class ReasonBean {

            /**
             * May be null independently of the other three reasons.
             */
            public AppealingBean appealing;
            public CanceledBean canceled;
            public RefundRejectBean refund_reject;
            public RefundingBean refunding;

            public AppealingBean getAppealing() {
                return appealing;
            }

            public CanceledBean getCanceled() {
                return canceled;
            }

            public RefundRejectBean getRefund_reject() {
                return refund_reject;
            }

            public RefundingBean getRefunding() {
                return refunding;
            }

            public void setAppealing(AppealingBean appealing) {
                this.appealing = appealing;
            }

            public void setCanceled(CanceledBean canceled) {
                this.canceled = canceled;
            }

            public void setRefund_reject(RefundRejectBean refund_reject) {
                this.refund_reject = refund_reject;
            }

            public void setRefunding(RefundingBean refunding) {
                this.refunding = refunding;
            }

            /**
             * describe and note are plain Strings that default to null; nothing requires either
             * one to be set.
             */
            public static class AppealingBean {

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

            /**
             * Same two-field shape as the other reason classes but a separate type, so it is not
             * assignable to them.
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

            /**
             * Separate type with the same describe and note fields; nothing links it to
             * refund_status.
             */
            public static class RefundRejectBean {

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

            /**
             * Separate type with the same describe and note fields; it may coexist with
             * refund_reject, since nothing here makes the two exclusive.
             */
            public static class RefundingBean {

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
         * Shares most field names with MasterBean, but several types differ: photos, sign,
         * profession_id, city, province, valid_decorations and voice are Object here, where
         * MasterBean uses List<String>, String, int or ValidDecorationsBean. Code moving values
         * between the two needs casts or conversions.
         */
        public static class UserBean {

            /**
             * int ids default to 0 when unset; the same applies to level, age, is_active,
             * is_master, authentication, gender and user_status.
             */
            public int id;
            public String nickname;
            public String no;
            public int level;
            public int age;
            public String zodiac;
            public String birthday;
            public String last_at;
            public int is_active;
            /**
             * Kept as a String, so totals need a parse by the caller before any numeric
             * comparison.
             */
            public String spent_total;
            /**
             * Typed Object, so treating it as a list needs an instanceof List check first. A cast
             * to a parameterised list type is unchecked, and a wrong element type only fails
             * later, when an element is read.
             */
            public Object photos;
            public Object sign;
            public String avatar;
            /**
             * Object here but int in MasterBean, so copying master data into a user needs boxing,
             * and copying the other way needs an instanceof check and an unboxing cast.
             */
            public Object profession_id;
            public Object school_id;
            public Object city;
            public int is_master;
            public String level_zh;
            public String avatar_path;
            public Object auth_video_path;
            public int authentication;
            /**
             * Plain int with no range check; any number is stored as given.
             */
            public int gender;
            public String phone;
            public Object longitude;
            public Object location_city;
            public String updated_at;
            public String created_at;
            public Object province;
            public int user_status;
            public Object deleted_at;
            /**
             * Object here but a typed ValidDecorationsBean in MasterBean; reading nested parts
             * from this field needs a type check and a cast.
             */
            public Object valid_decorations;
            public Object favorite_tag;
            public Object voice;
            /**
             * A List of FavoriteGamesBeanX. Java generics are invariant, so it cannot be assigned
             * to MasterBean's List<FavoriteGamesBean> even though both element classes have the
             * same fields.
             */
            public List<FavoriteGamesBeanX> favorite_games;
            public Object latitude;
            public String status_zh;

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
             * Stores the given list reference as is, so the bean and the caller share one list.
             */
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
             * The same two String fields as FavoriteGamesBean under a separate class. Converting
             * between them means building a new instance and copying game_id and game_name.
             */
            public static class FavoriteGamesBeanX {

                /**
                 * A String here while GameBean.game_id and DataBean.game_id are int, so comparing
                 * them needs an explicit conversion on one side.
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

        /**
         * Master counterpart of UserBean with more specific field types. It is not a subtype of
         * UserBean, so neither can stand in for the other.
         */
        public static class MasterBean {

            public int id;
            public String nickname;
            public String no;
            public int level;
            public int age;
            public String zodiac;
            public String birthday;
            public String last_at;
            public int is_active;
            public String spent_total;
            public String sign;
            public String avatar;
            /**
             * int here, so an unset value reads as 0; UserBean holds the same-named field as
             * Object.
             */
            public int profession_id;
            public Object school_id;
            public String city;
            public int is_master;
            public String level_zh;
            public String avatar_path;
            public String auth_video_path;
            public int authentication;
            public int gender;
            public String phone;
            public Object longitude;
            public Object location_city;
            public String updated_at;
            public String created_at;
            public String province;
            public int user_status;
            public Object deleted_at;
            /**
             * Typed sub-object holding two decoration parts; it is null until assigned.
             */
            public ValidDecorationsBean valid_decorations;
            public Object favorite_tag;
            public Object latitude;
            /**
             * photos and voice are List<String> here and Object in UserBean. They are null until
             * set, and the stored list is shared, not copied.
             */
            public List<String> photos;
            public List<String> voice;
            /**
             * Element type FavoriteGamesBean, declared inside MasterBean and distinct from
             * UserBean's FavoriteGamesBeanX.
             */
            public List<FavoriteGamesBean> favorite_games;
            public String status_zh;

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

            /**
             * Stores the reference unchanged; a caller that later clears its own list also empties
             * photos here.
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
             * Holds two decoration parts, and either one may be null independently of the other.
             */
            public static class ValidDecorationsBean {

                public HomeEffectsBean home_effects;
                public AvatarFrameBean avatar_frame;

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
                 * Both path fields are Strings, unlike AvatarFrameBean, whose effects_file_path is
                 * an Object.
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

                /**
                 * Same field names as HomeEffectsBean but a separate class, so neither type can be
                 * assigned to the other's field.
                 */
                public static class AvatarFrameBean {

                    public String cover_image_path;
                    /**
                     * Typed Object while the same-named field in HomeEffectsBean is a String;
                     * string use needs an instanceof check or String.valueOf, and String.valueOf
                     * turns null into the text "null".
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
            }

            /**
             * Element type for MasterBean.favorite_games; game_id is a String here, unlike
             * GameBean.game_id.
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
         * Describes the game attached to the order. Its game_id and unit are separate from
         * DataBean's fields of the same names, and nothing keeps them in step.
         */
        public static class GameBean {

            /**
             * int, so an unset game reads game_id 0, which cannot be told apart from an id of 0.
             */
            public int game_id;
            public String game_name;
            public String unit;
            public int type;
            public String cover;
            /**
             * show_home, show_category, apply_status and type are plain ints with no range check,
             * and unset values read as 0.
             */
            public int show_home;
            public int show_category;
            public int apply_status;
            public String apply_picture;
            public String apply_describe;
            /**
             * created_at is Object here while updated_at is a String, so code treating both as
             * text must check the type of created_at first.
             */
            public Object created_at;
            public String updated_at;
            public String icon;
            public String explain;
            public String cover_path;
            public String icon_path;
            public String apply_picture_path;
            /**
             * Plain int with no ordering logic here; sorting games by it is up to the caller.
             */
            public int sort;
            /**
             * List<String> kept by reference; each entry is text, so any numeric use needs a parse
             * per element, and the list may be null.
             */
            public List<String> price;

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
             * Stores the caller's list without copying, so later edits to that list change what
             * getPrice returns.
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
         * Fields can be declared anywhere in a Java class body. The getters and setters above
         * compile against these trailing fields because member lookup does not depend on
         * declaration order.
         */
        public String unit;
        /**
         * An int independent of game.game_id; it defaults to 0 when unset.
         */
        public int game_id;
        /**
         * A String set only through setOrder_status or direct assignment, and separate from status
         * and status_name.
         */
        public String order_status;
        /**
         * Null until assigned, so getGame().getGame_name() needs a null check on the returned
         * game.
         */
        public GameBean game;
        /**
         * Null until assigned, and typed MasterBean rather than UserBean, so user-handling code
         * does not accept it.
         */
        public MasterBean master;
    }
}
