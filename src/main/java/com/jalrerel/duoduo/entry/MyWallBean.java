/*
 * Holds a message string and a nested DataBean with two sums, both kept as strings; every getter
 * and setter reads or writes its public field directly.
 */
package com.jalrerel.duoduo.entry;

public class MyWallBean {

    public DataBean data;
    public String message;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * Both sums are strings, so arithmetic needs parsing first; fields never set stay null.
         */
        public String gift_sum;
        public String order_sum;

        public String getGift_sum() {
            return gift_sum;
        }

        public String getOrder_sum() {
            return order_sum;
        }

        public void setGift_sum(String gift_sum) {
            this.gift_sum = gift_sum;
        }

        public void setOrder_sum(String order_sum) {
            this.order_sum = order_sum;
        }
    }
}
