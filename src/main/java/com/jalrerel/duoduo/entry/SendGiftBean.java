/*
 * Models a gift record in three nested layers: SendGiftBean wraps one DataBean, and that DataBean
 * may reference one GiftableBean with its own set of fields. Each class keeps public fields plus
 * one getter and one setter per field, and these read or write the field with no checks, copying
 * or conversion, so direct field access and the accessors are interchangeable. Nothing is computed
 * here; callers fill the objects through setters or fields and read them back the same way.
 */
package com.jalrerel.duoduo.entry;

import java.util.List;

/**
 * There is no explicit constructor, so data stays null until setData is called or the field is
 * assigned, and readers of getData must handle null.
 */
public class SendGiftBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Int and double fields start at 0 and reference fields at null until set, so a 0 here cannot
     * be told apart from a value that was never filled.
     */
    public static class DataBean {

        public int commission;
        public String created_at;
        /**
         * from_user_id is an int while to_user_id below is a String, so comparing the two ids
         * needs a conversion on one side first.
         */
        public int from_user_id;
        /**
         * get_price and total_price are doubles, so sums built from them carry binary
         * floating-point rounding; for example 0.1 + 0.2 yields 0.30000000000000004 rather than
         * 0.3.
         */
        public double get_price;
        public String gift_cover_image;
        public String gift_cover_image_path;
        public String gift_name;
        public int gift_transaction_id;
        /**
         * The nested object stays null when not provided, so a chain such as
         * getGiftable().getContent() needs a null check first.
         */
        public GiftableBean giftable;
        /**
         * giftable_id and giftable_type are plain strings, and nothing links them to the giftable
         * object; setting one leaves the others unchanged.
         */
        public String giftable_id;
        public String giftable_type;
        /**
         * num and price are strings, so a product such as num "3" times price "2.5" must first be
         * parsed, for example with Integer.parseInt and Double.parseDouble, which throw on
         * malformed text; total_price is stored separately and is never recomputed from them here.
         */
        public String num;
        public String price;
        public String to_user_id;
        public double total_price;
        public String updated_at;

        public int getCommission() {
            return commission;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getFrom_user_id() {
            return from_user_id;
        }

        public double getGet_price() {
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

        public GiftableBean getGiftable() {
            return giftable;
        }

        public String getGiftable_id() {
            return giftable_id;
        }

        public String getGiftable_type() {
            return giftable_type;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public double getTotal_price() {
            return total_price;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        /**
         * Setters assign without validation, so negative or out-of-range numbers are stored
         * exactly as given.
         */
        public void setCommission(int commission) {
            this.commission = commission;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setFrom_user_id(int from_user_id) {
            this.from_user_id = from_user_id;
        }

        public void setGet_price(double get_price) {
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

        public void setGiftable(GiftableBean giftable) {
            this.giftable = giftable;
        }

        public void setGiftable_id(String giftable_id) {
            this.giftable_id = giftable_id;
        }

        public void setGiftable_type(String giftable_type) {
            this.giftable_type = giftable_type;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTo_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Holds content, image, video, lat/lon and counter fields; several are typed Object, so
         * their runtime class depends on whoever set them and must be checked before casting.
         */
        public static class GiftableBean {

            /**
             * address, city, lat, lon, user_game_id and the four video fields are Object, so each
             * getter returns whatever was stored; a cast such as (String) getCity() throws
             * ClassCastException if another type was set.
             */
            public Object address;
            public Object city;
            public String content;
            public String created_at;
            public String human_at;
            /**
             * images is a single String and images_arr a separate list; setting one never updates
             * the other.
             */
            public String images;
            public List<String> images_arr;
            /**
             * income_total is a double and shares the floating-point rounding noted for the prices
             * above.
             */
            public double income_total;
            public Object lat;
            public Object lon;
            public int post_id;
            /**
             * praise_status, recommend, status and type are plain ints with no range check, and
             * this class defines no meaning for their values.
             */
            public int praise_status;
            public int recommend;
            public int status;
            public int type;
            public String updated_at;
            public Object user_game_id;
            public int user_id;
            public Object video;
            public Object video_height;
            public Object video_path;
            public Object video_width;

            public Object getAddress() {
                return address;
            }

            public Object getCity() {
                return city;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getHuman_at() {
                return human_at;
            }

            public String getImages() {
                return images;
            }

            /**
             * Returns the stored list reference itself, so adding to or clearing the returned list
             * changes this bean's contents; it is null until set.
             */
            public List<String> getImages_arr() {
                return images_arr;
            }

            public double getIncome_total() {
                return income_total;
            }

            public Object getLat() {
                return lat;
            }

            public Object getLon() {
                return lon;
            }

            public int getPost_id() {
                return post_id;
            }

            public int getPraise_status() {
                return praise_status;
            }

            public int getRecommend() {
                return recommend;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public Object getUser_game_id() {
                return user_game_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public Object getVideo() {
                return video;
            }

            public Object getVideo_height() {
                return video_height;
            }

            public Object getVideo_path() {
                return video_path;
            }

            public Object getVideo_width() {
                return video_width;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setHuman_at(String human_at) {
                this.human_at = human_at;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public void setImages_arr(List<String> images_arr) {
                this.images_arr = images_arr;
            }

            public void setIncome_total(double income_total) {
                this.income_total = income_total;
            }

            public void setLat(Object lat) {
                this.lat = lat;
            }

            public void setLon(Object lon) {
                this.lon = lon;
            }

            public void setPost_id(int post_id) {
                this.post_id = post_id;
            }

            public void setPraise_status(int praise_status) {
                this.praise_status = praise_status;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUser_game_id(Object user_game_id) {
                this.user_game_id = user_game_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setVideo(Object video) {
                this.video = video;
            }

            public void setVideo_height(Object video_height) {
                this.video_height = video_height;
            }

            public void setVideo_path(Object video_path) {
                this.video_path = video_path;
            }

            public void setVideo_width(Object video_width) {
                this.video_width = video_width;
            }
        }
    }
}
