/*
 * Holds a tree of plain mutable values in two parallel branches: order_first with the counter
 * order_unread, and other_first with the counter other_unread. Each branch nests a record carrying
 * id, type, notifiable fields and timestamps, whose data object holds either an OrderBean (with
 * status, game, user, master and reason sub-objects) or a PostBean (with user_game and user
 * sub-objects). Nothing is computed anywhere: every getter returns its field and every setter
 * overwrites it, and since every field is public, field access and accessor calls touch the same
 * storage. No call order is required, but unset references stay null and unset ints stay 0, so
 * readers must null-check each level.
 */
package com.jalrerel.duoduo.entry;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one that leaves both records
 * null and both counters 0. The counters are kept apart from the records: setting other_first does
 * not change other_unread, so a count can be nonzero while its record is null, or the reverse.
 */
public class MessageNuberBean {

    /**
     * Holds a reference, not a copy. The getter hands back this same instance, so a change made
     * through the result of getOrder_first() is seen by every holder of this MessageNuberBean.
     */
    public OrderFirstBean order_first;
    /**
     * Plain int with no range check. Negative values are stored as given, and nothing here counts
     * or increments it; it changes only through the setter or direct assignment.
     */
    public int order_unread;
    /**
     * Typed differently from order_first. An OrderFirstBean cannot be stored here, because the two
     * nested classes share no supertype other than Object.
     */
    public OtherFirstBean other_first;
    /**
     * Defaults to 0 when never set. A reader therefore cannot tell "no unread items" apart from
     * "counter never filled in".
     */
    public int other_unread;

    /**
     * Returns the field with no null handling. A chain such as
     * getOrder_first().getData().getOrder().getGame() throws NullPointerException at the first
     * level that was never set.
     */
    public OrderFirstBean getOrder_first() {
        return order_first;
    }

    public int getOrder_unread() {
        return order_unread;
    }

    public OtherFirstBean getOther_first() {
        return other_first;
    }

    public int getOther_unread() {
        return other_unread;
    }

    /**
     * Stores the argument without validation. Passing null clears the branch, and later getter
     * chains must allow for that.
     */
    public void setOrder_first(OrderFirstBean order_first) {
        this.order_first = order_first;
    }

    public void setOrder_unread(int order_unread) {
        this.order_unread = order_unread;
    }

    public void setOther_first(OtherFirstBean other_first) {
        this.other_first = other_first;
    }

    public void setOther_unread(int other_unread) {
        this.other_unread = other_unread;
    }

    /**
     * Its eight fields match OtherFirstBean by name, but two types differ: data is a DataBean here
     * and a DataBeanX there, and read_at is a String here and an Object there. Code handling both
     * branches therefore needs separate paths, or a field-by-field copy.
     */
    public static class OrderFirstBean {

        /**
         * Textual id, while notifiable_id below is an int. The two are unrelated as far as this
         * class goes, and neither is checked against the other.
         */
        public String id;
        public String type;
        public String notifiable_type;
        /**
         * An int that defaults to 0. An unset value is indistinguishable from a real zero.
         */
        public int notifiable_id;
        /**
         * The only link from this record down to the order subtree. When it is null, nothing below
         * it can be reached.
         */
        public DataBean data;
        /**
         * Kept as raw text and never parsed here. Null when unset, so a null test is the only
         * state check the stored value supports without further parsing by the caller.
         */
        public String read_at;
        /**
         * Timestamps are stored as text. Any ordering or date math must parse them first;
         * comparing the strings directly only matches time order if every value shares one
         * fixed-width format.
         */
        public String created_at;
        public String updated_at;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getNotifiable_type() {
            return notifiable_type;
        }

        public int getNotifiable_id() {
            return notifiable_id;
        }

        public DataBean getData() {
            return data;
        }

