/*
 * Holds the answer to a login: a message and, under data, the access token, its type and the
 * logged-in user. UserBean carries the user's profile fields, with a RoomBean for the user's room
 * and a CurrencyBean for the coin balance. RoomBean and CurrencyBean are nested in the response
 * class rather than in UserBean, but UserBean is the only type that refers to them.
 */
package com.jalrerel.duoduo.entry.login;

/**
 * The answer to a login (/api/users with a code, /api/auth/login with a password): the token and
 * the user it belongs to.
 */
public class UserLoginResponse {
    public String message;
    public DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The token and its type are two separate strings; any joining is left to the caller.
         */
        public String access_token;
        public String token_type;
        public UserBean user;

        public String getAccess_token() {
            return access_token;
        }

        public String getToken_type() {
            return token_type;
        }

        public UserBean getUser() {
            return user;
        }
    }

    public static class UserBean {
        public int id;
        public int is_master;
        /**
         * gender is a String here, while the other beans in this document read gender as an int.
         */
        public String gender;
        public int level;
        public String nickname;
        public String avatar;
        public int has_p;
        public RoomBean room;
        public CurrencyBean currency;

        public int getId() {
            return id;
        }

        public int getIs_master() {
            return is_master;
        }

        public String getGender() {
            return gender;
        }

        public int getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getHas_p() {
            return has_p;
        }

        public RoomBean getRoom() {
            return room;
        }

        public CurrencyBean getCurrency() {
            return currency;
        }
    }

    public static class RoomBean {
        public int room_id;
        public int user_id;
        public String room_name;

        public int getRoom_id() {
            return room_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getRoom_name() {
            return room_name;
        }
    }

    public static class CurrencyBean {
        /**
         * The balance is text, so it must be parsed before any sum or comparison.
         */
        public String coin;

        public String getCoin() {
            return coin;
        }
    }
}
