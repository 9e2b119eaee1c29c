/*
 * Holds one page of order messages. Each DataBean describes one order event with its description,
 * status name, price, count and dates, plus a GameBean and a UserBean whose only field is no.
 * Paging uses this class's own LinksBean and MetaBean, which carry only next and the current and
 * last page numbers, rather than the HomeFollowBean types that other pages borrow.
 */
package com.jalrerel.duoduo.entry.message;

import java.util.List;

/**
 * One page of order messages: what happened to each order, with paging links and meta.
 */
public class OrderMessageBean {
    public List<DataBean> data;
    public LinksBean links;
    public MetaBean meta;

    public List<DataBean> getData() {
        return data;
    }

    public LinksBean getLinks() {
        return links;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {
        public int order_id;
        public String describe;
        public String status_name;
        public String unit;
        /**
         * unit_price is a String here, while OrderDetailsBean reads it as an int, so parse it
         * before any sum.
         */
        public String unit_price;
        public int num;
        public String start_date;
        public String created_at;
        public GameBean game;
        public UserBean user;

        public int getOrder_id() {
            return order_id;
        }

        public String getDescribe() {
            return describe;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getUnit() {
            return unit;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public int getNum() {
            return num;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getCreated_at() {
            return created_at;
        }

        public GameBean getGame() {
            return game;
        }

        public UserBean getUser() {
            return user;
        }

        public static class GameBean {
            public String game_name;
            public String icon;

            public String getGame_name() {
                return game_name;
            }

            public String getIcon() {
                return icon;
            }
        }

        public static class UserBean {
            /**
             * Only the customer's no is carried, with no name or avatar.
             */
            public String no;

            public String getNo() {
                return no;
            }
        }
    }

    public static class LinksBean {
        public String next;

        public String getNext() {
            return next;
        }
    }

    public static class MetaBean {
        /**
         * The page counters are ints; the address of the next page is in links.next instead.
         */
        public int current_page;
        public int last_page;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }
    }
}
