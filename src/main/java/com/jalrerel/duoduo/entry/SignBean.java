/*
 * Models a response carrying a message and a DataBean with two lists and a count: result holds
 * ResultBean entries, each with one GiveDataBean and its ValueBean, and gives holds GivesBean
 * entries, each with one GiveableBean and its ValueBeanX. Each class keeps public fields behind
 * getters and setters that read or write them directly, so nothing is validated, copied or
 * derived. ResultBean is the only class here with an explicit constructor, and it takes all nine
 * of its fields; the others use the default constructor and start with null references and zero
 * numbers.
 */
package com.jalrerel.duoduo.entry;

import java.util.List;

public class SignBean {

    /**
     * data and message are set independently, so a bean may carry a message while data is still
     * null; read getData with a null check.
     */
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
         * Both lists are null until set, and getResult and getGives return the stored list itself,
         * so a loop over them must check for null, and any change to a returned list changes the
         * bean.
         */
        public List<ResultBean> result;
        public List<GivesBean> gives;
        /**
         * total is its own int and is never derived from result or gives here, so it can differ
         * from either list's size, for example total 7 beside a result list of 3 entries.
         */
        public int total;

        public List<ResultBean> getResult() {
            return result;
        }

        public List<GivesBean> getGives() {
            return gives;
        }

