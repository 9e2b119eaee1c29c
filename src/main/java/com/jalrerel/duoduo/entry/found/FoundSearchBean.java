/*
 * Carries two independent lists: one of room-style records, each with a nested owner, and one of
 * user records, with no logic beyond storing and returning values. Every field is public and also
 * has a getter and setter over the same field, so both routes see the same state. Nothing is
 * validated or copied: int fields start at 0, object fields at null, and lists are kept by
 * reference.
 */
package com.jalrerel.duoduo.entry.found;

import java.util.List;

public class FoundSearchBean {

    /**
     * Stays null until assigned; setData stores the caller's list itself, so later adds or
     * removals on that list show through getData.
     */
    public List<DataBean> data;
    /**
     * Kept apart from data: setting one list never touches the other, and either may be null while
     * the other is filled.
     */
    public List<UsersBean> users;

    public List<DataBean> getData() {
        return data;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * Element type of data; each member pairs a public field with a getter and setter spelled with
     * the same underscores, so renaming a field means renaming both accessors to keep them
     * matched.
     */
    public static class DataBean {

        public int id;
        public String no;
        public String room_welcome;
        public int status;
        /**
         * Typed as Object, unlike the String sign in OwnerBean and UsersBean, so it can hold any
         * value and callers must check its runtime type before casting.
         */
        public Object sign;
        public String room_notice;
        public int is_recommend;
        public int level;
        public String updated_at;
        public int room_id;
        public String avatar;
        public int gender;
        public String created_at;
        public int user_id;
        /**
         * A String here while level is an int, so any numeric use needs parsing by the caller.
         */
        public String room_hot;
        public String nickname;
        public String room_cover_image;
        public int room_category_id;
        /**
         * A plain int with default 0; no accessor limits it to any range.
         */
        public int owner_is_online;
        public String room_no;
        public String room_name;
        /**
         * Stays null until set; it points to the nested OwnerBean below, which is a separate class
         * from the owner type in RoomDetailsBean even though their fields match, so values must be
         * copied field by field to move between them.
         */
        public OwnerBean owner;


        public int getId() {
            return id;
        }

        public String getNo() {
            return no;
        }

        public String getRoom_welcome() {
            return room_welcome;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns whatever object was stored, with no conversion to String.
         */
        public Object getSign() {
            return sign;
        }

        public String getRoom_notice() {
            return room_notice;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public int getLevel() {
            return level;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getRoom_id() {
            return room_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getRoom_hot() {
            return room_hot;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRoom_cover_image() {
            return room_cover_image;
        }

        public int getRoom_category_id() {
            return room_category_id;
        }

        public int getOwner_is_online() {
            return owner_is_online;
        }

        public String getRoom_no() {
            return room_no;
        }

        public String getRoom_name() {
            return room_name;
        }

        public OwnerBean getOwner() {
            return owner;
        }


        public void setId(int id) {
            this.id = id;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setRoom_welcome(String room_welcome) {
            this.room_welcome = room_welcome;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSign(Object sign) {
            this.sign = sign;
        }

        public void setRoom_notice(String room_notice) {
            this.room_notice = room_notice;
        }

        public void setIs_recommend(int is_recommend) {
            this.is_recommend = is_recommend;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setRoom_hot(String room_hot) {
            this.room_hot = room_hot;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRoom_cover_image(String room_cover_image) {
            this.room_cover_image = room_cover_image;
        }

        public void setRoom_category_id(int room_category_id) {
            this.room_category_id = room_category_id;
        }

        public void setOwner_is_online(int owner_is_online) {
            this.owner_is_online = owner_is_online;
        }

        public void setRoom_no(String room_no) {
            this.room_no = room_no;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public void setOwner(OwnerBean owner) {
            this.owner = owner;
        }

        /**
         * Its fields match UsersBean one for one (avatar, no, nickname, sign, gender, id, level),
         * with the same types, but the two are unrelated classes, so neither can be passed where
         * the other is expected.
         */
        public static class OwnerBean {

            public String avatar;
            public String no;
            public String nickname;
            public String sign;
            public int gender;
            public int id;
            public int level;

            public String getAvatar() {
                return avatar;
            }

            public String getNo() {
                return no;
            }

            public String getNickname() {
                return nickname;
            }

            /**
             * Returns a String, so it cannot carry a non-string value the way DataBean.sign can.
             */
            public String getSign() {
                return sign;
            }

            public int getGender() {
                return gender;
            }

            public int getId() {
                return id;
            }

            public int getLevel() {
                return level;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }
    }

    /**
     * Element type of users; it holds the same seven fields as OwnerBean with no nested objects
     * and, like the other holders, checks nothing it is given.
     */
    public static class UsersBean {

        /**
         * Defaults to 0, so an unset id cannot be told apart from one explicitly set to 0.
         */
        public int id;
        public String no;
        public String nickname;
        public String sign;
        /**
         * Stays null until set; getAvatar hands null straight back to callers.
         */
        public String avatar;
        public int gender;
        public int level;

        public int getId() {
            return id;
        }

        public String getNo() {
            return no;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSign() {
            return sign;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public int getLevel() {
            return level;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
