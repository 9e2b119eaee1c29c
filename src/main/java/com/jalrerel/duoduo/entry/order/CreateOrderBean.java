package com.jalrerel.duoduo.entry.order;

/**
 * The answer to a placed order: its id.
 */
public class CreateOrderBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int order_id;

        public int getOrder_id() {
            return order_id;
        }
    }
}
