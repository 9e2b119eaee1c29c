package com.jalrerel.duoduo.entry.jpush;

/**
 * The extra of an order push ({"type":"order","order_id":...}).
 */
public class PushOrderBean {
    public String type;
    public int order_id;

    public String getType() {
        return type;
    }

    public int getOrder_id() {
        return order_id;
    }
}
