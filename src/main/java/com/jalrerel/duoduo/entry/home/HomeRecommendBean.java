/*
 * Holds one page of a recommendation feed as plain mutable data, shaped like
 * HomeGameInfoMasterBean at the top: a data list, a LinksBean and a MetaBean. These nested types
 * are separate classes from the ones in that file, so an instance of one file's MetaBean cannot be
 * passed where the other's is expected. Each DataBean entry nests a UserBean, which in turn holds
 * a ValidDecorationsBean with two decoration beans, and a UserGameBean, which holds a
 * GameLevelBean. Reading a deep value therefore means walking that chain, and any link in it may
 * be null. Every field is public and every method is a bare getter or setter, so there is no
 * validation and no call order.
 */
package com.jalrerel.duoduo.entry.home;

import java.util.List;

/**
 *
 * 首页--首页推荐列表
 * */

public class HomeRecommendBean {


    /**
     * Same reference behaviour as the master bean's data list: no copy is made in either
     * direction, and the field is null until set.
     */
    public List<DataBean> data;
    public LinksBean links;
    public MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public LinksBean getLinks() {
        return links;
    }

    public MetaBean getMeta() {
        return meta;
    }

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
     * Field for field identical to HomeGameInfoMasterBean.LinksBean, including prev being Object,
     * yet a different class, so converting between them means copying each field.
     */
    public static class LinksBean {

        public String first;
        public String last;
        /**
         * prev is Object, so it can hold a value of any type. Test its type before treating it as
         * a String.
         */
        public Object prev;
        public String next;

        public String getFirst() {
            return first;
        }

        public String getLast() {
            return last;
        }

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
     * No relation among the six ints is enforced, so the page number, item range and total can
     * disagree without any error.
     */
    public static class MetaBean {

        public int current_page;
        public int from;
        public int last_page;
        public String path;
        public int per_page;
        public int to;
        /**
         * An int field, so totals above Integer.MAX_VALUE cannot be represented, and a total that
         * was never set reads 0.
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
     * One feed entry. Besides its own fields it owns a user object and a user_game object, each
     * null unless set.
     */
    public static class DataBean {

        public int post_id;
        /**
         * type is an int with no constants or checks in this class, so any value is accepted.
         */
        public int type;
        public int user_id;
        public String content;
        /**
         * images is a wildcard list, so its elements come back as Object and need casting, whereas
         * images_arr is typed List<String>. They are separate fields, and setting one leaves the
         * other unchanged.
         */
        public List<?> images;
        public List<String> images_arr;
        /**
         * human_at and created_at are both free text, and nothing here keeps them consistent or
         * parses them.
         */
        public String human_at;
        /**
         * Video width and height are Strings, so an aspect ratio needs parsing first: "720" and
         * "1280" parse to 720 and 1280, giving 0.5625. The division has to guard against a height
         * of 0.
         */
        public String video_width;
        public String video_height;
        /**
         * video_path and video are independent fields, and setting one does not fill in the other.
         */
        public String video_path;
        public String video;
        public String address;
        public String created_at;
        public int user_game_id;
        /**
         * These counters are plain ints that this bean never increments. A caller updating a count
         * locally has to call the setter or assign the field itself.
         */
        public int gift_count;
        public int comment_count;
        public int praise_count;
        /**
         * praise_status is an int with no checks, kept apart from praise_count, and changing one
         * does not change the other.
         */
        public int praise_status;
        public UserBean user;
        public UserGameBean user_game;

        public int getPost_id() {
            return post_id;
        }

