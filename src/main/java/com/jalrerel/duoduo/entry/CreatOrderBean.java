/*
 * Holds a message and one order record whose fields are mostly text, plus a nested status object
 * with two untyped lists. Each field is public and also has a getter and setter that touch that
 * same field directly, so writes through either path are seen by the other and no value is
 * validated. The nested classes are static, so a record or status can be built on its own and
 * attached with its setter.
 */
package com.jalrerel.duoduo.entry;

import java.util.List;

public class CreatOrderBean {
    /**
     * Null until set; getData then returns null, so callers must check it before reading any order
     * field.
     */
    public DataBean data;
    public String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        public String game_id;
        public String out_trade_no;
        public String remarks;
        /**
         * Amount and count fields such as unit_price, num and order_total are strings, so
         * arithmetic on them needs parsing, and a null or non-numeric string must be handled by
         * the caller.
         */
        public String unit_price;
        public String mix_status;
        /**
         * The only floating-point field; a double can't hold most decimal fractions exactly, so
         * comparing it with the string totals may show rounding differences.
         */
        public double order_commission;
        public String num;
        public String start_date;
        public String created_at;
        public String updated_at;
        /**
         * order_id and user_id are primitive ints, so they read 0 when never set rather than null.
         */
        public int order_id;
        public String unit;
        public String order_total;
        public String order_describe;
        public int user_id;
        /**
         * Unlike user_id, this id is kept as a string, so comparing the two needs a conversion.
         */
        public String master_user_id;
        /**
         * Typed as Object, so it holds any assigned value or null; callers must test its runtime
         * type before casting.
         */
        public Object order_comment;
        /**
         * Null until set; status_name below is a separate string with no code tying it to this
         * object.
         */
        public StatusBean status;
        public String status_name;

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        /**
         * This mix_status and the one inside StatusBean are two independent fields; no code copies
         * one to the other, so they can hold different values.
         */
        public String getMix_status() {
            return mix_status;
        }

        public void setMix_status(String mix_status) {
            this.mix_status = mix_status;
        }

        public double getOrder_commission() {
            return order_commission;
        }

        public void setOrder_commission(double order_commission) {
            this.order_commission = order_commission;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getOrder_total() {
            return order_total;
        }

        public void setOrder_total(String order_total) {
            this.order_total = order_total;
        }

        public String getOrder_describe() {
            return order_describe;
        }

        public void setOrder_describe(String order_describe) {
            this.order_describe = order_describe;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getMaster_user_id() {
            return master_user_id;
        }

        public void setMaster_user_id(String master_user_id) {
            this.master_user_id = master_user_id;
        }

        public Object getOrder_comment() {
            return order_comment;
        }

        public void setOrder_comment(Object order_comment) {
            this.order_comment = order_comment;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        /**
         * Static nested, so it can be created without a DataBean and attached with setStatus.
         */
        public static class StatusBean {
            public String zh_status;
            public String mix_status;
            /**
             * The wildcard type lets the setters take a list of any element type, but elements
             * read back only as Object, and the stored reference is the caller's own list, not a
             * copy.
             */
            public List<?> action_c;
            public List<?> action_b;

            public String getZh_status() {
                return zh_status;
            }

            public void setZh_status(String zh_status) {
                this.zh_status = zh_status;
            }

            public String getMix_status() {
                return mix_status;
            }

            public void setMix_status(String mix_status) {
                this.mix_status = mix_status;
            }

            public List<?> getAction_c() {
                return action_c;
            }

            public void setAction_c(List<?> action_c) {
                this.action_c = action_c;
            }

            public List<?> getAction_b() {
                return action_b;
            }

            public void setAction_b(List<?> action_b) {
                this.action_b = action_b;
            }
        }
    }
}
