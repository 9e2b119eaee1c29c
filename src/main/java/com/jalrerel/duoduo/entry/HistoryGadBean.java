/*
 * Holds one page of records as plain mutable data: a list of DataBean entries, plus a LinksBean
 * and a MetaBean beside it. Each nested type is a static class of public fields with matching
 * getters and setters, so state can be read or written through either the fields or the accessors.
 * All getters but one return the stored field unchanged. The exception is DataBean.getStart_date,
 * which passes the stored text through PriceFormatter, while the field and its setter keep the raw
 * string. There is no constructor, validation or null handling, so unset references stay null and
 * unset ints stay 0.
 */
package com.jalrerel.duoduo.entry;

import app.image.PriceFormatter;

import java.util.List;

/**
 * Top-level holder. With no constructor or initial values, all three fields start null and stay
 * null until assigned, so callers of getData, getLinks or getMeta must handle null.
 */
public class HistoryGadBean {

    /**
     * Order and duplicates in this list are whatever was assigned. Nothing here sorts, filters or
     * deduplicates entries.
     */
    public List<DataBean> data;
    /**
     * links and meta are independent of data. Nothing here checks that they agree with the size or
     * content of the list.
     */
    public LinksBean links;
    /**
     * Paging figures are stored as given and never recomputed from data. For example, an empty
     * data list can sit beside a meta whose total is 50.
     */
    public MetaBean meta;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result also changes this bean.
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
     * Keeps the caller's list instance, so later changes the caller makes to that list show up
     * here. Passing null simply clears the data.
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
     * One record in data. Its fields are declared in two blocks: some here, and the rest after the
     * setters. Every accessor except getStart_date is a plain read or write of one field.
     */
    public static class DataBean {

        /**
         * Status-like values such as appeal_status, mix_status, order_status and refund_status are
         * free-form strings. No enum or allowed-value check restricts them, so comparisons
         * elsewhere must match the exact text.
         */
        public String appeal_status;
        public String created_at;
        /**
         * cut, like order_total and unit_price, is kept as text. Any arithmetic needs the caller
         * to parse it, and a non-numeric value would only surface at that parse, not when it is
         * stored here.
         */
        public String cut;
        /**
         * game carries its own game_id. Nothing ties that nested value to the game_id field below,
         * so the two can disagree if set separately.
         */
        public GameBean game;
        /**
         * As an int, this reads as 0 if never assigned, which cannot be told apart from a real id
         * of 0.
         */
        public int game_id;
        /**
         * master.id and master_user_id are separate values that no code here keeps in step.
         */
        public MasterBean master;
        public int master_user_id;
        /**
         * StatusBean also has a mix_status field. The two are independent, and setting one leaves
         * the other untouched.
         */
        public String mix_status;
        public int num;
        /**
         * Declared as Object, so any value type can be stored. Callers must check the runtime type
         * before casting; a wrong cast throws ClassCastException at the caller, not here.
         */
        public Object order_comment;
        public String order_describe;