        public int getType() {
            return type;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getContent() {
            return content;
        }

        public List<?> getImages() {
            return images;
        }

        public List<String> getImages_arr() {
            return images_arr;
        }

        public String getHuman_at() {
            return human_at;
        }

        public String getVideo_width() {
            return video_width;
        }

        public String getVideo_height() {
            return video_height;
        }

        public String getVideo_path() {
            return video_path;
        }

        public String getVideo() {
            return video;
        }

        public String getAddress() {
            return address;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getUser_game_id() {
            return user_game_id;
        }

        public int getGift_count() {
            return gift_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public int getPraise_status() {
            return praise_status;
        }

        public UserBean getUser() {
            return user;
        }

        public UserGameBean getUser_game() {
            return user_game;
        }

        public void setPost_id(int post_id) {
            this.post_id = post_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImages(List<?> images) {
            this.images = images;
        }

        public void setImages_arr(List<String> images_arr) {
            this.images_arr = images_arr;
        }

        public void setHuman_at(String human_at) {
            this.human_at = human_at;
        }

        public void setVideo_width(String video_width) {
            this.video_width = video_width;
        }

        public void setVideo_height(String video_height) {
            this.video_height = video_height;
        }

        public void setVideo_path(String video_path) {
            this.video_path = video_path;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUser_game_id(int user_game_id) {
            this.user_game_id = user_game_id;
        }

        public void setGift_count(int gift_count) {
            this.gift_count = gift_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public void setPraise_count(int praise_count) {
            this.praise_count = praise_count;
        }

        public void setPraise_status(int praise_status) {
            this.praise_status = praise_status;
        }

        /**
         * Keeps the given object by reference, so edits made to that UserBean through any other
         * reference appear in this entry as well.
         */
        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setUser_game(UserGameBean user_game) {
            this.user_game = user_game;
        }

        /**
         * Poster profile. It carries status_zh and level_zh as text next to the numeric level, and
         * nothing keeps the text and the number in step.
         */
        public static class UserBean {

            public int id;
            public String avatar;
            public String avatar_path;
            public String nickname;
            public int is_active;
            public int level;
            public int gender;
            /**
             * age is stored alongside birthday with no link between them, so setting one leaves
             * the other unchanged and possibly out of date.
             */
            public int age;
            public int authentication;
            public String birthday;
            public int is_master;
            public String status_zh;
            public String level_zh;
            public String zodiac;
            /**
             * Null unless set. Reading a frame image needs a null check at each step:
             * getValid_decorations(), then getAvatar_frame(), then getCover_image_path().
             */
            public ValidDecorationsBean valid_decorations;

            /**
             * Groups two decoration beans, and either may be null independently of the other.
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
                 * effects_file_path is Object here but String in HomeEffectsBean, so code shared
                 * between the two types cannot read this field as a String without a type check.
                 */
                public  static class AvatarFrameBean {

                    public Object effects_file_path;
                    public String cover_image_path;

                    public Object getEffects_file_path() {
                        return effects_file_path;
                    }

                    public String getCover_image_path() {
                        return cover_image_path;
                    }

                    public void setEffects_file_path(Object effects_file_path) {
                        this.effects_file_path = effects_file_path;
                    }

                    public void setCover_image_path(String cover_image_path) {
                        this.cover_image_path = cover_image_path;
                    }
                }

                /**
                 * Has the same two field names as AvatarFrameBean, but both are typed String. The
                 * classes are unrelated types, so one cannot stand in for the other.
                 */
                public static class HomeEffectsBean {

                    public String effects_file_path;
                    public String cover_image_path;

                    public String getEffects_file_path() {
                        return effects_file_path;
                    }

                    public String getCover_image_path() {
                        return cover_image_path;
                    }

                    public void setEffects_file_path(String effects_file_path) {
                        this.effects_file_path = effects_file_path;
                    }

                    public void setCover_image_path(String cover_image_path) {
                        this.cover_image_path = cover_image_path;
                    }
                }
            }



            public int getId() {
                return id;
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

            public int getIs_active() {
                return is_active;
            }

            public int getLevel() {
                return level;
            }

            public int getGender() {
                return gender;
            }

            public int getAge() {
                return age;
            }

            public int getAuthentication() {
                return authentication;
            }

            public String getBirthday() {
                return birthday;
            }

            public int getIs_master() {
                return is_master;
            }

            public String getStatus_zh() {
                return status_zh;
            }

            public String getLevel_zh() {
                return level_zh;
            }

            public String getZodiac() {
                return zodiac;
            }

            public ValidDecorationsBean getValid_decorations() {
                return valid_decorations;
            }

            public void setId(int id) {
                this.id = id;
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

            public void setIs_active(int is_active) {
                this.is_active = is_active;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setAuthentication(int authentication) {
                this.authentication = authentication;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setIs_master(int is_master) {
                this.is_master = is_master;
            }

            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }

            public void setLevel_zh(String level_zh) {
                this.level_zh = level_zh;
            }

            public void setZodiac(String zodiac) {
                this.zodiac = zodiac;
            }

            /**
             * Stores the reference given, and passing null removes the decorations.
             */
            public void setValid_decorations(ValidDecorationsBean valid_decorations) {
                this.valid_decorations = valid_decorations;
            }
        }

        /**
         * Game data attached to an entry. Here order_score and order_count are ints and price is a
         * String, the reverse of the master bean's DataBean, where order_score is a String and
         * price an int.
         */
        public static class UserGameBean {

            public int user_game_id;
            public int game_id;
            public int game_level_id;
            public int order_score;
            public int order_count;
            public int order_come_in;
            public String game_name;
            public String icon;
            /**
             * price is text, so sums or comparisons need parsing first, which fails on null or
             * non-numeric text.
             */
            public String price;
            public String unit;
            /**
             * game_level carries its own game_level_id alongside the flat field above, and this
             * bean does not check that the two ids match.
             */
            public GameLevelBean game_level;
            /**
             * attr_info is a wildcard list, so its elements are read as Object.
             */
            public List<?> attr_info;

            public int getUser_game_id() {
                return user_game_id;
            }

            public int getGame_id() {
                return game_id;
            }

            public int getGame_level_id() {
                return game_level_id;
            }

            public int getOrder_score() {
                return order_score;
            }

            public int getOrder_count() {
                return order_count;
            }

            public int getOrder_come_in() {
                return order_come_in;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getIcon() {
                return icon;
            }

            public String getPrice() {
                return price;
            }

            public String getUnit() {
                return unit;
            }

            public GameLevelBean getGame_level() {
                return game_level;
            }

            public List<?> getAttr_info() {
                // Returns the stored list itself, so changes made through it alter this bean.
                return attr_info;
            }

            public void setUser_game_id(int user_game_id) {
                this.user_game_id = user_game_id;
            }

            public void setGame_id(int game_id) {
                this.game_id = game_id;
            }

            public void setGame_level_id(int game_level_id) {
                this.game_level_id = game_level_id;
            }

            public void setOrder_score(int order_score) {
                this.order_score = order_score;
            }

            public void setOrder_count(int order_count) {
                this.order_count = order_count;
            }

            public void setOrder_come_in(int order_come_in) {
                this.order_come_in = order_come_in;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setGame_level(GameLevelBean game_level) {
                this.game_level = game_level;
            }

            public void setAttr_info(List<?> attr_info) {
                this.attr_info = attr_info;
            }

            /**
             * Level record. created_at and updated_at are typed Object, unlike the String
             * timestamps elsewhere in this file, so they may hold any type and need a runtime type
             * check before use.
             */
            public static class GameLevelBean {

                public int game_level_id;
                public int game_id;
                public String level_name;
                /**
                 * sort is only stored, and nothing in this class orders levels by it.
                 */
                public int sort;
                public Object created_at;
                public Object updated_at;

                public int getGame_level_id() {
                    return game_level_id;
                }

                public int getGame_id() {
                    return game_id;
                }

                public String getLevel_name() {
                    return level_name;
                }

                public int getSort() {
                    return sort;
                }

                public Object getCreated_at() {
                    return created_at;
                }

                public Object getUpdated_at() {
                    return updated_at;
                }

                public void setGame_level_id(int game_level_id) {
                    this.game_level_id = game_level_id;
                }

                public void setGame_id(int game_id) {
                    this.game_id = game_id;
                }

                public void setLevel_name(String level_name) {
                    this.level_name = level_name;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setCreated_at(Object created_at) {
                    this.created_at = created_at;
                }

                /**
                 * Accepts any object, including null, with no conversion.
                 */
                public void setUpdated_at(Object updated_at) {
                    this.updated_at = updated_at;
                }
            }
        }
    }
}
