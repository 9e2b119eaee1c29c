/*
 * Carries the fields of a WeChat payment request, nested as data.payment. They have to be passed
 * on unchanged, since altering any of them would no longer match sign.
 */
package com.jalrerel.duoduo.entry;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat payment order for a recharge: the fields of the WeChat pay request.
 */
public class WxMoneyBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public PaymentBean payment;

        public PaymentBean getPayment() {
            return payment;
        }

        public static class PaymentBean {
            public String appid;
            public String partnerid;
            public String prepayid;
            /**
             * package is a Java keyword, so Gson maps the JSON key "package" onto packageX through
             * this annotation. The field can be renamed as long as the annotation stays, but
             * without the annotation it would stay null.
             */
            @SerializedName("package")
            public String packageX;
            public String noncestr;
            public long timestamp;
            public String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
