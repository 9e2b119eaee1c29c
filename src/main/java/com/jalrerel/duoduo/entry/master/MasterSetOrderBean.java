package com.jalrerel.duoduo.entry.master;

import java.util.List;

/**
 * A master's order settings: the hours ("HH:mm:ss") and the week days (1 Monday to 7 Sunday)
 * on which orders are taken.
 */
public class MasterSetOrderBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String order_start_time;
        public String order_end_time;
        public List<Integer> order_date;

        public String getOrder_start_time() {
            return order_start_time;
        }

        public String getOrder_end_time() {
            return order_end_time;
        }

        public List<Integer> getOrder_date() {
            return order_date;
        }
    }
}
