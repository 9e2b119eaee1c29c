/*
 * Holds a tree of plain data objects whose only logic is field access and one constructor: a
 * DynaCommBean carries a LinksBean, a MetaBean and a list of DataBean, and each DataBean carries a
 * DataBean.ReplyBean, a DataBean.UserBean and a list of CommentInfoBean. Each getter returns its
 * field as stored and each setter stores its argument as given, with no check, copy or conversion.
 * Fields are public, so direct access and the accessors share the same storage and no call order
 * is needed. Unset fields keep Java defaults of 0, false or null. Every class implements
 * Serializable except UserBeanX and the types nested in it.
 */
package com.jalrerel.duoduo.entry;

import java.io.Serializable;
import java.util.List;

/**
 * The root of the tree. No serialVersionUID is declared, so the JVM computes one from the class
 * shape. Adding, removing or retyping a member changes that value, and bytes written before the
 * change then fail to read back with InvalidClassException. equals and hashCode are not
 * overridden, so two roots holding equal data compare unequal and both stay in a HashSet.
 */
public class DynaCommBean implements Serializable {

    /**
     * Null until set, so a chain such as getLinks().getNext() throws NullPointerException on a
     * fresh instance.
     */
    public LinksBean links;
    /**
     * Null until set; its int fields are only meaningful once a MetaBean has been assigned here.
     */
    public MetaBean meta;
    /**
     * Declared as the List interface, which is not itself Serializable. Writing the root succeeds
     * only when the runtime list and every DataBean element in it can be serialized, and a null
     * here is written as null.
     */
    public List<DataBean> data;

    public LinksBean getLinks() {
        return links;
    }