        public String getRead_at() {
            return read_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setNotifiable_type(String notifiable_type) {
            this.notifiable_type = notifiable_type;
        }

        public void setNotifiable_id(int notifiable_id) {
            this.notifiable_id = notifiable_id;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setRead_at(String read_at) {
            this.read_at = read_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Carries user_id, avatar, nickname and level beside the nested order. These are separate
         * copies from the matching fields inside order.user, and setting one never updates the
         * other.
         */
        public static class DataBean {

            /**
             * Three user ids can coexist in this subtree: this one, order.user_id and
             * order.user.id. They are independent ints, and no code here keeps them equal.
             */
            public int user_id;
            public OrderBean order;
            /**
             * Free text, absent from DataBeanX. That is one reason the two data classes are not
             * interchangeable.
             */
            public String describe;
            public String avatar;
            public String nickname;
            /**
             * Plain int. The parallel UserBean also keeps a level int plus a level_zh string, and
             * none of the three is derived from another.
             */
            public int level;

            public int getUser_id() {
                return user_id;
            }

            public OrderBean getOrder() {
                return order;
            }

            public String getDescribe() {
                return describe;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getLevel() {
                return level;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setOrder(OrderBean order) {
                this.order = order;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            /**
             * The largest record in the tree. Its int fields default to 0, its String and List
             * fields default to null, and its Object fields accept a value of any type, so readers
             * must check the runtime type before casting.
             */
            public static class OrderBean {

                /**
                 * Defaults to 0 when unset. A caller looking up an order by this value cannot tell
                 * a missing id from id 0.
                 */
                public int order_id;
                /**
                 * Stored apart from game.game_id. For example, setting game_id to 5 leaves an
                 * attached GameBean whose game_id is 7 unchanged, so the two can disagree.
                 */
                public int game_id;
                /**
                 * Not linked to order_total or unit_price. With num 3 and unit_price "10.00",
                 * order_total still holds whatever string was last set; no product of "30.00" is
                 * formed or checked here.
                 */
                public int num;
                /**
                 * Amount kept as text. Arithmetic needs a parse first; Double.parseDouble or new
                 * BigDecimal throw on null or on non-numeric text.
                 */
                public String order_total;
                public String start_date;
                public String out_trade_no;
                /**
                 * Typed Object, so it holds whatever is assigned: a String, a Map, a number or
                 * null. Callers must use instanceof before casting, or risk a ClassCastException.
                 */
                public Object order_note;
                public String order_describe;
                /**
                 * Price kept as text, like order_total, cut and order_commission. None of them is
                 * converted to a number in this file.
                 */
                public String unit_price;
                public String cut;
                public String unit;
                /**
                 * Independent of master.id. Replacing the master object does not update this int,
                 * and setting this int does not replace the master object.
                 */
                public int master_user_id;
                /**
                 * One of four separate status values on an order: order_status, status (a
                 * StatusBean), status_name and mix_status. They are set one by one, so a partial
                 * update can leave them inconsistent.
                 */
                public String order_status;
                public String payment_method;
                public String refund_status;
                public String order_commission;
                public String appeal_status;
                /**
                 * This field and the next three (user_coupon_id, payment_amount, order_comment)
                 * are typed Object. A caller must inspect the runtime type; payment_amount in
                 * particular is not a String like order_total, so the two cannot be compared
                 * without conversion.
                 */
                public Object remarks;
                public Object user_coupon_id;
                public Object payment_amount;
                public Object order_comment;
                public String created_at;
                public String updated_at;
                /**
                 * A nested StatusBean that carries its own mix_status. That value is distinct from
                 * the mix_status field on this order.
                 */
                public StatusBean status;
                public String status_name;
                /**
                 * Independent of status.mix_status. Updating one leaves the other at its previous
                 * value.
                 */
                public String mix_status;
                public GameBean game;
                public UserBean user;
                public MasterBean master;
                /**
                 * Null unless a ReasonBean is set. getReason().getCanceled() needs two null checks
                 * before note or describe can be read.
                 */
                public ReasonBean reason;
                /**
                 * Declared after the nested references. Field order has no effect on behavior, and
                 * this user_id is independent of user.id.
                 */
                public int user_id;

                public int getOrder_id() {
                    return order_id;
                }

                public int getGame_id() {
                    return game_id;
                }

                public int getNum() {
                    return num;
                }

                public String getOrder_total() {
                    return order_total;
                }

                public String getStart_date() {
                    return start_date;
                }

                public String getOut_trade_no() {
                    return out_trade_no;
                }

                /**
                 * Returns Object, so the call site decides what to do with each runtime type. Null
                 * is also a possible result.
                 */
                public Object getOrder_note() {
                    return order_note;
                }

                public String getOrder_describe() {
                    return order_describe;
                }

                public String getUnit_price() {
                    return unit_price;
                }

                public String getCut() {
                    return cut;
                }

                public String getUnit() {
                    return unit;
                }

                public int getMaster_user_id() {
                    return master_user_id;
                }

                public String getOrder_status() {
                    return order_status;
                }

                public String getPayment_method() {
                    return payment_method;
                }

                public String getRefund_status() {
                    return refund_status;
                }

                public String getOrder_commission() {
                    return order_commission;
                }

                public String getAppeal_status() {
                    return appeal_status;
                }

                public Object getRemarks() {
                    return remarks;
                }

                public Object getUser_coupon_id() {
                    return user_coupon_id;
                }

                /**
                 * Returns Object rather than String. For example, a value stored as Double comes
                 * back as that Double, and casting it to String fails at runtime.
                 */
                public Object getPayment_amount() {
                    return payment_amount;
                }

                public Object getOrder_comment() {
                    return order_comment;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                /**
                 * Returns the same StatusBean instance stored here. Edits to its lists or strings
                 * through the result change this order's status too.
                 */
                public StatusBean getStatus() {
                    return status;
                }

                public String getStatus_name() {
                    return status_name;
                }

                public String getMix_status() {
                    return mix_status;
                }

                public GameBean getGame() {
                    return game;
                }

                public UserBean getUser() {
                    return user;
                }

                public MasterBean getMaster() {
                    return master;
                }

                public ReasonBean getReason() {
                    return reason;
                }

                public int getUser_id() {
                    return user_id;
                }

                public void setOrder_id(int order_id) {
                    this.order_id = order_id;
                }

                public void setGame_id(int game_id) {
                    this.game_id = game_id;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setOrder_total(String order_total) {
                    this.order_total = order_total;
                }

                public void setStart_date(String start_date) {
                    this.start_date = start_date;
                }

                public void setOut_trade_no(String out_trade_no) {
                    this.out_trade_no = out_trade_no;
                }

                public void setOrder_note(Object order_note) {
                    this.order_note = order_note;
                }

                public void setOrder_describe(String order_describe) {
                    this.order_describe = order_describe;
                }

                public void setUnit_price(String unit_price) {
                    this.unit_price = unit_price;
                }

                public void setCut(String cut) {
                    this.cut = cut;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public void setMaster_user_id(int master_user_id) {
                    this.master_user_id = master_user_id;
                }

                public void setOrder_status(String order_status) {
                    this.order_status = order_status;
                }

                public void setPayment_method(String payment_method) {
                    this.payment_method = payment_method;
                }

                public void setRefund_status(String refund_status) {
                    this.refund_status = refund_status;
                }

                public void setOrder_commission(String order_commission) {
                    this.order_commission = order_commission;
                }

                public void setAppeal_status(String appeal_status) {
                    this.appeal_status = appeal_status;
                }

                public void setRemarks(Object remarks) {
                    this.remarks = remarks;
                }

                public void setUser_coupon_id(Object user_coupon_id) {
                    this.user_coupon_id = user_coupon_id;
                }

                public void setPayment_amount(Object payment_amount) {
                    this.payment_amount = payment_amount;
                }

                public void setOrder_comment(Object order_comment) {
                    this.order_comment = order_comment;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setStatus(StatusBean status) {
                    this.status = status;
                }

                public void setStatus_name(String status_name) {
                    this.status_name = status_name;
                }

                public void setMix_status(String mix_status) {
                    this.mix_status = mix_status;
                }

                public void setGame(GameBean game) {
                    this.game = game;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                public void setMaster(MasterBean master) {
                    this.master = master;
                }

                public void setReason(ReasonBean reason) {
                    this.reason = reason;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                /**
                 * Two action lists typed List<?> sit next to two strings. Through a wildcard
                 * reference, elements can be read only as Object, and nothing but null can be
                 * added.
                 */
                public static class StatusBean {

                    public String mix_status;
                    /**
                     * Text beside mix_status. Nothing links the two strings; each changes only
                     * through its own setter.
                     */
                    public String zh_status;
                    public List<?> action_c;
                    public List<?> action_b;

                    public String getMix_status() {
                        return mix_status;
                    }

                    public String getZh_status() {
                        return zh_status;
                    }

                    /**
                     * Returns the stored list itself, not a copy. Mutating it through the original
                     * typed reference changes what every reader of this StatusBean sees.
                     */
                    public List<?> getAction_c() {
                        return action_c;
                    }

                    public List<?> getAction_b() {
                        return action_b;
                    }

                    public void setMix_status(String mix_status) {
                        this.mix_status = mix_status;
                    }

                    public void setZh_status(String zh_status) {
                        this.zh_status = zh_status;
                    }

                    /**
                     * Accepts a list of any element type, such as List<String> or List<Integer>.
                     * Element type is not preserved for readers, who get List<?> back.
                     */
                    public void setAction_c(List<?> action_c) {
                        this.action_c = action_c;
                    }

                    public void setAction_b(List<?> action_b) {
                        this.action_b = action_b;
                    }
                }

                /**
                 * Describes one game entry. Several int fields default to 0, and text paths sit
                 * beside raw names with nothing deriving one from the other.
                 */
                public static class GameBean {

                    public int game_id;
                    public String game_name;
                    /**
                     * This and the following int fields (show_home, show_category, sort) carry no
                     * meaning defined in this file. Their only rule is the 0 default when never
                     * set.
                     */
                    public int type;
                    public int show_home;
                    public int show_category;
                    public int sort;
                    /**
                     * A separate copy from OrderBean.unit. A GameBean attached to an order can
                     * hold a different unit from the order itself.
                     */
                    public String unit;
                    public String explain;
                    /**
                     * Paired with cover_path, as icon is with icon_path and apply_picture with
                     * apply_picture_path. No code here builds a path from a name, so both must be
                     * set if both are read.
                     */
                    public String cover;
                    public String icon;
                    public String apply_describe;
                    public String apply_picture;
                    public int apply_status;
                    /**
                     * Typed Object here while updated_at is a String. Code that parses both
                     * timestamps must handle this one through a type check.
                     */
                    public Object created_at;
                    public String updated_at;
                    public String icon_path;
                    public String cover_path;
                    public String apply_picture_path;
                    /**
                     * A list of strings here, whereas UserGameBean.price is a single String and
                     * OrderBean.unit_price is a String. The same word names three different
                     * shapes.
                     */
                    public List<String> price;

                    public int getGame_id() {
                        return game_id;
                    }

                    public String getGame_name() {
                        return game_name;
                    }

                    public int getType() {
                        return type;
                    }

                    public int getShow_home() {
                        return show_home;
                    }

                    public int getShow_category() {
                        return show_category;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public String getUnit() {
                        return unit;
                    }

                    public String getExplain() {
                        return explain;
                    }

                    public String getCover() {
                        return cover;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public String getApply_describe() {
                        return apply_describe;
                    }

                    public String getApply_picture() {
                        return apply_picture;
                    }

                    public int getApply_status() {
                        return apply_status;
                    }

                    public Object getCreated_at() {
                        return created_at;
                    }

                    public String getUpdated_at() {
                        return updated_at;
                    }

                    public String getIcon_path() {
                        return icon_path;
                    }

                    public String getCover_path() {
                        return cover_path;
                    }

                    public String getApply_picture_path() {
                        return apply_picture_path;
                    }

                    /**
                     * Returns the live list reference. A null result means unset, which is
                     * different from an empty list.
                     */
                    public List<String> getPrice() {
                        return price;
                    }

                    public void setGame_id(int game_id) {
                        this.game_id = game_id;
                    }

                    public void setGame_name(String game_name) {
                        this.game_name = game_name;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public void setShow_home(int show_home) {
                        this.show_home = show_home;
                    }

                    public void setShow_category(int show_category) {
                        this.show_category = show_category;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public void setUnit(String unit) {
                        this.unit = unit;
                    }

                    public void setExplain(String explain) {
                        this.explain = explain;
                    }

                    public void setCover(String cover) {
                        this.cover = cover;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setApply_describe(String apply_describe) {
                        this.apply_describe = apply_describe;
                    }

                    public void setApply_picture(String apply_picture) {
                        this.apply_picture = apply_picture;
                    }

                    public void setApply_status(int apply_status) {
                        this.apply_status = apply_status;
                    }

                    public void setCreated_at(Object created_at) {
                        this.created_at = created_at;
                    }

                    public void setUpdated_at(String updated_at) {
                        this.updated_at = updated_at;
                    }

                    public void setIcon_path(String icon_path) {
                        this.icon_path = icon_path;
                    }

                    public void setCover_path(String cover_path) {
                        this.cover_path = cover_path;
                    }

                    public void setApply_picture_path(String apply_picture_path) {
                        this.apply_picture_path = apply_picture_path;
                    }

                    /**
                     * Stores the caller's list as-is. Later changes the caller makes to that list
                     * show through getPrice().
                     */
                    public void setPrice(List<String> price) {
                        this.price = price;
                    }
                }

                /**
                 * Nearly the same fields as MasterBean and UserBeanX, with type differences.
                 * profession_id is Object here but int there, favorite_tag is Object here but
                 * List<String> there, and favorite_games uses a different element class.
                 * Converting between them means copying field by field.
                 */
                public static class UserBean {

                    /**
                     * Plain int id, defaulting to 0. The separate no field below is a String and
                     * is not derived from this one.
                     */
                    public int id;
                    public String no;
                    public String nickname;
                    public int age;
                    public String sign;
                    public String avatar;
                    public String phone;
                    /**
                     * Plain int with no range or meaning checked here. Any int is stored.
                     */
                    public int gender;
                    /**
                     * Object here, while MasterBean and UserBeanX use int. Code shared across the
                     * three user shapes cannot read this field the same way in all of them.
                     */
                    public Object profession_id;
                    public Object school_id;
                    public int user_status;
                    public int authentication;
                    /**
                     * This field and deleted_at are typed Object. Null is the default, and any
                     * stored type must be checked before use.
                     */
                    public Object valid_decorations;
                    public String last_at;
                    public String created_at;
                    public String updated_at;
                    public Object deleted_at;
                    public String birthday;
                    public String zodiac;
                    public String city;
                    public String avatar_path;
                    /**
                     * Text held separately from the int user_status. Changing one leaves the other
                     * as it was.
                     */
                    public String status_zh;
                    /**
                     * An int, not a boolean. Any value can be stored, so treating it as a flag is
                     * up to the caller, and 0 is the unset default.
                     */
                    public int is_master;
                    public int level;
                    public String level_zh;
                    public String auth_video_path;
                    /**
                     * Coordinates typed Object here, whereas PostBean keeps lat and lon as
                     * Strings. Comparing a user location with a post location needs a conversion
                     * on at least one side.
                     */
                    public Object latitude;
                    public Object longitude;
                    public Object location_city;
                    public int is_active;
                    /**
                     * List references default to null. Callers should treat null and an empty list
                     * as two different states.
                     */
                    public List<String> photos;
                    public List<String> voice;
                    /**
                     * Its elements are FavoriteGamesBeanX, which has the same two fields as
                     * FavoriteGamesBean and FavoriteGamesBeanXX but is a distinct type. Lists of
                     * the three cannot be assigned to one another.
                     */
                    public List<FavoriteGamesBeanX> favorite_games;
                    /**
                     * Object here, but List<String> in MasterBean and UserBeanX. A cast to List is
                     * needed before iterating, and it fails if a different type was stored.
                     */
                    public Object favorite_tag;

                    public int getId() {
                        return id;
                    }

                    public String getNo() {
                        return no;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public int getAge() {
                        return age;
                    }

                    public String getSign() {
                        return sign;
                    }

                    public String getAvatar() {
                        return avatar;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public int getGender() {
                        return gender;
                    }

                    public Object getProfession_id() {
                        return profession_id;
                    }

                    public Object getSchool_id() {
                        return school_id;
                    }

                    public int getUser_status() {
                        return user_status;
                    }

                    public int getAuthentication() {
                        return authentication;
                    }

                    public Object getValid_decorations() {
                        return valid_decorations;
                    }

                    public String getLast_at() {
                        return last_at;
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

                    public String getBirthday() {
                        return birthday;
                    }

                    public String getZodiac() {
                        return zodiac;
                    }

                    public String getCity() {
                        return city;
                    }

                    public String getAvatar_path() {
                        return avatar_path;
                    }

                    public String getStatus_zh() {
                        return status_zh;
                    }

                    public int getIs_master() {
                        return is_master;
                    }

                    public int getLevel() {
                        return level;
                    }

                    public String getLevel_zh() {
                        return level_zh;
                    }

                    public String getAuth_video_path() {
                        return auth_video_path;
                    }

                    public Object getLatitude() {
                        return latitude;
                    }

                    public Object getLongitude() {
                        return longitude;
                    }

                    public Object getLocation_city() {
                        return location_city;
                    }

                    public int getIs_active() {
                        return is_active;
                    }

                    public List<String> getPhotos() {
                        return photos;
                    }

                    public List<String> getVoice() {
                        return voice;
                    }

                    /**
                     * Returns the live list. Because Java generics are invariant, a
                     * List<FavoriteGamesBean> taken from a MasterBean cannot be passed to
                     * setFavorite_games here; it fails to compile.
                     */
                    public List<FavoriteGamesBeanX> getFavorite_games() {
                        return favorite_games;
                    }

                    public Object getFavorite_tag() {
                        return favorite_tag;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setNo(String no) {
                        this.no = no;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public void setAge(int age) {
                        this.age = age;
                    }

                    public void setSign(String sign) {
                        this.sign = sign;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }

                    public void setGender(int gender) {
                        this.gender = gender;
                    }

                    public void setProfession_id(Object profession_id) {
                        this.profession_id = profession_id;
                    }

                    public void setSchool_id(Object school_id) {
                        this.school_id = school_id;
                    }

                    public void setUser_status(int user_status) {
                        this.user_status = user_status;
                    }

                    public void setAuthentication(int authentication) {
                        this.authentication = authentication;
                    }

                    public void setValid_decorations(Object valid_decorations) {
                        this.valid_decorations = valid_decorations;
                    }

                    public void setLast_at(String last_at) {
                        this.last_at = last_at;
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

                    public void setBirthday(String birthday) {
                        this.birthday = birthday;
                    }

                    public void setZodiac(String zodiac) {
                        this.zodiac = zodiac;
                    }

                    public void setCity(String city) {
                        this.city = city;
                    }

                    public void setAvatar_path(String avatar_path) {
                        this.avatar_path = avatar_path;
                    }

                    public void setStatus_zh(String status_zh) {
                        this.status_zh = status_zh;
                    }

                    public void setIs_master(int is_master) {
                        this.is_master = is_master;
                    }

                    public void setLevel(int level) {
                        this.level = level;
                    }

                    public void setLevel_zh(String level_zh) {
                        this.level_zh = level_zh;
                    }

                    public void setAuth_video_path(String auth_video_path) {
                        this.auth_video_path = auth_video_path;
                    }

                    public void setLatitude(Object latitude) {
                        this.latitude = latitude;
                    }

                    public void setLongitude(Object longitude) {
                        this.longitude = longitude;
                    }

                    public void setLocation_city(Object location_city) {
                        this.location_city = location_city;
                    }

                    public void setIs_active(int is_active) {
                        this.is_active = is_active;
                    }

                    /**
                     * Keeps the caller's list reference, so later changes to that list by the
                     * caller show through getPhotos().
                     */
                    public void setPhotos(List<String> photos) {
                        this.photos = photos;
                    }

                    public void setVoice(List<String> voice) {
                        this.voice = voice;
                    }

                    public void setFavorite_games(List<FavoriteGamesBeanX> favorite_games) {
                        this.favorite_games = favorite_games;
                    }

                    public void setFavorite_tag(Object favorite_tag) {
                        this.favorite_tag = favorite_tag;
                    }

                    /**
                     * A two-field pair. Its game_id is a String, unlike the int game_id in
                     * GameBean and OrderBean; matching them needs a conversion, for example
                     * Integer.parseInt("12") yields 12, and the parse throws on non-numeric text.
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

                /**
                 * Same field set as UserBean, but profession_id is an int and favorite_tag is a
                 * typed List<String>. favorite_games uses FavoriteGamesBean as its element type.
                 */
                public static class MasterBean {

                    public int id;
                    public String no;
                    public String nickname;
                    public int age;
                    public String sign;
                    public String avatar;
                    public String phone;
                    public int gender;
                    /**
                     * An int here, so an unset value reads as 0. In UserBean the same name is an
                     * Object that reads as null when unset.
                     */
                    public int profession_id;
                    public Object school_id;
                    public int user_status;
                    public int authentication;
                    public Object valid_decorations;
                    public String last_at;
                    public String created_at;
                    public String updated_at;
                    public Object deleted_at;
                    public String birthday;
                    public String zodiac;
                    public String city;
                    public String avatar_path;
                    public String status_zh;
                    public int is_master;
                    public int level;
                    public String level_zh;
                    public String auth_video_path;
                    public Object latitude;
                    public Object longitude;
                    public Object location_city;
                    public int is_active;
                    /**
                     * Declared before photos and voice, unlike in UserBean. Declaration order has
                     * no effect on behavior.
                     */
                    public List<FavoriteGamesBean> favorite_games;
                    public List<String> photos;
                    public List<String> voice;
                    /**
                     * Typed List<String>, so it can be iterated without a cast, unlike
                     * UserBean.favorite_tag.
                     */
                    public List<String> favorite_tag;

                    public int getId() {
                        return id;
                    }

                    public String getNo() {
                        return no;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public int getAge() {
                        return age;
                    }

                    public String getSign() {
                        return sign;
                    }

                    public String getAvatar() {
                        return avatar;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public int getGender() {
                        return gender;
                    }

                    public int getProfession_id() {
                        return profession_id;
                    }

                    public Object getSchool_id() {
                        return school_id;
                    }

                    public int getUser_status() {
                        return user_status;
                    }

                    public int getAuthentication() {
                        return authentication;
                    }

                    public Object getValid_decorations() {
                        return valid_decorations;
                    }

                    public String getLast_at() {
                        return last_at;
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

                    public String getBirthday() {
                        return birthday;
                    }

                    public String getZodiac() {
                        return zodiac;
                    }

                    public String getCity() {
                        return city;
                    }

                    public String getAvatar_path() {
                        return avatar_path;
                    }

                    public String getStatus_zh() {
                        return status_zh;
                    }

                    public int getIs_master() {
                        return is_master;
                    }

                    public int getLevel() {
                        return level;
                    }

                    public String getLevel_zh() {
                        return level_zh;
                    }

                    public String getAuth_video_path() {
                        return auth_video_path;
                    }

                    public Object getLatitude() {
                        return latitude;
                    }

                    public Object getLongitude() {
                        return longitude;
                    }

                    public Object getLocation_city() {
                        return location_city;
                    }

                    public int getIs_active() {
                        return is_active;
                    }

                    /**
                     * Returns the stored list itself. Elements added through it become part of
                     * this MasterBean's state.
                     */
                    public List<FavoriteGamesBean> getFavorite_games() {
                        return favorite_games;
                    }

                    public List<String> getPhotos() {
                        return photos;
                    }

                    public List<String> getVoice() {
                        return voice;
                    }

                    public List<String> getFavorite_tag() {
                        return favorite_tag;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setNo(String no) {
                        this.no = no;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public void setAge(int age) {
                        this.age = age;
                    }

                    public void setSign(String sign) {
                        this.sign = sign;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }

                    public void setGender(int gender) {
                        this.gender = gender;
                    }

                    public void setProfession_id(int profession_id) {
                        this.profession_id = profession_id;
                    }

                    public void setSchool_id(Object school_id) {
                        this.school_id = school_id;
                    }

                    public void setUser_status(int user_status) {
                        this.user_status = user_status;
                    }

                    public void setAuthentication(int authentication) {
                        this.authentication = authentication;
                    }

                    public void setValid_decorations(Object valid_decorations) {
                        this.valid_decorations = valid_decorations;
                    }

                    public void setLast_at(String last_at) {
                        this.last_at = last_at;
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

                    public void setBirthday(String birthday) {
                        this.birthday = birthday;
                    }

                    public void setZodiac(String zodiac) {
                        this.zodiac = zodiac;
                    }

                    public void setCity(String city) {
                        this.city = city;
                    }

                    public void setAvatar_path(String avatar_path) {
                        this.avatar_path = avatar_path;
                    }

                    public void setStatus_zh(String status_zh) {
                        this.status_zh = status_zh;
                    }

                    public void setIs_master(int is_master) {
                        this.is_master = is_master;
                    }

                    public void setLevel(int level) {
                        this.level = level;
                    }

                    public void setLevel_zh(String level_zh) {
                        this.level_zh = level_zh;
                    }

                    public void setAuth_video_path(String auth_video_path) {
                        this.auth_video_path = auth_video_path;
                    }

                    public void setLatitude(Object latitude) {
                        this.latitude = latitude;
                    }

                    public void setLongitude(Object longitude) {
                        this.longitude = longitude;
                    }

                    public void setLocation_city(Object location_city) {
                        this.location_city = location_city;
                    }

                    public void setIs_active(int is_active) {
                        this.is_active = is_active;
                    }

                    public void setFavorite_games(List<FavoriteGamesBean> favorite_games) {
                        this.favorite_games = favorite_games;
                    }

                    public void setPhotos(List<String> photos) {
                        this.photos = photos;
                    }

                    public void setVoice(List<String> voice) {
                        this.voice = voice;
                    }

                    public void setFavorite_tag(List<String> favorite_tag) {
                        this.favorite_tag = favorite_tag;
                    }

                    /**
                     * Same shape as FavoriteGamesBeanX and FavoriteGamesBeanXX but not assignable
                     * to either. The game_id is again a String.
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
                 * A single nested field. Reading a cancellation note needs both this object and
                 * canceled to be non-null.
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
                     * Two strings, note and describe, whose accessors are declared in
                     * getter-setter pairs. That order has no effect; each accessor touches only
                     * its own field.
                     */
                    public static class CanceledBean {

                        public String note;
                        public String describe;

                        public String getNote() {
                            return note;
                        }

                        public void setNote(String note) {
                            this.note = note;
                        }

                        public String getDescribe() {
                            return describe;
                        }

                        public void setDescribe(String describe) {
                            this.describe = describe;
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors OrderFirstBean field by field, except that data is a DataBeanX and read_at is an
     * Object. A helper written for OrderFirstBean cannot take this type.
     */
    public static class OtherFirstBean {

        public String id;
        public String type;
        public String notifiable_type;
        public int notifiable_id;
        public DataBeanX data;
        /**
         * Object rather than String. A caller reading read_at from both branches must check the
         * type here before treating it as text.
         */
        public Object read_at;
        public String created_at;
        public String updated_at;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getNotifiable_type() {
            return notifiable_type;
        }

        public int getNotifiable_id() {
            return notifiable_id;
        }

        public DataBeanX getData() {
            return data;
        }

        /**
         * Returns whatever was stored, possibly null or a non-String. Compare with getRead_at in
         * OrderFirstBean, which always returns a String reference.
         */
        public Object getRead_at() {
            return read_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setNotifiable_type(String notifiable_type) {
            this.notifiable_type = notifiable_type;
        }

        public void setNotifiable_id(int notifiable_id) {
            this.notifiable_id = notifiable_id;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public void setRead_at(Object read_at) {
            this.read_at = read_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Has the user_id, avatar, nickname and level fields of DataBean but no describe, and
         * holds a post in place of an order.
         */
        public static class DataBeanX {

            public int user_id;
            /**
             * The only route from this branch to post content. A null here ends every deeper
             * getter chain.
             */
            public PostBean post;
            public String avatar;
            public String nickname;
            public int level;

            public int getUser_id() {
                return user_id;
            }

            public PostBean getPost() {
                return post;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getLevel() {
                return level;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setPost(PostBean post) {
                this.post = post;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            /**
             * One post record. Its ints default to 0, its Object fields hold any type, and it
             * carries two nested objects, user_game and user.
             */
            public static class PostBean {

                /**
                 * Plain int defaulting to 0. The user_id that follows is independent of user.id.
                 */
                public int post_id;
                public int user_id;
                public String content;
                /**
                 * An int with no meaning defined in this file. It is separate from the video
                 * fields, and nothing checks that the two agree.
                 */
                public int type;
                /**
                 * This field and the next three are typed Object. video_height and video_width are
                 * not numeric types, so computing an aspect ratio needs a type check and a
                 * conversion first.
                 */
                public Object video_path;
                public Object video;
                public Object video_height;
                public Object video_width;
                public int status;
                /**
                 * Kept as text, as lon is. Numeric use requires parsing, which fails on null or
                 * malformed strings.
                 */
                public String lat;
                public String lon;
                /**
                 * Only the declaration spacing differs from other fields. It is a plain String
                 * like the rest.
                 */
                public String   address;
                /**
                 * This int and praise_status are stored as given. No value range is enforced.
                 */
                public int recommend;
                public String city;
                /**
                 * Independent of user_game.user_game_id. The two can hold different numbers if
                 * they are set separately.
                 */
                public int user_game_id;
                public String created_at;
                public String updated_at;
                /**
                 * Text stored beside created_at. No code here derives it from created_at, so the
                 * two may disagree.
                 */
                public String human_at;
                public int praise_status;
                public UserGameBean user_game;
                public UserBeanX user;
                /**
                 * images and images_arr are two separate lists. Setting one does not fill or
                 * update the other.
                 */
                public List<String>   images;
                public List<String>  images_arr;

                public int getPost_id() {
                    return post_id;
                }

                public int getUser_id() {
                    return user_id;
                }

                public String getContent() {
                    return content;
                }

                public int getType() {
                    return type;
                }

                public Object getVideo_path() {
                    return video_path;
                }

                public Object getVideo() {
                    return video;
                }

                public Object getVideo_height() {
                    return video_height;
                }

                public Object getVideo_width() {
                    return video_width;
                }

                public int getStatus() {
                    return status;
                }

                public String getLat() {
                    return lat;
                }

                public String getLon() {
                    return lon;
                }

                public String getAddress() {
                    return address;
                }

                public int getRecommend() {
                    return recommend;
                }

                public String getCity() {
                    return city;
                }

                public int getUser_game_id() {
                    return user_game_id;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public String getHuman_at() {
                    return human_at;
                }

                public int getPraise_status() {
                    return praise_status;
                }

                public UserGameBean getUser_game() {
                    return user_game;
                }

                public UserBeanX getUser() {
                    return user;
                }

                /**
                 * Returns the stored list itself. Null means unset, which callers must distinguish
                 * from an empty list.
                 */
                public List<String> getImages() {
                    return images;
                }

                public List<String> getImages_arr() {
                    return images_arr;
                }

                public void setPost_id(int post_id) {
                    this.post_id = post_id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setVideo_path(Object video_path) {
                    this.video_path = video_path;
                }

                public void setVideo(Object video) {
                    this.video = video;
                }

                public void setVideo_height(Object video_height) {
                    this.video_height = video_height;
                }

                public void setVideo_width(Object video_width) {
                    this.video_width = video_width;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLon(String lon) {
                    this.lon = lon;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setRecommend(int recommend) {
                    this.recommend = recommend;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public void setUser_game_id(int user_game_id) {
                    this.user_game_id = user_game_id;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setHuman_at(String human_at) {
                    this.human_at = human_at;
                }

                public void setPraise_status(int praise_status) {
                    this.praise_status = praise_status;
                }

                public void setUser_game(UserGameBean user_game) {
                    this.user_game = user_game;
                }

                public void setUser(UserBeanX user) {
                    this.user = user;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }

                public void setImages_arr(List<String> images_arr) {
                    this.images_arr = images_arr;
                }

                /**
                 * Holds per-user game data. Several counters and ids are ints defaulting to 0,
                 * alongside Object fields of any type.
                 */
                public static class UserGameBean {

                    public int user_game_id;
                    public int user_id;
                    public int game_id;
                    /**
                     * An int id kept beside game_level, which is typed Object. Neither is derived
                     * from the other.
                     */
                    public int game_level_id;
                    public String unit;
                    /**
                     * A single String here, unlike GameBean.price, which is a List<String>.
                     */
                    public String price;
                    /**
                     * Object here but String in GameBean. A cast is needed before using it as
                     * text.
                     */
                    public Object explain;
                    public int status;
                    public String skill_image;
                    public String created_at;
                    public String updated_at;
                    /**
                     * This and the two counters after it are independent ints. No relation, such
                     * as order_score depending on order_count, is computed or checked here.
                     */
                    public int order_score;
                    public int order_come_in;
                    public int order_count;
                    public Object game_level;
                    public String game_name;
                    public String icon;
                    /**
                     * Wildcard list. Elements can be read only as Object, and only null can be
                     * added through this reference.
                     */
                    public List<?> attr_info;

                    public int getUser_game_id() {
                        return user_game_id;
                    }

                    public int getUser_id() {
                        return user_id;
                    }

                    public int getGame_id() {
                        return game_id;
                    }

                    public int getGame_level_id() {
                        return game_level_id;
                    }

                    public String getUnit() {
                        return unit;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public Object getExplain() {
                        return explain;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public String getSkill_image() {
                        return skill_image;
                    }

                    public String getCreated_at() {
                        return created_at;
                    }

                    public String getUpdated_at() {
                        return updated_at;
                    }

                    public int getOrder_score() {
                        return order_score;
                    }

                    public int getOrder_come_in() {
                        return order_come_in;
                    }

                    public int getOrder_count() {
                        return order_count;
                    }

                    public Object getGame_level() {
                        return game_level;
                    }

                    public String getGame_name() {
                        return game_name;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    /**
                     * Returns the live list with its wildcard type. Callers must cast each element
                     * to use it.
                     */
                    public List<?> getAttr_info() {
                        return attr_info;
                    }

                    public void setUser_game_id(int user_game_id) {
                        this.user_game_id = user_game_id;
                    }

                    public void setUser_id(int user_id) {
                        this.user_id = user_id;
                    }

                    public void setGame_id(int game_id) {
                        this.game_id = game_id;
                    }

                    public void setGame_level_id(int game_level_id) {
                        this.game_level_id = game_level_id;
                    }

                    public void setUnit(String unit) {
                        this.unit = unit;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public void setExplain(Object explain) {
                        this.explain = explain;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public void setSkill_image(String skill_image) {
                        this.skill_image = skill_image;
                    }

                    public void setCreated_at(String created_at) {
                        this.created_at = created_at;
                    }

                    public void setUpdated_at(String updated_at) {
                        this.updated_at = updated_at;
                    }

                    public void setOrder_score(int order_score) {
                        this.order_score = order_score;
                    }

                    public void setOrder_come_in(int order_come_in) {
                        this.order_come_in = order_come_in;
                    }

                    public void setOrder_count(int order_count) {
                        this.order_count = order_count;
                    }

                    public void setGame_level(Object game_level) {
                        this.game_level = game_level;
                    }

                    public void setGame_name(String game_name) {
                        this.game_name = game_name;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setAttr_info(List<?> attr_info) {
                        this.attr_info = attr_info;
                    }

                }

                /**
                 * Matches MasterBean in field types, including the int profession_id and the
                 * List<String> favorite_tag. Its fields are declared in a different order, which
                 * has no effect, and its favorite_games element type is FavoriteGamesBeanXX.
                 */
                public static class UserBeanX {

                    public int id;
                    public String no;
                    public String nickname;
                    public int age;
                    public String sign;
                    public String avatar;
                    public String phone;
                    public int gender;
                    public int profession_id;
                    public Object school_id;
                    public int user_status;
                    public int authentication;
                    public Object valid_decorations;
                    public String last_at;
                    public String created_at;
                    public String updated_at;
                    public Object deleted_at;
                    public String birthday;
                    public String zodiac;
                    public String city;
                    public String avatar_path;
                    public String status_zh;
                    public int is_master;
                    public int level;
                    public String level_zh;
                    public String auth_video_path;
                    public List<String> photos;
                    public List<String> voice;
                    /**
                     * Elements are FavoriteGamesBeanXX, so lists from UserBean or MasterBean
                     * cannot be assigned here without copying each element.
                     */
                    public List<FavoriteGamesBeanXX> favorite_games;

                    public Object latitude;
                    public Object longitude;
                    public Object location_city;
                    public int is_active;
                    /**
                     * Typed List<String>, the same as MasterBean.favorite_tag and unlike the
                     * Object-typed field in UserBean.
                     */
                    public List<String> favorite_tag;

                    public int getId() {
                        return id;
                    }

                    public String getNo() {
                        return no;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public int getAge() {
                        return age;
                    }

                    public String getSign() {
                        return sign;
                    }

                    public String getAvatar() {
                        return avatar;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public int getGender() {
                        return gender;
                    }

                    public int getProfession_id() {
                        return profession_id;
                    }

                    public Object getSchool_id() {
                        return school_id;
                    }

                    public int getUser_status() {
                        return user_status;
                    }

                    public int getAuthentication() {
                        return authentication;
                    }

                    public Object getValid_decorations() {
                        return valid_decorations;
                    }

                    public String getLast_at() {
                        return last_at;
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

                    public String getBirthday() {
                        return birthday;
                    }

                    public String getZodiac() {
                        return zodiac;
                    }

                    public String getCity() {
                        return city;
                    }

                    public String getAvatar_path() {
                        return avatar_path;
                    }

                    public String getStatus_zh() {
                        return status_zh;
                    }

                    public int getIs_master() {
                        return is_master;
                    }

                    public int getLevel() {
                        return level;
                    }

                    public String getLevel_zh() {
                        return level_zh;
                    }

                    public String getAuth_video_path() {
                        return auth_video_path;
                    }

                    /**
                     * Returns the stored list, not a copy. Changes made through it are seen by
                     * every holder of this UserBeanX.
                     */
                    public List<String>  getPhotos() {
                        return photos;
                    }

                    public List<String>  getVoice() {
                        return voice;
                    }

                    public List<FavoriteGamesBeanXX> getFavorite_games() {
                        return favorite_games;
                    }

                    public Object getLatitude() {
                        return latitude;
                    }

                    public Object getLongitude() {
                        return longitude;
                    }

                    public Object getLocation_city() {
                        return location_city;
                    }

                    public int getIs_active() {
                        return is_active;
                    }

                    public List<String> getFavorite_tag() {
                        return favorite_tag;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setNo(String no) {
                        this.no = no;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public void setAge(int age) {
                        this.age = age;
                    }

                    public void setSign(String sign) {
                        this.sign = sign;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }

                    public void setGender(int gender) {
                        this.gender = gender;
                    }

                    public void setProfession_id(int profession_id) {
                        this.profession_id = profession_id;
                    }

                    public void setSchool_id(Object school_id) {
                        this.school_id = school_id;
                    }

                    public void setUser_status(int user_status) {
                        this.user_status = user_status;
                    }

                    public void setAuthentication(int authentication) {
                        this.authentication = authentication;
                    }

                    public void setValid_decorations(Object valid_decorations) {
                        this.valid_decorations = valid_decorations;
                    }

                    public void setLast_at(String last_at) {
                        this.last_at = last_at;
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

                    public void setBirthday(String birthday) {
                        this.birthday = birthday;
                    }

                    public void setZodiac(String zodiac) {
                        this.zodiac = zodiac;
                    }

                    public void setCity(String city) {
                        this.city = city;
                    }

                    public void setAvatar_path(String avatar_path) {
                        this.avatar_path = avatar_path;
                    }

                    public void setStatus_zh(String status_zh) {
                        this.status_zh = status_zh;
                    }

                    public void setIs_master(int is_master) {
                        this.is_master = is_master;
                    }

                    public void setLevel(int level) {
                        this.level = level;
                    }

                    public void setLevel_zh(String level_zh) {
                        this.level_zh = level_zh;
                    }

                    public void setAuth_video_path(String auth_video_path) {
                        this.auth_video_path = auth_video_path;
                    }

                    public void setPhotos(List<String> photos) {
                        this.photos = photos;
                    }

                    public void setVoice(List<String> voice) {
                        this.voice = voice;
                    }

                    /**
                     * Keeps the caller's list reference, so later changes to that list by the
                     * caller also show here.
                     */
                    public void setFavorite_games(List<FavoriteGamesBeanXX> favorite_games) {
                        this.favorite_games = favorite_games;
                    }

                    public void setLatitude(Object latitude) {
                        this.latitude = latitude;
                    }

                    public void setLongitude(Object longitude) {
                        this.longitude = longitude;
                    }

                    public void setLocation_city(Object location_city) {
                        this.location_city = location_city;
                    }

                    public void setIs_active(int is_active) {
                        this.is_active = is_active;
                    }

                    public void setFavorite_tag(List<String> favorite_tag) {
                        this.favorite_tag = favorite_tag;
                    }

                    /**
                     * The third class with this same two-field shape. It has a String game_id and
                     * is not assignable to the other two.
                     */
                    public static class FavoriteGamesBeanXX {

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
        }
    }
}