        public int getTotal() {
            return total;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public void setGives(List<GivesBean> gives) {
            this.gives = gives;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One entry of the result list; it carries a giveable_type and giveable_id pair and a
         * nested give_data object, and nothing here keeps the two consistent with each other.
         */
        public static class ResultBean {

            public int sign_id;
            public int user_id;
            public String giveable_type;
            public int giveable_id;
            public String give_type;
            /**
             * give_data is null when the constructor or setter receives null, so
             * getGive_data().getValue() needs two null checks, one for give_data and one for its
             * value.
             */
            public GiveDataBean give_data;
            public String created_at;
            public String updated_at;
            /**
             * date, created_at and updated_at are raw strings; ordering or date arithmetic needs
             * the caller to parse them, and plain string comparison orders them correctly only
             * when all share one fixed-width format.
             */
            public String date;

            /**
             * Because this is the only constructor, new ResultBean() does not compile; code
             * creating one must supply all nine values in the order sign_id, user_id,
             * giveable_type, giveable_id, give_type, give_data, created_at, updated_at, date.
             */
            public ResultBean(int sign_id, int user_id, String giveable_type, int giveable_id, String give_type, GiveDataBean give_data, String created_at, String updated_at, String date) {
                // Fields are assigned in parameter order; swapping sign_id and user_id, or
                // giveable_type and give_type, still compiles because each pair shares a type, so
                // callers must keep the order exact.
                this.sign_id = sign_id;
                this.user_id = user_id;
                this.giveable_type = giveable_type;
                this.giveable_id = giveable_id;
                this.give_type = give_type;
                this.give_data = give_data;
                this.created_at = created_at;
                this.updated_at = updated_at;
                this.date = date;
            }

            public int getSign_id() {
                return sign_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getGiveable_type() {
                return giveable_type;
            }

            public int getGiveable_id() {
                return giveable_id;
            }

            public String getGive_type() {
                return give_type;
            }

            public GiveDataBean getGive_data() {
                return give_data;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getDate() {
                return date;
            }

            /**
             * These setters can overwrite any value passed to the constructor, so a ResultBean
             * stays mutable after construction.
             */
            public void setSign_id(int sign_id) {
                this.sign_id = sign_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setGiveable_type(String giveable_type) {
                this.giveable_type = giveable_type;
            }

            public void setGiveable_id(int giveable_id) {
                this.giveable_id = giveable_id;
            }

            public void setGive_type(String give_type) {
                this.give_type = give_type;
            }

            public void setGive_data(GiveDataBean give_data) {
                this.give_data = give_data;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setDate(String date) {
                this.date = date;
            }

            /**
             * The same field names also appear in GiveableBean below, but the two are separate
             * classes, so one cannot be assigned where the other is expected.
             */
            public static class GiveDataBean {

                public int coupon_id;
                public String coupon_name;
                /**
                 * value is a nested ValueBean with two strings and stays null until set.
                 */
                public ValueBean value;
                /**
                 * used_count, got_count and max_count are independent ints; nothing here keeps
                 * used_count or got_count at or below max_count.
                 */
                public int used_count;
                public String strategy_type;
                public String strategy_str;
                /**
                 * start_at and end_at are strings, so checking whether a moment falls between them
                 * needs parsing, and nothing here checks that start_at comes before end_at.
                 */
                public String start_at;
                public String updated_at;
                public int got_count;
                public String get_method;
                /**
                 * enabled is stored as an int, not a boolean, so callers compare it against int
                 * values themselves.
                 */
                public int enabled;
                public String end_at;
                public String created_at;
                public int max_count;

                public int getCoupon_id() {
                    return coupon_id;
                }

                public String getCoupon_name() {
                    return coupon_name;
                }

                public ValueBean getValue() {
                    return value;
                }

                public int getUsed_count() {
                    return used_count;
                }

                public String getStrategy_type() {
                    return strategy_type;
                }

                public String getStrategy_str() {
                    return strategy_str;
                }

                public String getStart_at() {
                    return start_at;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public int getGot_count() {
                    return got_count;
                }

                public String getGet_method() {
                    return get_method;
                }

                public int getEnabled() {
                    return enabled;
                }

                public String getEnd_at() {
                    return end_at;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public int getMax_count() {
                    return max_count;
                }

                public void setCoupon_id(int coupon_id) {
                    this.coupon_id = coupon_id;
                }

                public void setCoupon_name(String coupon_name) {
                    this.coupon_name = coupon_name;
                }

                public void setValue(ValueBean value) {
                    this.value = value;
                }

                public void setUsed_count(int used_count) {
                    this.used_count = used_count;
                }

                public void setStrategy_type(String strategy_type) {
                    this.strategy_type = strategy_type;
                }

                public void setStrategy_str(String strategy_str) {
                    this.strategy_str = strategy_str;
                }

                public void setStart_at(String start_at) {
                    this.start_at = start_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setGot_count(int got_count) {
                    this.got_count = got_count;
                }

                public void setGet_method(String get_method) {
                    this.get_method = get_method;
                }

                public void setEnabled(int enabled) {
                    this.enabled = enabled;
                }

                public void setEnd_at(String end_at) {
                    this.end_at = end_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setMax_count(int max_count) {
                    this.max_count = max_count;
                }

                /**
                 * Has the same two string fields as ValueBeanX below, but they are distinct
                 * classes, so a ValueBean cannot be passed to GiveableBean.setValue without
                 * copying fix and over one by one.
                 */
                public static class ValueBean {

                    /**
                     * fix and over are strings; turning them into numbers needs parsing, which
                     * fails on null or non-numeric text.
                     */
                    public String fix;
                    public String over;

                    public String getFix() {
                        return fix;
                    }

                    public String getOver() {
                        return over;
                    }

                    public void setFix(String fix) {
                        this.fix = fix;
                    }

                    public void setOver(String over) {
                        this.over = over;
                    }
                }
            }
        }

        /**
         * One entry of the gives list, pairing giveable_type and giveable_id with a nested
         * giveable object and further int settings.
         */
        public static class GivesBean {

            public int give_status;
            public int giveable_id;
            public String giveable_type;
            public String created_at;
            public String updated_at;
            public int sign_give_id;
            /**
             * This total belongs to each GivesBean and is separate from DataBean.total; nothing
             * here links the two.
             */
            public int total;
            public String trans_type;
            /**
             * valid_day is a plain int with no range check, so zero or negative values are stored
             * as given.
             */
            public int valid_day;
            /**
             * giveable is null until set, so getGiveable().getValue() needs null checks at both
             * levels.
             */
            public GiveableBean giveable;

            public int getGive_status() {
                return give_status;
            }

            public int getGiveable_id() {
                return giveable_id;
            }

            public String getGiveable_type() {
                return giveable_type;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public int getSign_give_id() {
                return sign_give_id;
            }

            public int getTotal() {
                return total;
            }

            public String getTrans_type() {
                return trans_type;
            }

            public int getValid_day() {
                return valid_day;
            }

            public GiveableBean getGiveable() {
                return giveable;
            }

            public void setGive_status(int give_status) {
                this.give_status = give_status;
            }

            public void setGiveable_id(int giveable_id) {
                this.giveable_id = giveable_id;
            }

            public void setGiveable_type(String giveable_type) {
                this.giveable_type = giveable_type;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setSign_give_id(int sign_give_id) {
                this.sign_give_id = sign_give_id;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setTrans_type(String trans_type) {
                this.trans_type = trans_type;
            }

            public void setValid_day(int valid_day) {
                this.valid_day = valid_day;
            }

            public void setGiveable(GiveableBean giveable) {
                this.giveable = giveable;
            }

            /**
             * One class carries two groups of fields, decoration_ fields and coupon_ fields; a
             * group that was never set keeps null strings and 0 ints, so a caller can tell which
             * group is filled only from the values, for example a null decoration_id.
             */
            public static class GiveableBean {

                /**
                 * decoration_id is a String while coupon_id below is an int, so they compare
                 * differently: decoration_id with equals, coupon_id with ==.
                 */
                public String decoration_id;
                public String decoration_name;
                public String cover_image_path;
                public String decoration_category;
                public String decoration_desc;
                public String created_at;
                public String updated_at;
                /**
                 * coupon_id defaults to 0 when unset, so an unset id looks the same as an id of 0
                 * that was set.
                 */
                public int coupon_id;
                public String coupon_name;
                public int enabled;
                public String end_at;
                public String get_method;
                /**
                 * These counters repeat GiveDataBean's and are just as unchecked against one
                 * another.
                 */
                public int got_count;
                public int max_count;
                public String start_at;
                public String strategy_str;
                public String strategy_type;
                public int used_count;
                /**
                 * value uses ValueBeanX, not ValueBean, so code shared between the two coupon
                 * shapes has to handle each value type separately.
                 */
                public ValueBeanX value;

                public String getDecoration_id() {
                    return decoration_id;
                }

                public String getDecoration_name() {
                    return decoration_name;
                }

                public String getCover_image_path() {
                    return cover_image_path;
                }

                public String getDecoration_category() {
                    return decoration_category;
                }

                public String getDecoration_desc() {
                    return decoration_desc;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public int getCoupon_id() {
                    return coupon_id;
                }

                public String getCoupon_name() {
                    return coupon_name;
                }

                public int getEnabled() {
                    return enabled;
                }

                public String getEnd_at() {
                    return end_at;
                }

                public String getGet_method() {
                    return get_method;
                }

                public int getGot_count() {
                    return got_count;
                }

                public int getMax_count() {
                    return max_count;
                }

                public String getStart_at() {
                    return start_at;
                }

                public String getStrategy_str() {
                    return strategy_str;
                }

                public String getStrategy_type() {
                    return strategy_type;
                }

                public int getUsed_count() {
                    return used_count;
                }

                public ValueBeanX getValue() {
                    return value;
                }

                public void setDecoration_id(String decoration_id) {
                    this.decoration_id = decoration_id;
                }

                public void setDecoration_name(String decoration_name) {
                    this.decoration_name = decoration_name;
                }

                public void setCover_image_path(String cover_image_path) {
                    this.cover_image_path = cover_image_path;
                }

                public void setDecoration_category(String decoration_category) {
                    this.decoration_category = decoration_category;
                }

                public void setDecoration_desc(String decoration_desc) {
                    this.decoration_desc = decoration_desc;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setCoupon_id(int coupon_id) {
                    this.coupon_id = coupon_id;
                }

                public void setCoupon_name(String coupon_name) {
                    this.coupon_name = coupon_name;
                }

                public void setEnabled(int enabled) {
                    this.enabled = enabled;
                }

                public void setEnd_at(String end_at) {
                    this.end_at = end_at;
                }

                public void setGet_method(String get_method) {
                    this.get_method = get_method;
                }

                public void setGot_count(int got_count) {
                    this.got_count = got_count;
                }

                public void setMax_count(int max_count) {
                    this.max_count = max_count;
                }

                public void setStart_at(String start_at) {
                    this.start_at = start_at;
                }

                public void setStrategy_str(String strategy_str) {
                    this.strategy_str = strategy_str;
                }

                public void setStrategy_type(String strategy_type) {
                    this.strategy_type = strategy_type;
                }

                public void setUsed_count(int used_count) {
                    this.used_count = used_count;
                }

                public void setValue(ValueBeanX value) {
                    this.value = value;
                }

                /**
                 * Same shape as ValueBean: two strings named fix and over, read and written
                 * directly with no conversion.
                 */
                public static class ValueBeanX {

                    public String fix;
                    public String over;

                    public String getFix() {
                        return fix;
                    }

                    public String getOver() {
                        return over;
                    }

                    public void setFix(String fix) {
                        this.fix = fix;
                    }

                    public void setOver(String over) {
                        this.over = over;
                    }
                }
            }
        }
    }
}