    public void setLinks(LinksBean links) {
        this.links = links;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes what this bean holds and what it serializes.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference. A later change the caller makes to that list shows up here,
     * and null is accepted and stored as null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Seven plain counters and one path. Every int starts at 0 and no method relates one value to
     * another, so nothing here keeps from no greater than to or current_page within last_page; a
     * reader has to check such relations itself.
     */
    public static class MetaBean implements Serializable {
        /**
         * Bean introspection derives the property name from getCurrent_page by lowering only its
         * first letter, giving current_page, so property names match the field names, underscores
         * included.
         */
        public int current_page;
        /**
         * An int with default 0, so a MetaBean that was never filled in cannot be told apart from
         * one whose from is 0.
         */
        public int from;
        /**
         * Stored as set. It is not compared with current_page or total anywhere in this class.
         */
        public int last_page;
        /**
         * The only reference-typed field in MetaBean, so it is the only one that can be null; the
         * int fields can only be 0.
         */
        public String path;
        /**
         * A value of 0 is accepted. A caller that divides total by per_page must handle 0 itself,
         * since int division by zero throws ArithmeticException.
         */
        public int per_page;
        public int to;
        /**
         * Held in an int, so its range ends at 2147483647. Arithmetic on it, such as multiplying
         * per_page by current_page, also runs in int and wraps around silently past that limit.
         */
        public int total;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getFrom() {
            return from;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getPer_page() {
            return per_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Three String fields and one Object field, each null until set and never checked for content
     * or format.
     */
    public static class LinksBean implements Serializable {
        public String first;
        public String last;
        public String next;
        /**
         * Declared as Object, unlike its three String siblings, so any value type can be stored. A
         * reader has to test the type before casting, or a cast to String throws
         * ClassCastException. Because this class is Serializable, the stored value must also be
         * Serializable or writing the object throws NotSerializableException.
         */
        public Object prev;

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getNext() {
            return next;
        }

        public void setNext(String next) {
            this.next = next;
        }

        /**
         * Returns the raw Object; no conversion to String happens here.
         */
        public Object getPrev() {
            return prev;
        }

        public void setPrev(Object prev) {
            this.prev = prev;
        }
    }

    /**
     * One element of data. It is static, so an instance needs no enclosing DynaCommBean and can be
     * created and serialized on its own.
     */
    public static class DataBean implements Serializable {

        /**
         * Primitive int, so the default 0 and a real id of 0 look the same to a reader.
         */
        public int comment_id;
        public String content;
        /**
         * Kept as a String with no parsing, so any text is accepted and no date check happens
         * here.
         */
        public String created_at;
        /**
         * Another plain int with default 0; nothing in this class links it to comment_id or to
         * another DataBean.
         */
        public int pid;
        /**
         * Stored as given, defaulting to 0; nothing relates it to other records.
         */
        public int post_id;
        /**
         * Inside DataBean the simple name ReplyBean resolves to DataBean.ReplyBean, the member
         * type declared just below.
         */
        public ReplyBean reply;
        /**
         * Resolves to DataBean.UserBean. CommentInfoBean.user refers to this same type, so a
         * UserBean can be shared between a DataBean and its CommentInfoBean entries.
         */
        public UserBean user;
        /**
         * null until set; no initializer creates an empty list. Whether the list serializes
         * depends on its runtime List implementation.
         */
        public List<CommentInfoBean> comment_info;

        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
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

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getPost_id() {
            return post_id;
        }

        public void setPost_id(int post_id) {
            this.post_id = post_id;
        }

        public ReplyBean getReply() {
            return reply;
        }

        public void setReply(ReplyBean reply) {
            this.reply = reply;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Hands back the stored list, or null on a fresh instance, so a caller looping over it
         * must check for null first.
         */
        public List<CommentInfoBean> getComment_info() {
            return comment_info;
        }

        /**
         * Stores the reference as given, with no copy.
         */
        public void setComment_info(List<CommentInfoBean> comment_info) {
            this.comment_info = comment_info;
        }

        /**
         * Implements Serializable, like the enclosing DataBean. It is a
         * different class from CommentInfoBean.ReplyBean despite the same fields, so neither can
         * be assigned to the other's reply field; values have to be copied field by field.
         */
        public static class ReplyBean implements Serializable {

            /**
             * Primitive int, so a missing age reads back as 0.
             */
            public int age;
            /**
             * Declared Object, so any value can be stored. Writing this bean through Java
             * serialization throws NotSerializableException when the value held here is not
             * Serializable; the same holds for the other Object fields in the class.
             */
            public Object auth_video_path;
            public int authentication;
            /**
             * avatar and avatar_path are two independent Strings; setting one does not update the
             * other.
             */
            public String avatar;
            public String avatar_path;
            public String birthday;
            public String city;
            public String created_at;
            /**
             * Object-typed, so code that reads it has to check its type before treating it as any
             * particular kind of value.
             */
            public Object deleted_at;
            public Object favorite_tag;
            /**
             * A bare int with no range check; whatever value is set is kept as it is.
             */
            public int gender;
            public int has_follow;
            public int id;
            /**
             * Held as text. Doing arithmetic requires parsing, for example with new BigDecimal,
             * which throws NumberFormatException for text that is not a number and
             * NullPointerException when the field is still null.
             */
            public String income_total;
            public int is_active;
            public int is_master;
            public String last_at;
            /**
             * latitude and longitude are both Object, so a reader has to check whether it holds a
             * number, a String or null before using the value.
             */
            public Object latitude;
            public int level;
            public String level_zh;
            public Object location_city;
            public Object longitude;
            public String nickname;
            /**
             * A String, so a value with leading zeros such as 007 keeps them, which an int field
             * would lose.
             */
            public String no;
            /**
             * A free-text String that is not checked or formatted here.
             */
            public String phone;
            public Object profession_id;
            public String province;
            public String recharge_total;
            public Object school_id;
            public String sign;
            public String spent_total;
            public String status_zh;
            public String updated_at;
            public int user_status;
            /**
             * Inside DataBean.ReplyBean the simple name resolves to its own nested
             * ValidDecorationsBeanXX, not to the same-named type under CommentInfoBean.ReplyBean.
             */
            public ValidDecorationsBeanXX valid_decorations;
            public String zodiac;
            /**
             * Element type resolves to DataBean.ReplyBean.FavoriteGamesBeanXX. Like the other List
             * fields it serializes only when the runtime list and its elements can be serialized.
             */
            public List<FavoriteGamesBeanXX> favorite_games;
            /**
             * A List<String> stored by reference; it is null until set and no empty list is
             * created.
             */
            public List<String> photos;
            /**
             * List<String> here, while UserBean declares voice as Object, so a copy between the
             * two types has to convert or cast this value.
             */
            public List<String> voice;

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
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

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public Object getFavorite_tag() {
                return favorite_tag;
            }

            public void setFavorite_tag(Object favorite_tag) {
                this.favorite_tag = favorite_tag;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public int getHas_follow() {
                return has_follow;
            }

            public void setHas_follow(int has_follow) {
                this.has_follow = has_follow;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIncome_total() {
                return income_total;
            }

            public void setIncome_total(String income_total) {
                this.income_total = income_total;
            }

            public int getIs_active() {
                return is_active;
            }

            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }

            public int getIs_master() {
                return is_master;
            }

            public void setIs_master(int is_master) {
                this.is_master = is_master;
            }

            public String getLast_at() {
                return last_at;
            }

            public void setLast_at(String last_at) {
                this.last_at = last_at;
            }

            public Object getLatitude() {
                return latitude;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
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

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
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

            public Object getProfession_id() {
                return profession_id;
            }

            public void setProfession_id(Object profession_id) {
                this.profession_id = profession_id;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getRecharge_total() {
                return recharge_total;
            }

            public void setRecharge_total(String recharge_total) {
                this.recharge_total = recharge_total;
            }

            public Object getSchool_id() {
                return school_id;
            }

            public void setSchool_id(Object school_id) {
                this.school_id = school_id;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getSpent_total() {
                return spent_total;
            }

            public void setSpent_total(String spent_total) {
                this.spent_total = spent_total;
            }

            public String getStatus_zh() {
                return status_zh;
            }

            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public int getUser_status() {
                return user_status;
            }

            public void setUser_status(int user_status) {
                this.user_status = user_status;
            }

            /**
             * Returns the stored holder or null; callers reading avatar_frame through it must
             * check for null first.
             */
            public ValidDecorationsBeanXX getValid_decorations() {
                return valid_decorations;
            }

            public void setValid_decorations(ValidDecorationsBeanXX valid_decorations) {
                this.valid_decorations = valid_decorations;
            }

            public String getZodiac() {
                return zodiac;
            }

            public void setZodiac(String zodiac) {
                this.zodiac = zodiac;
            }

            /**
             * Returns the live list; changes made through it change this bean.
             */
            public List<FavoriteGamesBeanXX> getFavorite_games() {
                return favorite_games;
            }

            public void setFavorite_games(List<FavoriteGamesBeanXX> favorite_games) {
                this.favorite_games = favorite_games;
            }

            public List<String> getPhotos() {
                return photos;
            }

            public void setPhotos(List<String> photos) {
                this.photos = photos;
            }

            /**
             * Returns the list itself, or null when nothing was set.
             */
            public List<String> getVoice() {
                return voice;
            }

            public void setVoice(List<String> voice) {
                this.voice = voice;
            }

            /**
             * Serializable, like the ReplyBean that holds it. It is distinct from the
             * same-named type under CommentInfoBean.ReplyBean and from ValidDecorationsBean under
             * UserBean, even though all three have the same two fields.
             */
            public static class ValidDecorationsBeanXX implements Serializable {

                /**
                 * Both fields are null until set, so getAvatar_frame().getCover_image_path()
                 * throws NullPointerException on a fresh instance.
                 */
                public AvatarFrameBeanXX avatar_frame;
                public HomeEffectsBeanXX home_effects;

                public AvatarFrameBeanXX getAvatar_frame() {
                    return avatar_frame;
                }

                public void setAvatar_frame(AvatarFrameBeanXX avatar_frame) {
                    this.avatar_frame = avatar_frame;
                }

                public HomeEffectsBeanXX getHome_effects() {
                    return home_effects;
                }

                public void setHome_effects(HomeEffectsBeanXX home_effects) {
                    this.home_effects = home_effects;
                }

                /**
                 * A pair of paths for one frame: the cover is a String, while the effects path is
                 * Object.
                 */
                public static class AvatarFrameBeanXX implements Serializable {

                    public String cover_image_path;
                    /**
                     * Object rather than String, so a reader has to check the type before casting,
                     * and Java serialization of the enclosing bean requires the stored value to be
                     * Serializable.
                     */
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
                 * Unlike AvatarFrameBeanXX, both of its fields are Strings, so no cast is needed
                 * to read them.
                 */
                public static class HomeEffectsBeanXX implements Serializable {

                    public String cover_image_path;
                    /**
                     * String here but Object in AvatarFrameBeanXX, so code that handles both kinds
                     * of decoration reads them differently.
                     */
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
             * Serializable, but a different type from UserBean.FavoriteGamesBean with
             * identical fields. A list of one cannot be assigned where a list of the other is
             * expected.
             */
            public static class FavoriteGamesBeanXX implements Serializable {

                /**
                 * An id held as a String, so comparisons need equals; == compares references and
                 * can be false for two strings with the same text.
                 */
                public String game_id;
                /**
                 * Stored as set; nothing ties it to game_id.
                 */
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
        }

        /**
         * This one is Serializable, like ReplyBean, but its field types differ from ReplyBean's.
         * city, province and sign are Object here and String there, and voice is Object here and
         * List<String> there. Code that reads both kinds of user has to handle both shapes.
         */
        public static class UserBean implements Serializable {

            /**
             * Primitive, default 0, as in ReplyBean.
             */
            public int age;
            public Object auth_video_path;
            public int authentication;
            /**
             * Null until set. Because UserBean is Serializable, a non-null AuthenticationInfoBean
             * here is written along with it.
             */
            public AuthenticationInfoBean authentication_info;
            public String avatar;
            public String avatar_path;
            /**
             * Object-typed with no further structure; any value it holds must itself be
             * Serializable for the UserBean to serialize.
             */
            public Object bank;
            public String birthday;
            public Object city;
            public String created_at;
            /**
             * A nested holder of six String amounts; null until set.
             */
            public CurrencyBean currency;
            public Object deleted_at;
            /**
             * Null until set, so a reader needs a null check before looking at the experience
             * values.
             */
            public ExperienceBarBean experience_bar;
            /**
             * fans_count, follows_count, view_count and visit_count are separate ints; none of
             * them is computed from another here.
             */
            public int fans_count;
            public Object favorite_tag;
            public int follows_count;
            public int gender;
            /**
             * The only boolean in UserBean and it defaults to false. It is independent of the int
             * field authentication, so the two can disagree.
             */
            public boolean had_authentication;
            public int has_follow;
            /**
             * An int flag with no range check and default 0.
             */
            public int has_p;
            public int id;
            public String income_total;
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
            /**
             * A stored count, not computed from any list in this bean.
             */
            public int online_skill_count;
            public String phone;
            /**
             * profession and profession_id are both Object, and nothing here keeps them consistent
             * with each other.
             */
            public Object profession;
            public Object profession_id;
            public Object province;
            public String recharge_total;
            /**
             * Null until set; when present it is written along with the UserBean.
             */
            public RoomBean room;
            public Object school_id;
            public Object sign;
            public String spent_total;
            public String status_zh;
            public String updated_at;
            public int user_status;
            /**
             * The nested decoration types are Serializable and are written with the UserBean.
             */
            public ValidDecorationsBean valid_decorations;
            public int view_count;
            public int visit_count;
            public String zodiac;
            /**
             * Element type resolves to UserBean.FavoriteGamesBean, the member declared below in
             * this class.
             */
            public List<FavoriteGamesBean> favorite_games;
            public List<String> photos;
            /**
             * An Object, so it may hold a list, a String or any other value. Callers must test its
             * type before casting.
             */
            public Object voice;

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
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

            public AuthenticationInfoBean getAuthentication_info() {
                return authentication_info;
            }

            public void setAuthentication_info(AuthenticationInfoBean authentication_info) {
                this.authentication_info = authentication_info;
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

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public Object getCity() {
                return city;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            /**
             * Returns the same CurrencyBean instance that is stored, so setting its fields changes
             * this user.
             */
            public CurrencyBean getCurrency() {
                return currency;
            }

            public void setCurrency(CurrencyBean currency) {
                this.currency = currency;
            }

            public Object getDeleted_at() {
                return deleted_at;
            }

            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            /**
             * Returns the stored holder; null when none was set.
             */
            public ExperienceBarBean getExperience_bar() {
                return experience_bar;
            }

            public void setExperience_bar(ExperienceBarBean experience_bar) {
                this.experience_bar = experience_bar;
            }

            public int getFans_count() {
                return fans_count;
            }

            public void setFans_count(int fans_count) {
                this.fans_count = fans_count;
            }

            public Object getFavorite_tag() {
                return favorite_tag;
            }

            public void setFavorite_tag(Object favorite_tag) {
                this.favorite_tag = favorite_tag;
            }

            public int getFollows_count() {
                return follows_count;
            }

            public void setFollows_count(int follows_count) {
                this.follows_count = follows_count;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            /**
             * Named with the is prefix because the field is a primitive boolean, which is the
             * JavaBeans rule for boolean getters; introspection therefore reports the property
             * had_authentication.
             */
            public boolean isHad_authentication() {
                return had_authentication;
            }

            public void setHad_authentication(boolean had_authentication) {
                this.had_authentication = had_authentication;
            }

            public int getHas_follow() {
                return has_follow;
            }

            public void setHas_follow(int has_follow) {
                this.has_follow = has_follow;
            }

            public int getHas_p() {
                return has_p;
            }

            public void setHas_p(int has_p) {
                this.has_p = has_p;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIncome_total() {
                return income_total;
            }

            public void setIncome_total(String income_total) {
                this.income_total = income_total;
            }

            public int getIs_active() {
                return is_active;
            }

            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }

            public int getIs_master() {
                return is_master;
            }

            public void setIs_master(int is_master) {
                this.is_master = is_master;
            }

            public String getLast_at() {
                return last_at;
            }

            public void setLast_at(String last_at) {
                this.last_at = last_at;
            }

            public Object getLatitude() {
                return latitude;
            }

            public void setLatitude(Object latitude) {
                this.latitude = latitude;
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

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public int getOnline_skill_count() {
                return online_skill_count;
            }

            public void setOnline_skill_count(int online_skill_count) {
                this.online_skill_count = online_skill_count;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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

            public Object getProvince() {
                return province;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public String getRecharge_total() {
                return recharge_total;
            }

            public void setRecharge_total(String recharge_total) {
                this.recharge_total = recharge_total;
            }

            /**
             * Returns the stored RoomBean; its user_id is not checked against this user's id.
             */
            public RoomBean getRoom() {
                return room;
            }

            public void setRoom(RoomBean room) {
                this.room = room;
            }

            public Object getSchool_id() {
                return school_id;
            }

            public void setSchool_id(Object school_id) {
                this.school_id = school_id;
            }

            public Object getSign() {
                return sign;
            }

            public void setSign(Object sign) {
                this.sign = sign;
            }

            public String getSpent_total() {
                return spent_total;
            }

            public void setSpent_total(String spent_total) {
                this.spent_total = spent_total;
            }

            public String getStatus_zh() {
                return status_zh;
            }

            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public int getUser_status() {
                return user_status;
            }

            public void setUser_status(int user_status) {
                this.user_status = user_status;
            }

            public ValidDecorationsBean getValid_decorations() {
                return valid_decorations;
            }

            public void setValid_decorations(ValidDecorationsBean valid_decorations) {
                this.valid_decorations = valid_decorations;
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

            public String getZodiac() {
                return zodiac;
            }

            public void setZodiac(String zodiac) {
                this.zodiac = zodiac;
            }

            public List<FavoriteGamesBean> getFavorite_games() {
                return favorite_games;
            }

            public void setFavorite_games(List<FavoriteGamesBean> favorite_games) {
                this.favorite_games = favorite_games;
            }

            public List<String> getPhotos() {
                return photos;
            }

            public void setPhotos(List<String> photos) {
                this.photos = photos;
            }

            /**
             * Returns the raw Object without conversion.
             */
            public Object getVoice() {
                return voice;
            }

            public void setVoice(Object voice) {
                this.voice = voice;
            }

            /**
             * This class is Serializable, and so are AvatarFrameBean and HomeEffectsBean below.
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
                 * Serializable; see the note on ValidDecorationsBean. effects_file_path is
                 * Object here but String in HomeEffectsBean, so the two are read differently.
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
                 * Serializable, so a non-null instance is written with the UserBean.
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
             * Same two String fields as the other favorite-game classes; instances are not
             * interchangeable with those types.
             */
            public static class FavoriteGamesBean implements Serializable {

                /**
                 * A String id, so equality needs equals, not ==.
                 */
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
             * Flat holder for one room: ints default to 0, Strings to null, and
             * room_background_image can hold any Object.
             */
            public static class RoomBean implements Serializable {

                public String created_at;
                public String income_total;
                /**
                 * An int flag; any value is accepted, including ones other than 0 and 1.
                 */
                public int is_recommend;
                public int owner_is_online;
                /**
                 * Object-typed, unlike room_cover_image, which is a String, so reading it needs a
                 * type check before a cast.
                 */
                public Object room_background_image;
                public int room_category_id;
                public int room_count;
                public String room_cover_image;
                /**
                 * A stored number; it is not derived from room_count or any other field.
                 */
                public int room_hot;
                /**
                 * room_id and room_no are kept separately, one as an int and one as a String, and
                 * nothing here ties them together.
                 */
                public int room_id;
                public String room_name;
                public String room_no;
                public String room_notice;
                public String room_welcome;
                /**
                 * An int with no fixed range in this code; only values that some reader treats
                 * specially mean anything.
                 */
                public int status;
                public String updated_at;
                /**
                 * Not linked to UserBean.id by any code here; a RoomBean can be attached to a user
                 * with a different id.
                 */
                public int user_id;

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public String getIncome_total() {
                    return income_total;
                }

                public void setIncome_total(String income_total) {
                    this.income_total = income_total;
                }

                public int getIs_recommend() {
                    return is_recommend;
                }

                public void setIs_recommend(int is_recommend) {
                    this.is_recommend = is_recommend;
                }

                public int getOwner_is_online() {
                    return owner_is_online;
                }

                public void setOwner_is_online(int owner_is_online) {
                    this.owner_is_online = owner_is_online;
                }

                public Object getRoom_background_image() {
                    return room_background_image;
                }

                public void setRoom_background_image(Object room_background_image) {
                    this.room_background_image = room_background_image;
                }

                public int getRoom_category_id() {
                    return room_category_id;
                }

                public void setRoom_category_id(int room_category_id) {
                    this.room_category_id = room_category_id;
                }

                public int getRoom_count() {
                    return room_count;
                }

                public void setRoom_count(int room_count) {
                    this.room_count = room_count;
                }

                public String getRoom_cover_image() {
                    return room_cover_image;
                }

                public void setRoom_cover_image(String room_cover_image) {
                    this.room_cover_image = room_cover_image;
                }

                public int getRoom_hot() {
                    return room_hot;
                }

                public void setRoom_hot(int room_hot) {
                    this.room_hot = room_hot;
                }

                public int getRoom_id() {
                    return room_id;
                }

                public void setRoom_id(int room_id) {
                    this.room_id = room_id;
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

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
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
             * All six amounts are Strings. To add two of them, parse with BigDecimal: "0.1" plus
             * "0.2" gives exactly 0.3, whereas Double.parseDouble gives 0.30000000000000004.
             */
            public static class CurrencyBean implements Serializable {

                /**
                 * Unparsed text; an empty or null value fails only when a caller tries to parse
                 * it.
                 */
                public String coin;
                public String coin_in;
                /**
                 * A String like the others, so a sign in the text is kept as text and is not
                 * checked here.
                 */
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
             * Holds id and user_id as two separate ints; nothing here checks that user_id matches
             * the enclosing UserBean.id.
             */
            public static class AuthenticationInfoBean implements Serializable {

                public String card_id;
                public String created_at;
                public int id;
                /**
                 * id_card and id_card_with_man are Object, so their values need a type check
                 * before use and must be Serializable for the bean to serialize.
                 */
                public Object id_card;
                public Object id_card_with_man;
                /**
                 * A plain String with no validation.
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

            /**
             * experience_now is a double and experience_total an int, so experience_now /
             * experience_total runs in double arithmetic: 30.5 / 100 gives 0.305. With
             * experience_total at its default 0 the result is Infinity, or NaN when experience_now
             * is also 0, instead of an exception.
             */
            public static class ExperienceBarBean implements Serializable {

                public double experience_now;
                public int experience_total;

                /**
                 * Returns the double exactly as stored; no rounding happens here.
                 */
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
        }

        /**
         * Has only a three-argument constructor and no no-argument one, so new CommentInfoBean()
         * does not compile. Java deserialization still works, because the first non-serializable
         * superclass, Object, supplies the no-argument constructor that deserialization calls.
         */
        public static class CommentInfoBean implements Serializable{

            public int comment_id;
            public String content;
            public String created_at;
            public int pid;
            public int post_id;
            /**
             * Inside CommentInfoBean the simple name ReplyBean resolves to the member
             * CommentInfoBean.ReplyBean, not to DataBean.ReplyBean.
             */
            public ReplyBean reply;
            /**
             * CommentInfoBean declares no UserBean member, so this name resolves to
             * DataBean.UserBean, not to UserBeanX.
             */
            public UserBean user;
            /**
             * userNickname and replyNickname are separate Strings. Setting them does not change
             * user.nickname or reply.nickname, and the reverse is also true, so the two can
             * differ.
             */
            public String userNickname;
            public String replyNickname;

            /**
             * Sets only content and the two nicknames. For example, new CommentInfoBean("hi", "A",
             * "B") leaves comment_id, pid and post_id at 0 and reply, user and created_at null.
             * Each argument is stored as given, nulls included.
             */
            public CommentInfoBean(String content, String userNickname, String replyNickname) {
                this.content = content;
                this.userNickname = userNickname;
                this.replyNickname = replyNickname;
            }

            public int getComment_id() {
                return comment_id;
            }

            public void setComment_id(int comment_id) {
                this.comment_id = comment_id;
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

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public int getPost_id() {
                return post_id;
            }

            public void setPost_id(int post_id) {
                this.post_id = post_id;
            }

            public ReplyBean getReply() {
                return reply;
            }

            public void setReply(ReplyBean reply) {
                this.reply = reply;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * Returns the value given to the constructor or setter; it is not read from user.
             */
            public String getUserNickname() {
                return userNickname;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;
            }

            /**
             * Returns the stored String; it is not derived from reply.
             */
            public String getReplyNickname() {
                return replyNickname;
            }

            public void setReplyNickname(String replyNickname) {
                this.replyNickname = replyNickname;
            }

            /**
             * Implements Serializable, like the enclosing CommentInfoBean. It is a
             * separate type from DataBean.ReplyBean, and the two are not assignable to each other.
             */
            public static class ReplyBean implements Serializable {

                /**
                 * Primitive int with default 0.
                 */
                public int age;
                /**
                 * Object-typed; a value stored here has to be Serializable, or writing the
                 * enclosing CommentInfoBean throws NotSerializableException.
                 */
                public Object auth_video_path;
                public int authentication;
                public String avatar;
                public String avatar_path;
                public String birthday;
                /**
                 * A String here, while UserBean and UserBeanX declare city as Object.
                 */
                public String city;
                public String created_at;
                public Object deleted_at;
                public Object favorite_tag;
                public int gender;
                public int has_follow;
                public int id;
                /**
                 * Stored as text; arithmetic requires parsing, which throws NumberFormatException
                 * on non-numeric text.
                 */
                public String income_total;
                public int is_active;
                public int is_master;
                public String last_at;
                /**
                 * latitude and longitude are Object, so readers must check the runtime type.
                 */
                public Object latitude;
                public int level;
                public String level_zh;
                public Object location_city;
                public Object longitude;
                /**
                 * Independent of CommentInfoBean.replyNickname; nothing copies between them.
                 */
                public String nickname;
                public String no;
                public String phone;
                public Object profession_id;
                public String province;
                public String recharge_total;
                public Object school_id;
                public String sign;
                public String spent_total;
                public String status_zh;
                public String updated_at;
                public int user_status;
                /**
                 * Resolves to CommentInfoBean.ReplyBean.ValidDecorationsBeanXX, the member
                 * declared in this class.
                 */
                public ValidDecorationsBeanXX valid_decorations;
                public String zodiac;
                /**
                 * Element type resolves to this class's own FavoriteGamesBeanXX.
                 */
                public List<FavoriteGamesBeanXX> favorite_games;
                public List<String> photos;
                /**
                 * A List<String>, matching DataBean.ReplyBean but not UserBean, where voice is an
                 * Object.
                 */
                public List<String> voice;

                public int getAge() {
                    return age;
                }

                public void setAge(int age) {
                    this.age = age;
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

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public Object getDeleted_at() {
                    return deleted_at;
                }

                public void setDeleted_at(Object deleted_at) {
                    this.deleted_at = deleted_at;
                }

                public Object getFavorite_tag() {
                    return favorite_tag;
                }

                public void setFavorite_tag(Object favorite_tag) {
                    this.favorite_tag = favorite_tag;
                }

                public int getGender() {
                    return gender;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public int getHas_follow() {
                    return has_follow;
                }

                public void setHas_follow(int has_follow) {
                    this.has_follow = has_follow;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getIncome_total() {
                    return income_total;
                }

                public void setIncome_total(String income_total) {
                    this.income_total = income_total;
                }

                public int getIs_active() {
                    return is_active;
                }

                public void setIs_active(int is_active) {
                    this.is_active = is_active;
                }

                public int getIs_master() {
                    return is_master;
                }

                public void setIs_master(int is_master) {
                    this.is_master = is_master;
                }

                public String getLast_at() {
                    return last_at;
                }

                public void setLast_at(String last_at) {
                    this.last_at = last_at;
                }

                public Object getLatitude() {
                    return latitude;
                }

                public void setLatitude(Object latitude) {
                    this.latitude = latitude;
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

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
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

                public Object getProfession_id() {
                    return profession_id;
                }

                public void setProfession_id(Object profession_id) {
                    this.profession_id = profession_id;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getRecharge_total() {
                    return recharge_total;
                }

                public void setRecharge_total(String recharge_total) {
                    this.recharge_total = recharge_total;
                }

                public Object getSchool_id() {
                    return school_id;
                }

                public void setSchool_id(Object school_id) {
                    this.school_id = school_id;
                }

                public String getSign() {
                    return sign;
                }

                public void setSign(String sign) {
                    this.sign = sign;
                }

                public String getSpent_total() {
                    return spent_total;
                }

                public void setSpent_total(String spent_total) {
                    this.spent_total = spent_total;
                }

                public String getStatus_zh() {
                    return status_zh;
                }

                public void setStatus_zh(String status_zh) {
                    this.status_zh = status_zh;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public int getUser_status() {
                    return user_status;
                }

                public void setUser_status(int user_status) {
                    this.user_status = user_status;
                }

                /**
                 * Returns the stored holder or null.
                 */
                public ValidDecorationsBeanXX getValid_decorations() {
                    return valid_decorations;
                }

                public void setValid_decorations(ValidDecorationsBeanXX valid_decorations) {
                    this.valid_decorations = valid_decorations;
                }

                public String getZodiac() {
                    return zodiac;
                }

                public void setZodiac(String zodiac) {
                    this.zodiac = zodiac;
                }

                /**
                 * Returns the live list; changes made through it change this reply.
                 */
                public List<FavoriteGamesBeanXX> getFavorite_games() {
                    return favorite_games;
                }

                public void setFavorite_games(List<FavoriteGamesBeanXX> favorite_games) {
                    this.favorite_games = favorite_games;
                }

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

                /**
                 * Both fields are null until set; readers must check for null before going into
                 * them.
                 */
                public static class ValidDecorationsBeanXX implements Serializable {

                    public AvatarFrameBeanXX avatar_frame;
                    public HomeEffectsBeanXX home_effects;

                    public AvatarFrameBeanXX getAvatar_frame() {
                        return avatar_frame;
                    }

                    public void setAvatar_frame(AvatarFrameBeanXX avatar_frame) {
                        this.avatar_frame = avatar_frame;
                    }

                    public HomeEffectsBeanXX getHome_effects() {
                        return home_effects;
                    }

                    public void setHome_effects(HomeEffectsBeanXX home_effects) {
                        this.home_effects = home_effects;
                    }

                    /**
                     * The cover path is a String and the effects path an Object, so the two are
                     * read differently.
                     */
                    public static class AvatarFrameBeanXX implements Serializable {

                        public String cover_image_path;
                        /**
                         * Object here but String in HomeEffectsBeanXX; check its type before
                         * casting.
                         */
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
                     * Both paths are Strings, so they can be read without a cast.
                     */
                    public static class HomeEffectsBeanXX implements Serializable {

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
                 * Two String fields; ids compare with equals, not ==.
                 */
                public static class FavoriteGamesBeanXX implements Serializable {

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
            }

            /**
             * Does not implement Serializable, so writing an instance with ObjectOutputStream
             * throws NotSerializableException. Compared with UserBean it lacks fields such as
             * authentication_info, bank, currency, experience_bar, room and the counters, so it
             * cannot hold a copy of everything in a UserBean.
             */
            public static class UserBeanX {

                public int age;
                public Object auth_video_path;
                public int authentication;
                public String avatar;
                public String avatar_path;
                public String birthday;
                /**
                 * Object, like UserBean.city, so a type check comes before any cast.
                 */
                public Object city;
                public String created_at;
                public Object deleted_at;
                public Object favorite_tag;
                public int gender;
                public int has_follow;
                public int id;
                /**
                 * Held as text, so numeric use needs parsing.
                 */
                public String income_total;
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
                public Object profession_id;
                /**
                 * province and sign are Object here, as in UserBean, but String in the ReplyBean
                 * types.
                 */
                public Object province;
                public String recharge_total;
                public Object school_id;
                public Object sign;
                public String spent_total;
                public String status_zh;
                public String updated_at;
                public int user_status;
                /**
                 * Resolves to UserBeanX.ValidDecorationsBeanX, which is not Serializable either.
                 */
                public ValidDecorationsBeanX valid_decorations;
                public String zodiac;
                /**
                 * Element type resolves to UserBeanX.FavoriteGamesBeanX.
                 */
                public List<FavoriteGamesBeanX> favorite_games;
                public List<String> photos;
                /**
                 * An Object, as in UserBean; callers must test its type before casting.
                 */
                public Object voice;

                public int getAge() {
                    return age;
                }

                public void setAge(int age) {
                    this.age = age;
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

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public Object getCity() {
                    return city;
                }

                public void setCity(Object city) {
                    this.city = city;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public Object getDeleted_at() {
                    return deleted_at;
                }

                public void setDeleted_at(Object deleted_at) {
                    this.deleted_at = deleted_at;
                }

                public Object getFavorite_tag() {
                    return favorite_tag;
                }

                public void setFavorite_tag(Object favorite_tag) {
                    this.favorite_tag = favorite_tag;
                }

                public int getGender() {
                    return gender;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public int getHas_follow() {
                    return has_follow;
                }

                public void setHas_follow(int has_follow) {
                    this.has_follow = has_follow;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getIncome_total() {
                    return income_total;
                }

                public void setIncome_total(String income_total) {
                    this.income_total = income_total;
                }

                public int getIs_active() {
                    return is_active;
                }

                public void setIs_active(int is_active) {
                    this.is_active = is_active;
                }

                public int getIs_master() {
                    return is_master;
                }

                public void setIs_master(int is_master) {
                    this.is_master = is_master;
                }

                public String getLast_at() {
                    return last_at;
                }

                public void setLast_at(String last_at) {
                    this.last_at = last_at;
                }

                public Object getLatitude() {
                    return latitude;
                }

                public void setLatitude(Object latitude) {
                    this.latitude = latitude;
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

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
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

                public Object getProfession_id() {
                    return profession_id;
                }

                public void setProfession_id(Object profession_id) {
                    this.profession_id = profession_id;
                }

                public Object getProvince() {
                    return province;
                }

                public void setProvince(Object province) {
                    this.province = province;
                }

                public String getRecharge_total() {
                    return recharge_total;
                }

                public void setRecharge_total(String recharge_total) {
                    this.recharge_total = recharge_total;
                }

                public Object getSchool_id() {
                    return school_id;
                }

                public void setSchool_id(Object school_id) {
                    this.school_id = school_id;
                }

                public Object getSign() {
                    return sign;
                }

                public void setSign(Object sign) {
                    this.sign = sign;
                }

                public String getSpent_total() {
                    return spent_total;
                }

                public void setSpent_total(String spent_total) {
                    this.spent_total = spent_total;
                }

                public String getStatus_zh() {
                    return status_zh;
                }

                public void setStatus_zh(String status_zh) {
                    this.status_zh = status_zh;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public int getUser_status() {
                    return user_status;
                }

                public void setUser_status(int user_status) {
                    this.user_status = user_status;
                }

                public ValidDecorationsBeanX getValid_decorations() {
                    return valid_decorations;
                }

                public void setValid_decorations(ValidDecorationsBeanX valid_decorations) {
                    this.valid_decorations = valid_decorations;
                }

                public String getZodiac() {
                    return zodiac;
                }

                public void setZodiac(String zodiac) {
                    this.zodiac = zodiac;
                }

                public List<FavoriteGamesBeanX> getFavorite_games() {
                    return favorite_games;
                }

                public void setFavorite_games(List<FavoriteGamesBeanX> favorite_games) {
                    this.favorite_games = favorite_games;
                }

                public List<String> getPhotos() {
                    return photos;
                }

                public void setPhotos(List<String> photos) {
                    this.photos = photos;
                }

                /**
                 * Returns the raw Object without conversion.
                 */
                public Object getVoice() {
                    return voice;
                }

                public void setVoice(Object voice) {
                    this.voice = voice;
                }

                /**
                 * Not Serializable, like the UserBeanX that holds it. Both fields are null until
                 * set.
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
                     * Not Serializable. Its cover path is a String, while the effects path is an
                     * Object.
                     */
                    public static class AvatarFrameBeanX {

                        public String cover_image_path;
                        /**
                         * Object-typed, so a reader checks its type before casting.
                         */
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
                     * Not Serializable; both of its paths are Strings.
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
                 * Not Serializable, unlike FavoriteGamesBean and both FavoriteGamesBeanXX types,
                 * which have the same two fields.
                 */
                public static class FavoriteGamesBeanX {

                    /**
                     * A String id; compare it with equals, not ==.
                     */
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
            }
        }
    }
}
