/*
 * Holds one page of a list response as plain mutable data: a list of DataBean entries, plus a
 * LinksBean and a MetaBean. Each entry carries ids, a price and order figures, location text,
 * profile text, and lists of photo and voice strings. Values go in through setters or direct field
 * assignment, since every field is public, and come out through getters. No method does anything
 * beyond reading or writing one field, so there are no checks, no conversions and no required call
 * order. Unset fields keep Java's defaults: 0 for int and null for references.
 */
package com.jalrerel.duoduo.entry.home;

import java.util.List;

/**
 * Top-level container whose three parts are independent, so any of them may be null while the
 * others are set.
 */
public class HomeGameInfoMasterBean {


    /**
     * The same List instance is stored and returned, so adding or removing items on a list
     * obtained from getData changes this bean. It is null until set, so check before iterating.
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

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
     * to that list show up here too.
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
     * Holds four link fields. prev is typed Object while the other three are String, so reading
     * prev as text needs an instanceof check or String.valueOf rather than a direct cast.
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
     * Seven paging fields with no checks between them. Nothing stops current_page from exceeding
     * last_page, or from from exceeding to, so a consumer that derives page ranges from these
     * values has to guard against such combinations itself.
     */
    public static class MetaBean {

        /**
         * As an int, an unset value reads as 0, which cannot be told apart from a real 0 sent as
         * data.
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

    /**
     * One list entry mixing numeric ids, text and lists. None of its setters validates or
     * converts, so whatever value is passed in is exactly what the matching getter later returns.
     */
    public static class DataBean {

        public int id;
        public int user_game_id;
        public int game_level_id;
        /**
         * price is an int here, while UserGameBean.price in HomeRecommendBean is a String, so code
         * moving a price between the two needs an explicit conversion.
         */
        public int price;
        public int order_count;
        /**
         * order_score is held as text, so comparing or sorting scores requires parsing it first,
         * and that parsing fails on null or non-numeric text.
         */
        public String order_score;
        public String auth_video_path;
        public String created_at;
        public String updated_at;
        public int laravel_through_key;
        public int profession_id;
        public String unit;
        /**
         * is_master is an int, not a boolean, and this class attaches no meaning to particular
         * values.
         */
        public int is_master;
        /**
         * Latitude and longitude are Strings. Turning them into numbers, e.g.
         * Double.parseDouble("31.2") giving 31.2, throws NumberFormatException on non-numeric text
         * and NullPointerException on null.
         */
        public String latitude;
        public String longitude;
        /**
         * favorite_tag and level_name are typed Object, so a value of any kind may be stored, and
         * callers must check the runtime type before casting.
         */
        public Object favorite_tag;
        public int school_id;
        public String location_city;
        public String city;
        public String sign;
        public String phone;
        public String province;
        public String avatar;
        /**
         * gender is a plain int with no range check, so any value is accepted.
         */
        public int gender;
        public String birthday;
        public String nickname;
        public Object level_name;
        public String no;
        /**
         * photos and voice are kept by reference, like the outer data list, and either may be null
         * or empty.
         */
        public List<String> photos;
        public List<String> voice;

        public int getId() {
            return id;
        }

        public int getUser_game_id() {
            return user_game_id;
        }

        public int getGame_level_id() {
            return game_level_id;
        }

        public int getPrice() {
            return price;
        }

        public int getOrder_count() {
            return order_count;
        }

        public String getOrder_score() {
            return order_score;
        }

        public String getAuth_video_path() {
            return auth_video_path;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getLaravel_through_key() {
            return laravel_through_key;
        }

        public int getProfession_id() {
            return profession_id;
        }

        public String getUnit() {
            return unit;
        }

        public int getIs_master() {
            return is_master;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public Object getFavorite_tag() {
            return favorite_tag;
        }

        public int getSchool_id() {
            return school_id;
        }

        public String getLocation_city() {
            return location_city;
        }

        public String getCity() {
            return city;
        }

        public String getSign() {
            return sign;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getNickname() {
            return nickname;
        }

        public Object getLevel_name() {
            return level_name;
        }

        public String getNo() {
            return no;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public List<String> getVoice() {
            return voice;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUser_game_id(int user_game_id) {
            this.user_game_id = user_game_id;
        }

        public void setGame_level_id(int game_level_id) {
            this.game_level_id = game_level_id;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public void setOrder_score(String order_score) {
            this.order_score = order_score;
        }

        public void setAuth_video_path(String auth_video_path) {
            this.auth_video_path = auth_video_path;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setLaravel_through_key(int laravel_through_key) {
            this.laravel_through_key = laravel_through_key;
        }

        public void setProfession_id(int profession_id) {
            this.profession_id = profession_id;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setIs_master(int is_master) {
            this.is_master = is_master;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setFavorite_tag(Object favorite_tag) {
            this.favorite_tag = favorite_tag;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        public void setLocation_city(String location_city) {
            this.location_city = location_city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setLevel_name(Object level_name) {
            this.level_name = level_name;
        }

        public void setNo(String no) {
            this.no = no;
        }

        /**
         * Stores the given list as is, and a null argument clears the field.
         */
        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public void setVoice(List<String> voice) {
            this.voice = voice;
        }
    }
}
