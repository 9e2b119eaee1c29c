/*
 * Reads the same nested data.result layout as MyCouponBean but hands callers the coupon list
 * directly through getData, and it adds coupon_id to each entry.
 */
package com.jalrerel.duoduo.entry;

import java.util.List;

/**
 * The user's coupons: data.result, as the server's /api/my/coupons sends them (MyCouponBean reads the same).
 */
public class OrderCouponBean {
    public Result data;

    /**
     * Unwraps the Result holder. It returns null when data is absent, and also when data came
     * without a result list, so callers must check before iterating.
     */
    public List<DataBean> getData() {
        return data == null ? null : data.result;
    }

    public static class Result {
        public List<DataBean> result;
    }

    public static class DataBean {
        public int coupon_id;
        public String strategy_str;
        public String end_at;
        public ValueBean value;

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getStrategy_str() {
            return strategy_str;
        }

        public String getEnd_at() {
            return end_at;
        }

        public ValueBean getValue() {
            return value;
        }

        public static class ValueBean {
            public String fix;

            public String getFix() {
                return fix;
            }
        }
    }
}
