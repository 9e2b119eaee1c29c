package com.jalrerel.duoduo.entry;

import java.util.List;

/**
 * The user's coupons: each with its value, the rule it follows and when it ends.
 */
public class MyCouponBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            public ValueBean value;
            public String strategy_str;
            public String end_at;

            public ValueBean getValue() {
                return value;
            }

            public String getStrategy_str() {
                return strategy_str;
            }

            public String getEnd_at() {
                return end_at;
            }

            public static class ValueBean {
                /** The amount taken off, as text. */
                public String fix;

                public String getFix() {
                    return fix;
                }
            }
        }
    }
}
