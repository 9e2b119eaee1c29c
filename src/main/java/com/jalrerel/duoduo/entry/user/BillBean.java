package com.jalrerel.duoduo.entry.user;

import java.util.List;

/**
 * One page of the wallet bill: coin movements with their event, amount and time.
 */
public class BillBean {
    public List<DataBean> data;
    public int current_page;
    public int last_page;
    public String next_page_url;

    public List<DataBean> getData() {
        return data;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public static class DataBean {
        /** order_pay, order_in, order_refund, recharge, send_gift or get_gift. */
        public String event;
        public String num;
        public String updated_at;

        public String getEvent() {
            return event;
        }

        public String getNum() {
            return num;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }
}
