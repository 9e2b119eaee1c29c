/*
 * Wraps one data object whose fields hold ids, names, counts, prices and timestamps, with mixed
 * int, String and double types. Accessors read and write the public fields directly with no
 * validation; ints default to 0, the double to 0.0 and references to null.
 */
package com.jalrerel.duoduo.entry.found;

public class SendGiftRespBean {

    /**
     * Stays null until set; getData returns the stored object itself.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String created_at;
        /**
         * An int while to_user_id is a String, so comparing the two ids needs a conversion.
         */
        public int from_user_id;
        public String gift_cover_image;
        public String gift_name;
        public int gift_total;
        public int gift_transaction_id;
        public String giftable_id;
        public String giftable_type;
        /**
         * num and price are Strings while total_price is a double; nothing here links them, so
         * total_price is only ever the value stored, never a calculated one.
         */
        public String num;
        public String price;
        /**
         * An int here but a String in RoomDetailsBean and FoundSearchBean, so copying it across
         * needs Integer.parseInt or String.valueOf.
         */
        public int room_hot;
        public String to_user_id;
        /**
         * A double cannot hold most decimal fractions exactly (0.1 + 0.2 gives
         * 0.30000000000000004), so formatting or comparing this value needs rounding.
         */
        public double total_price;
        public String updated_at;

        public String getCreated_at() {
            return created_at;
        }

        public int getFrom_user_id() {
            return from_user_id;
        }

        public String getGift_cover_image() {
            return gift_cover_image;
        }

        public String getGift_name() {
            return gift_name;
        }

        public int getGift_total() {
            return gift_total;
        }

        public int getGift_transaction_id() {
            return gift_transaction_id;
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

        public int getRoom_hot() {
            return room_hot;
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

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setFrom_user_id(int from_user_id) {
            this.from_user_id = from_user_id;
        }

        public void setGift_cover_image(String gift_cover_image) {
            this.gift_cover_image = gift_cover_image;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setGift_total(int gift_total) {
            this.gift_total = gift_total;
        }

        public void setGift_transaction_id(int gift_transaction_id) {
            this.gift_transaction_id = gift_transaction_id;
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

        public void setRoom_hot(int room_hot) {
            this.room_hot = room_hot;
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
    }
}
