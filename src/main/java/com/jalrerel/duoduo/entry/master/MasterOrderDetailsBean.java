package com.jalrerel.duoduo.entry.master;

import java.util.List;

/**
 * An order as its master sees it: the customer, the game, the price and count, and the status.
 */
public class MasterOrderDetailsBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int order_id;
        public int user_id;
        /** The status object of GET /api/master/orders/{id}, read as GadOrderDetalBean reads it. */
        public StatusBean status;
        public String status_name;
        public int unit_price;
        public String unit;
        public int num;
        public String order_total;
        public String start_date;
        public String remarks;
        public UserBean user;
        public GameBean game;

        public int getOrder_id() {
            return order_id;
        }

        public int getUser_id() {
            return user_id;
        }

        /**
         * The code the detail screen switches on, from the master's actions the server names: 2 while
         * the order waits for the master's confirm, 3 when the service can start, 6 while a refund
         * waits; 0 otherwise.
         */
        public int getStatus() {
            List<String> actions = status == null ? null : status.action_b;
            if (actions == null) return 0;
            return actions.contains("confirmed") ? 2 : actions.contains("apply_start") ? 3 : actions.contains("refund_pass") ? 6 : 0;
        }

        public static class StatusBean {
            public String zh_status;
            public List<String> action_b;
        }

        public String getStatus_name() {
            return status_name;
        }

        public int getUnit_price() {
            return unit_price;
        }

        public String getUnit() {
            return unit;
        }

        public int getNum() {
            return num;
        }

        public String getOrder_total() {
            return order_total;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getRemarks() {
            return remarks;
        }

        public UserBean getUser() {
            return user;
        }

        public GameBean getGame() {
            return game;
        }

        /**
         * The customer who placed the order.
         */
        public static class UserBean {
            public String no;
            public String nickname;
            public String avatar;
            public int gender;
            public int age;

            public String getNo() {
                return no;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getGender() {
                return gender;
            }

            public int getAge() {
                return age;
            }
        }

        public static class GameBean {
            public String game_name;
            public String unit;

            public String getGame_name() {
                return game_name;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
