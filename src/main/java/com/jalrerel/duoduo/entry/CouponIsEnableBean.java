/*
 * Holds a message plus a list of per-coupon entries, each with enable and date-scope flags,
 * integer amounts, a text field and a nested pair of text values. Every field is public and also
 * has a getter and setter that read or write that same field directly, so both access paths share
 * one state and no method checks or converts anything.
 */
package com.jalrerel.duoduo.entry;

import java.util.List;

public class CouponIsEnableBean {
    public String message;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through getData; it is null until set.
     */
    public List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Under JavaBeans naming the getter isIs_enable maps to a property called is_enable,
         * matching this field's name.
         */
        public boolean is_enable;
        public int coupon_id;
        public String coupon_name;
        public boolean in_date_scope;
        /**
         * Typed as Object, so it holds whatever value is assigned, null included; callers must
         * test its runtime type before casting.
         */
        public Object used_at;
        /**
         * Both ints default to 0 when never set, so a stored 0 can't be told apart from a value
         * that was never assigned.
         */
        public int calculated;
        public int diff;
        /**
         * Stays null until set, so code reading getValue().getFix() must check for null first.
         */
        public ValueBean value;
        public String strategy_str;

        public boolean isIs_enable() {
            return is_enable;
        }

        public void setIs_enable(boolean is_enable) {
            this.is_enable = is_enable;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public boolean isIn_date_scope() {
            return in_date_scope;
        }

        public void setIn_date_scope(boolean in_date_scope) {
            this.in_date_scope = in_date_scope;
        }

        public Object getUsed_at() {
            return used_at;
        }

        public void setUsed_at(Object used_at) {
            this.used_at = used_at;
        }

        public int getCalculated() {
            return calculated;
        }

        public void setCalculated(int calculated) {
            this.calculated = calculated;
        }

        public int getDiff() {
            return diff;
        }

        public void setDiff(int diff) {
            this.diff = diff;
        }

        public ValueBean getValue() {
            return value;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        public String getStrategy_str() {
            return strategy_str;
        }

        public void setStrategy_str(String strategy_str) {
            this.strategy_str = strategy_str;
        }

        /**
         * Both values are kept as plain strings; any numeric use needs parsing by the caller.
         */
        public static class ValueBean {
            public String fix;
            public String over;

            public String getFix() {
                return fix;
            }

            public void setFix(String fix) {
                this.fix = fix;
            }

            public String getOver() {
                return over;
            }

            public void setOver(String over) {
                this.over = over;
            }
        }
    }
}
