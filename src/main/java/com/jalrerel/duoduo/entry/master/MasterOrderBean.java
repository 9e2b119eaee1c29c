/*
 * Models a paged list of orders: data holds the order records, links holds first, last, next and
 * prev references, and meta holds paging counters. Each order in DataBean embeds a GameBean and a
 * UserBean, and UserBean embeds a CurrencyBean, so a reader goes data, then one order, then game,
 * user or user.currency. Every class holds public fields with plain getters and setters and no
 * validation, and setters keep the exact reference given, so lists and nested objects stay shared
 * with whoever passed them. GameBean and UserBean are declared inside DataBean, while LinksBean
 * and MetaBean sit directly in MasterOrderBean.
 */
package com.jalrerel.duoduo.entry.master;

import java.util.List;

    /**
     * The three top-level fields are independent: nothing checks that the size of data agrees with
     * the counters in meta.
     */
    public class MasterOrderBean {

    /**
     * Null until set, not an empty list, so callers iterating it must check first.
     */
    public List<DataBean> data;
    public LinksBean links;
    public MetaBean meta;

    /**
     * Returns the same list object held in data, so changes a caller makes to it show up in this
     * bean.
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
     * Stores the list as given without a copy; passing null clears the orders.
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
     * One order record; it repeats game_id and user_id next to the embedded game and user objects,
     * and no code keeps the two in step, so a setter on one never updates the other.
     */
    public static class DataBean {
    public String created_at;
    /**
     * May be null even when game_id is set, since the two are filled separately; check before
     * reading its fields.
     */
    public GameBean game;
    public int game_id;
    public int master_user_id;
    /**
     * num and unit_price are ints while order_total is a String, so any arithmetic mixing them
     * needs order_total parsed first; for example, comparing 2 × 30 = 60 with a stored text
     * "60.00" fails as strings but matches once parsed.
     */
    public int num;
    public int order_id;
    public String order_total;
    /**
     * start_date and created_at are kept as unparsed text, so sorting them as strings only orders
     * them correctly if every value shares one fixed-width format.
     */
    public String start_date;
    /**
     * status is a plain int and status_name a separate string; nothing here maps one to the other,
     * so changing one leaves the other as it was.
     */
    public int status;
    public String status_name;
    public String unit;
    public int unit_price;
    /**
     * Null until set, and unrelated in code to user_id below, which reads 0 when never filled in.
     */
    public UserBean user;
    public int user_id;

    public String getCreated_at() {
        return created_at;
    }

    public GameBean getGame() {
        return game;
    }

    public int getGame_id() {
        return game_id;
    }

    public int getMaster_user_id() {
        return master_user_id;
    }

    public int getNum() {
        return num;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_total() {
        return order_total;
    }

    public String getStart_date() {
        return start_date;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getUnit() {
        return unit;
    }

    public int getUnit_price() {
        return unit_price;
    }

    public UserBean getUser() {
        return user;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public void setMaster_user_id(int master_user_id) {
        this.master_user_id = master_user_id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnit_price(int unit_price) {
        this.unit_price = unit_price;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Nested inside DataBean rather than MasterOrderBean, so code outside refers to it as
     * MasterOrderBean.DataBean.GameBean; like the other inner types it is static and needs no
     * enclosing instance.
     */
    public static class GameBean {
        public String apply_describe;
        public String apply_picture;
        public int apply_status;
        public String cover;
        /**
         * Object-typed, unlike DataBean's String created_at, so callers must test the runtime type
         * before casting; it may also be null.
         */
        public Object created_at;
        public String explain;
        public int game_id;
        public String game_name;
        public String icon;
        /**
         * A list of strings rather than numbers, so any price arithmetic needs each element
         * parsed; it is null until set.
         */
        public List<String> price;
        /**
         * show_category, show_home, sort and type are ints that read 0 when unset, so a 0 cannot
         * be told apart from a value never filled in.
         */
        public int show_category;
        public int show_home;
        public int sort;
        public int type;
        /**
         * A second unit field, separate from DataBean.unit; nothing keeps the two equal.
         */
        public String unit;
        public Object updated_at;

        public String getApply_describe() {
            return apply_describe;
        }

        public String getApply_picture() {
            return apply_picture;
        }

        public int getApply_status() {
            return apply_status;
        }

        public String getCover() {
            return cover;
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

        public Object getUpdated_at() {
            return updated_at;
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

        public void setCover(String cover) {
            this.cover = cover;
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

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }
    }

    /**
     * Also nested inside DataBean, written MasterOrderBean.DataBean.UserBean from outside; it
     * embeds a CurrencyBean holding the coin fields.
     */
    public static class UserBean {
        /**
         * age is kept as an int next to birthday as text; neither is derived from the other here,
         * so updating one does not change the other.
         */
        public int age;
        public String auth_video_path;
        public int authentication;
        public String avatar;
        public String birthday;
        public String city;
        public String created_at;
        /**
         * Null until set, so reaching a balance takes the chain user, then currency, then a field,
         * with a null check at each step.
         */
        public CurrencyBean currency;
        /**
         * Counts such as fans_count, follows_count, view_count and visit_count are ints with no
         * check against negative values.
         */
        public int fans_count;
        /**
         * Typed as Object, so it can hold a string, a list, a map or null alike; cast only after
         * an instanceof check.
         */
        public Object favorite_tag;
        public int follows_count;
        public int gender;
        /**
         * has_follow, has_p, is_master and authentication are ints, not booleans; nothing here
         * limits them to 0 and 1, so test the exact values the caller expects.
         */
        public int has_follow;
        public int has_p;
        public int id;
        public int is_master;
        public String nickname;
        public String no;
        public int online_skill_count;
        public String phone;
        public String profession;
        public int profession_id;
        public String province;
        public int school_id;
        public String sign;
        public String updated_at;
        public int view_count;
        public int visit_count;
        public String zodiac;
        /**
         * photos and voice are lists of strings held by reference; a caller that changes the list
         * it passed in also changes what this bean returns.
         */
        public List<String> photos;
        public List<String> voice;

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

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getCreated_at() {
            return created_at;
        }

        public CurrencyBean getCurrency() {
            return currency;
        }

        public int getFans_count() {
            return fans_count;
        }

        public Object getFavorite_tag() {
            return favorite_tag;
        }

        public int getFollows_count() {
            return follows_count;
        }

        public int getGender() {
            return gender;
        }

        public int getHas_follow() {
            return has_follow;
        }

        public int getHas_p() {
            return has_p;
        }

        public int getId() {
            return id;
        }

        public int getIs_master() {
            return is_master;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNo() {
            return no;
        }

        public int getOnline_skill_count() {
            return online_skill_count;
        }

        public String getPhone() {
            return phone;
        }

        public String getProfession() {
            return profession;
        }

        public int getProfession_id() {
            return profession_id;
        }

        public String getProvince() {
            return province;
        }

        public int getSchool_id() {
            return school_id;
        }

        public String getSign() {
            return sign;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getView_count() {
            return view_count;
        }

        public int getVisit_count() {
            return visit_count;
        }

        public String getZodiac() {
            return zodiac;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public List<String> getVoice() {
            return voice;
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

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCurrency(CurrencyBean currency) {
            this.currency = currency;
        }

        public void setFans_count(int fans_count) {
            this.fans_count = fans_count;
        }

        public void setFavorite_tag(Object favorite_tag) {
            this.favorite_tag = favorite_tag;
        }

        public void setFollows_count(int follows_count) {
            this.follows_count = follows_count;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHas_follow(int has_follow) {
            this.has_follow = has_follow;
        }

        public void setHas_p(int has_p) {
            this.has_p = has_p;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_master(int is_master) {
            this.is_master = is_master;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOnline_skill_count(int online_skill_count) {
            this.online_skill_count = online_skill_count;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public void setProfession_id(int profession_id) {
            this.profession_id = profession_id;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public void setVisit_count(int visit_count) {
            this.visit_count = visit_count;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public void setVoice(List<String> voice) {
            this.voice = voice;
        }

        /**
         * Every balance here is a String, so adding or comparing amounts needs parsing; for
         * example "9" sorts after "10" as text although it is the smaller number.
         */
        public static class CurrencyBean {
            public String coin;
            public String coin_in;
            public String negative_coin;
            public String negative_coin_in;
            public String positive_coin;
            public String positive_coin_in;

            public String getCoin() {
                return coin;
            }

            public String getCoin_in() {
                return coin_in;
            }

            public String getNegative_coin() {
                return negative_coin;
            }

            public String getNegative_coin_in() {
                return negative_coin_in;
            }

            public String getPositive_coin() {
                return positive_coin;
            }

            public String getPositive_coin_in() {
                return positive_coin_in;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public void setCoin_in(String coin_in) {
                this.coin_in = coin_in;
            }

            public void setNegative_coin(String negative_coin) {
                this.negative_coin = negative_coin;
            }

            public void setNegative_coin_in(String negative_coin_in) {
                this.negative_coin_in = negative_coin_in;
            }

            public void setPositive_coin(String positive_coin) {
                this.positive_coin = positive_coin;
            }

            public void setPositive_coin_in(String positive_coin_in) {
                this.positive_coin_in = positive_coin_in;
            }
        }
    }
    }

    /**
     * Direct member of MasterOrderBean, next to data and meta; first, last and next are Strings
     * while prev is Object, so prev needs a type check before it is used as text.
     */
    public static class LinksBean {
        public String first;
        public String last;
        public String next;
        public Object prev;

        public String getFirst() {
            return first;
        }

        public String getLast() {
            return last;
        }

        public String getNext() {
            return next;
        }

        public Object getPrev() {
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

        public void setPrev(Object prev) {
            this.prev = prev;
        }
    }

    /**
     * Paging counters as ints, all 0 until set; no code relates them, so from, to and per_page are
     * stored exactly as given even when they disagree with each other or with data.size(); if from
     * and to are read as an inclusive range, 11 to 20 spans ten records, yet nothing checks that
     * data holds ten.
     */
    public static class MetaBean {
        public int current_page;
        public int from;
        public int last_page;
        public String path;
        public int per_page;
        public int to;
        /**
         * total is separate from last_page and per_page; last_page is not recomputed from them, so
         * setting total alone leaves last_page unchanged.
         */
        public int total;

        /**
         * Each getter returns the field as stored, with no default substituted, so an unset
         * counter reads 0.
         */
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

        /**
         * Setters accept any int, including negatives or 0, with no range check.
         */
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