        public String getAppeal_status() {
            return appeal_status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCut() {
            return cut;
        }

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

        public int getNum() {
            return num;
        }

        public Object getOrder_comment() {
            return order_comment;
        }

        public String getOrder_describe() {
            return order_describe;
        }

        /**
         * Reads a field declared further down. Instance fields are visible throughout the class
         * body, so declaration order does not matter.
         */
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
         * payment_amount is Object while order_total is String, so the two amounts cannot be
         * compared without first converting the Object value.
         */
        public Object getPayment_amount() {
            return payment_amount;
        }

        public String getPayment_method() {
            return payment_method;
        }

        /**
         * reason may be null, and its canceled member may also be null. Reaching the describe text
         * needs both checks.
         */
        public ReasonBean getReason() {
            return reason;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public Object getRemarks() {
            return remarks;
        }

        /**
         * Unlike every other getter, this does not return the stored field. It hands start_date to
         * the PriceFormatter instance's formatDateToMinute and returns that output. Reading the
         * public field directly gives the raw text, so the two paths can yield different strings.
         */
        public String getStart_date() {

            // getInstance and formatDateToMinute run on every call, and this getter stores
            // nothing. How a null or unusual start_date is handled depends on formatDateToMinute.
            // Passing this result back into setStart_date would store the formatted text in place
            // of the original.
            return PriceFormatter.getInstance().formatDateToMinute(start_date);
        }

        /**
         * status holds a structured value, while status_name is a separate plain string. Neither
         * is derived from the other.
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

        /**
         * Returns the raw text. Unlike getStart_date, no formatting is applied here.
         */
        public String getUnit_price() {
            return unit_price;

        }

        public String getUpdated_at() {
            return updated_at;
        }

        /**
         * user and user_id follow the same split as master and master_user_id: the nested object's
         * id is never checked against user_id.
         */
        public UserBean getUser() {
            return user;
        }

        /**
         * user_coupon_id is Object while user_id is int. So an unset coupon id reads as null,
         * whereas an unset user_id reads as 0.
         */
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

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        /**
         * Stores the raw string unchanged. Formatting happens only on the way out, through
         * getStart_date.
         */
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
         * The rest of DataBean's fields. Declaring them after the methods that use them is legal
         * in Java and changes nothing about how the accessors behave.
         */
        public int order_id;
        public Object order_note;
        public String order_status;
        public String order_total;
        public String out_trade_no;
        public Object payment_amount;
        public String payment_method;
        public ReasonBean reason;
        public String refund_status;
        public Object remarks;
        /**
         * start_date is the only field whose getter reshapes it. Direct access to this public
         * field bypasses that formatting.
         */
        public String start_date;
        public StatusBean status;
        public String status_name;
        public String unit;
        /**
         * unit_price, unit, num and order_total are stored separately. For example, num 3 and
         * unit_price "10" sit beside whatever order_total was set; no 30 is computed or checked.
         */
        public String unit_price;
        public String updated_at;
        public UserBean user;
        public Object user_coupon_id;
        public int user_id;

        /**
         * Wrapper with one nested slot. A reason whose canceled is left null is accepted here and
         * simply carries no details.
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
             * Two free-text strings, both possibly null. No length or content rules apply.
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
         * Profile nested in a record as master. It has mostly the same field names as UserBean but
         * types several more precisely: sign, province, city, profession_id, photos, voice,
         * auth_video_path and valid_decorations. UserBean keeps those as Object, so values cannot
         * move between the two classes without conversion.
         */
        public static class MasterBean {

            /**
             * Values such as gender, is_active, is_master and authentication are plain ints. No
             * range check limits them to particular codes.
             */
            public int id;
            public String nickname;
            public int gender;
            public String phone;
            public String avatar;
            public String birthday;
            public String sign;
            public String province;
            public String city;
            public int level;
            public int user_status;
            public int is_active;
            public int is_master;
            public int authentication;
            /**
             * level and level_zh are stored independently, so setting one never updates the other.
             */
            public String level_zh;
            public String zodiac;
            /**
             * A string like the DataBean money fields. Callers that need a number must parse it
             * themselves.
             */
            public String spent_total;
            public String last_at;
            /**
             * Coordinates are Object and may hold any type or null. Code needing a number must
             * convert after checking the type.
             */
            public Object latitude;
            public Object longitude;
            public Object location_city;
            public String created_at;
            /**
             * deleted_at is Object and may be null. Nothing here interprets its value.
             */
            public Object deleted_at;
            public String updated_at;
            public int profession_id;
            public Object school_id;
            public String no;
            /**
             * age is a stored int, not computed from birthday. The two can disagree, for example
             * after only setBirthday is called.
             */
            public int age;
            public String auth_video_path;
            public Object favorite_tag;
            public int getId() {
                return id;
            }
            /**
             * avatar and avatar_path are two separate strings, and neither getter derives one from
             * the other.
             */
            public String avatar_path;
            public String status_zh;
            /**
             * valid_decorations can be null, and each of its two members can be null
             * independently.
             */
            public ValidDecorationsBean valid_decorations;
            /**
             * Elements are FavoriteGamesBeanX. This type is distinct from
             * UserBean.FavoriteGamesBean even though both have the same two String fields, so a
             * list of one cannot be assigned to the other.
             */
            public List<FavoriteGamesBeanX> favorite_games;
            /**
             * The getters for voice and photos return the stored list itself, so edits through the
             * result change this bean.
             */
            public List<String> voice;
            public List<String> photos;
            public String getNickname() {
                return nickname;
            }
            public int getGender() {
                return gender;
            }
            public String getPhone() {
                return phone;
            }
            public String getAvatar() {
                return avatar;
            }
            public String getBirthday() {
                return birthday;
            }
            public String getSign() {
                return sign;
            }
            public String getProvince() {
                return province;
            }
            public String getCity() {
                return city;
            }
            public int getLevel() {
                return level;
            }
            public int getUser_status() {
                return user_status;
            }
            public int getIs_active() {
                return is_active;
            }
            public int getIs_master() {
                return is_master;
            }
            public int getAuthentication() {
                return authentication;
            }
            public String getLevel_zh() {
                return level_zh;
            }
            public String getZodiac() {
                return zodiac;
            }
            public String getSpent_total() {
                return spent_total;
            }
            public String getLast_at() {
                return last_at;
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
            public String getCreated_at() {
                return created_at;
            }
            public Object getDeleted_at() {
                return deleted_at;
            }
            public String getUpdated_at() {
                return updated_at;
            }
            public int getProfession_id() {
                return profession_id;
            }
            public Object getSchool_id() {
                return school_id;
            }
            public String getNo() {
                return no;
            }
            public int getAge() {
                return age;
            }
            public String getAuth_video_path() {
                return auth_video_path;
            }
            public Object getFavorite_tag() {
                return favorite_tag;
            }
            public String getAvatar_path() {
                return avatar_path;
            }
            public String getStatus_zh() {
                return status_zh;
            }
            public ValidDecorationsBean getValid_decorations() {
                return valid_decorations;
            }
            public List<FavoriteGamesBeanX> getFavorite_games() {
                return favorite_games;
            }
            public List<String> getVoice() {
                return voice;
            }
            public List<String> getPhotos() {
                return photos;
            }
            public void setId(int id) {
                this.id = id;
            }
            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
            public void setGender(int gender) {
                this.gender = gender;
            }
            public void setPhone(String phone) {
                this.phone = phone;
            }
            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }
            public void setSign(String sign) {
                this.sign = sign;
            }
            public void setProvince(String province) {
                this.province = province;
            }
            public void setCity(String city) {
                this.city = city;
            }
            public void setLevel(int level) {
                this.level = level;
            }
            public void setUser_status(int user_status) {
                this.user_status = user_status;
            }
            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }
            public void setIs_master(int is_master) {
                this.is_master = is_master;
            }
            public void setAuthentication(int authentication) {
                this.authentication = authentication;
            }
            public void setLevel_zh(String level_zh) {
                this.level_zh = level_zh;
            }
            public void setZodiac(String zodiac) {
                this.zodiac = zodiac;
            }
            public void setSpent_total(String spent_total) {
                this.spent_total = spent_total;
            }
            public void setLast_at(String last_at) {
                this.last_at = last_at;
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
            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }
            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
            public void setProfession_id(int profession_id) {
                this.profession_id = profession_id;
            }
            public void setSchool_id(Object school_id) {
                this.school_id = school_id;
            }
            public void setNo(String no) {
                this.no = no;
            }
            public void setAge(int age) {
                this.age = age;
            }
            public void setAuth_video_path(String auth_video_path) {
                this.auth_video_path = auth_video_path;
            }
            public void setFavorite_tag(Object favorite_tag) {
                this.favorite_tag = favorite_tag;
            }
            public void setAvatar_path(String avatar_path) {
                this.avatar_path = avatar_path;
            }
            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }
            public void setValid_decorations(ValidDecorationsBean valid_decorations) {
                this.valid_decorations = valid_decorations;
            }
            /**
             * Keeps the caller's list instance rather than copying it.
             */
            public void setFavorite_games(List<FavoriteGamesBeanX> favorite_games) {
                this.favorite_games = favorite_games;
            }

            public void setVoice(List<String> voice) {
                this.voice = voice;
            }
            public void setPhotos(List<String> photos) {
                this.photos = photos;
            }
            /**
             * Groups two decoration entries. AvatarFrameBean and HomeEffectsBean share field names
             * but differ in one type: effects_file_path is Object in the first and String in the
             * second.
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
                     * Object-typed, unlike HomeEffectsBean's effects_file_path. A caller expecting
                     * text must check the type before casting.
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
                 * Both fields are plain strings. Nothing here checks that they are valid paths or
                 * that the files exist.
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
             * game_id here is a String, while DataBean.game_id and GameBean.game_id are int.
             * Matching them needs a conversion; for example, comparing "7" with 7 needs
             * Integer.parseInt or String.valueOf first.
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
         * Holds the structured status of a record, stored as given, with no link to
         * DataBean.status_name.
         */
        public static class StatusBean {
            /**
             * Wildcard lists have an element type unknown at compile time. Elements can only be
             * read as Object, and nothing but null can be added through these references.
             */
            public List<?> action_b;
            public List<?> action_c;
            public String mix_status;
            /**
             * Separate from DataBean.status_name; nothing copies one into the other.
             */
            public String zh_status;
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
            public void setAction_b(List<?> action_b) {
                this.action_b = action_b;
            }
            public void setAction_c(List<?> action_c) {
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
         * Game details nested in a record. Its unit field exists alongside DataBean.unit as an
         * independent string.
         */
        public static class GameBean {

            public String apply_describe;
            public String apply_picture;
            public String apply_picture_path;
            public int apply_status;
            public String cover;
            public String cover_path;
            /**
             * created_at is Object here but updated_at is String, so the two timestamps cannot be
             * handled the same way without a type check.
             */
            public Object created_at;
            public String explain;
            public int game_id;
            public String game_name;
            public String icon;
            public String icon_path;
            /**
             * A list of strings with no ordering or numeric check. An empty or null list is stored
             * as is.
             */
            public List<String> price;
            /**
             * show_category, show_home, sort and type are raw ints. Nothing here sorts by sort or
             * limits the range of any of them.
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
         * Profile nested in a record as user, with the same field names as MasterBean but looser
         * types. Fields typed Object here accept anything and return Object, so callers must check
         * and cast. valid_decorations is a bare Object rather than a ValidDecorationsBean.
         */
        public static class UserBean {
            public int id;
            public String nickname;
            public int gender;
            public String phone;
            public String avatar;
            public String birthday;
            /**
             * sign, province and city are Object here but String in MasterBean, so shared display
             * code cannot read both without a type check.
             */
            public Object sign;
            public Object province;
            public Object city;
            public int level;
            public int user_status;
            public int is_active;
            public int is_master;
            public int authentication;
            public String level_zh;
            public String zodiac;
            public String spent_total;
            public String last_at;
            public Object latitude;
            public Object longitude;
            public Object location_city;
            /**
             * voice and photos are Object here, whereas MasterBean types them as List<String>.
             * Treating them as lists needs an instanceof check first.
             */
            public Object voice;
            public String created_at;
            public Object deleted_at;
            public String updated_at;
            public Object profession_id;
            public Object school_id;
            public Object photos;
            public String no;
            public int age;
            public Object auth_video_path;
            public Object favorite_tag;
            public String avatar_path;
            public String status_zh;
            public Object valid_decorations;
            /**
             * Elements are UserBean.FavoriteGamesBean, not MasterBean's FavoriteGamesBeanX. The
             * same data must be copied field by field to move between the two.
             */
            public List<FavoriteGamesBean> favorite_games;
            public int getId() {
                return id;
            }
            public String getNickname() {
                return nickname;
            }
            public int getGender() {
                return gender;
            }
            public String getPhone() {
                return phone;
            }
            public String getAvatar() {
                return avatar;
            }
            public String getBirthday() {
                return birthday;
            }
            public Object getSign() {
                return sign;
            }
            public Object getProvince() {
                return province;
            }
            public Object getCity() {
                return city;
            }
            public int getLevel() {
                return level;
            }
            public int getUser_status() {
                return user_status;
            }
            public int getIs_active() {
                return is_active;
            }
            public int getIs_master() {
                return is_master;
            }
            public int getAuthentication() {
                return authentication;
            }
            public String getLevel_zh() {
                return level_zh;
            }
            public String getZodiac() {
                return zodiac;
            }
            public String getSpent_total() {
                return spent_total;
            }
            public String getLast_at() {
                return last_at;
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
            public Object getVoice() {
                return voice;
            }
            public String getCreated_at() {
                return created_at;
            }
            public Object getDeleted_at() {
                return deleted_at;
            }
            public String getUpdated_at() {
                return updated_at;
            }
            public Object getProfession_id() {
                return profession_id;
            }
            public Object getSchool_id() {
                return school_id;
            }
            public Object getPhotos() {
                return photos;
            }
            public String getNo() {
                return no;
            }
            public int getAge() {
                return age;
            }
            public Object getAuth_video_path() {
                return auth_video_path;
            }
            public Object getFavorite_tag() {
                return favorite_tag;
            }
            public String getAvatar_path() {
                return avatar_path;
            }
            public String getStatus_zh() {
                return status_zh;
            }
            public Object getValid_decorations() {
                return valid_decorations;
            }
            public List<FavoriteGamesBean> getFavorite_games() {
                return favorite_games;
            }
            public void setId(int id) {
                this.id = id;
            }
            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
            public void setGender(int gender) {
                this.gender = gender;
            }
            public void setPhone(String phone) {
                this.phone = phone;
            }
            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }
            public void setSign(Object sign) {
                this.sign = sign;
            }
            public void setProvince(Object province) {
                this.province = province;
            }
            public void setCity(Object city) {
                this.city = city;
            }
            public void setLevel(int level) {
                this.level = level;
            }
            public void setUser_status(int user_status) {
                this.user_status = user_status;
            }
            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }
            public void setIs_master(int is_master) {
                this.is_master = is_master;
            }
            public void setAuthentication(int authentication) {
                this.authentication = authentication;
            }
            public void setLevel_zh(String level_zh) {
                this.level_zh = level_zh;
            }
            public void setZodiac(String zodiac) {
                this.zodiac = zodiac;
            }
            public void setSpent_total(String spent_total) {
                this.spent_total = spent_total;
            }
            public void setLast_at(String last_at) {
                this.last_at = last_at;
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
            public void setVoice(Object voice) {
                this.voice = voice;
            }
            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }
            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
            public void setProfession_id(Object profession_id) {
                this.profession_id = profession_id;
            }
            public void setSchool_id(Object school_id) {
                this.school_id = school_id;
            }
            public void setPhotos(Object photos) {
                this.photos = photos;
            }
            public void setNo(String no) {
                this.no = no;
            }
            public void setAge(int age) {
                this.age = age;
            }
            public void setAuth_video_path(Object auth_video_path) {
                this.auth_video_path = auth_video_path;
            }
            public void setFavorite_tag(Object favorite_tag) {
                this.favorite_tag = favorite_tag;
            }
            public void setAvatar_path(String avatar_path) {
                this.avatar_path = avatar_path;
            }
            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }
            public void setValid_decorations(Object valid_decorations) {
                this.valid_decorations = valid_decorations;
            }
            public void setFavorite_games(List<FavoriteGamesBean> favorite_games) {
                this.favorite_games = favorite_games;
            }
            /**
             * Same shape as FavoriteGamesBeanX, with game_id as a String rather than an int.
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
    }
    /**
     * Four strings stored as given. Any of them may be null, and nothing here checks that they are
     * well formed or consistent with MetaBean.
     */
    public static class LinksBean {
        public String first;
        public String last;
        public String next;
        public String prev;
        public String getFirst() {
            return first;
        }
        public String getLast() {
            return last;
        }
        public String getNext() {
            return next;
        }
        public String getPrev() {
            return prev;
        }
        public void setFirst(String first) {
            this.first = first;
        }
        public void setLast(String last) {
            this.last = last;
        }
        public void setNext(String next) {
            this.next = next;
        }
        public void setPrev(String prev) {
            this.prev = prev;
        }
    }
    /**
     * Paging numbers stored exactly as assigned. Nothing checks that from is at most to, that
     * current_page is at most last_page, or that the counts match data.size(). For example,
     * current_page 5 with last_page 2 is accepted.
     */
    public static class MetaBean {
        /**
         * All counters are int and stay 0 when never set, so an unfilled MetaBean reads as page 0
         * of 0 with total 0.
         */
        public int current_page;
        public int from;
        public int last_page;
        public String path;
        public int per_page;
        public int to;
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
}
