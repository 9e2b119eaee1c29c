/*
 * Wraps a single room record that nests an owner object and two user lists: one of int-typed
 * ApplyUserBean entries and one of String-typed OnlineUserBean entries. Everything is public
 * fields paired with getters and setters over the same storage, with no validation or copying. The
 * two list element classes declare only all-argument constructors, so their instances come from
 * calling those, while the other classes keep Java's implicit no-arg constructor. Only OwnerBean
 * overrides toString.
 */
package com.jalrerel.duoduo.entry.found;

import java.util.List;

public class RoomDetailsBean {

    /**
     * Stays null until set; it holds a single object, not a list as in CategoryBean and
     * FoundSearchBean.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Room record; int fields default to 0, and String, OwnerBean and list fields stay null until
     * assigned, so readers must handle those defaults.
     */
    public static class DataBean {


        public String created_at;
        public int room_id;
        public int room_category_id;
        public int status;
        public String room_no;
        public int is_recommend;
        public String updated_at;
        public int user_id;
        /**
         * A String here, whereas SendGiftRespBean keeps its gift_total as an int, so values moved
         * between them need parsing or formatting.
         */
        public String gift_total;
        public String room_hot;
        /**
         * Stays null until set; it holds the OwnerBean nested below.
         */
        public OwnerBean owner;
        public int owner_is_online;
        public String room_cover_image;
        public String room_welcome;
        public String room_name;
        public String room_notice;
        /**
         * Stays null until set; the stored list is the caller's own, so outside changes to it show
         * through getApply_user.
         */
        public List<ApplyUserBean> apply_user;
        /**
         * Separate from apply_user; the same values can appear in both lists or in neither, since
         * nothing here cross-checks them.
         */
        public List<OnlineUserBean> online_user;

        public List<ApplyUserBean> getApply_user() {
            return apply_user;
        }

        public void setApply_user(List<ApplyUserBean> apply_user) {
            this.apply_user = apply_user;
        }

        public List<OnlineUserBean> getOnline_user() {
            return online_user;
        }

        public void setOnline_user(List<OnlineUserBean> online_user) {
            this.online_user = online_user;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getRoom_id() {
            return room_id;
        }

        public int getRoom_category_id() {
            return room_category_id;
        }

        public int getStatus() {
            return status;
        }

        public String getRoom_no() {
            return room_no;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getGift_total() {
            return gift_total;
        }

        public String getRoom_hot() {
            return room_hot;
        }

        public OwnerBean getOwner() {
            return owner;
        }

        public int getOwner_is_online() {
            return owner_is_online;
        }

        public String getRoom_cover_image() {
            return room_cover_image;
        }

        public String getRoom_welcome() {
            return room_welcome;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_notice() {
            return room_notice;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public void setRoom_category_id(int room_category_id) {
            this.room_category_id = room_category_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setRoom_no(String room_no) {
            this.room_no = room_no;
        }

        public void setIs_recommend(int is_recommend) {
            this.is_recommend = is_recommend;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setGift_total(String gift_total) {
            this.gift_total = gift_total;
        }

        public void setRoom_hot(String room_hot) {
            this.room_hot = room_hot;
        }

        public void setOwner(OwnerBean owner) {
            this.owner = owner;
        }

        public void setOwner_is_online(int owner_is_online) {
            this.owner_is_online = owner_is_online;
        }

        public void setRoom_cover_image(String room_cover_image) {
            this.room_cover_image = room_cover_image;
        }

        public void setRoom_welcome(String room_welcome) {
            this.room_welcome = room_welcome;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public void setRoom_notice(String room_notice) {
            this.room_notice = room_notice;
        }

        /**
         * Has the same seven fields as the owner class nested in FoundSearchBean, but is a
         * distinct type, so an instance of one cannot be assigned to the other.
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

            /**
             * Builds a one-line dump in a fixed order (id, nickname, no, avatar, sign, level,
             * gender), quoting the four strings. For id 3, nickname "Ann", level 2, gender 1 and
             * the other strings null, it returns OwnerBean{id=3, nickname='Ann', no='null',
             * avatar='null', sign='null', level=2, gender=1}, so a null string looks the same as
             * the literal text null.
             */
            @Override
            public String toString() {
                return "OwnerBean{" +
                        "id=" + id +
                        ", nickname='" + nickname + '\'' +
                        ", no='" + no + '\'' +
                        ", avatar='" + avatar + '\'' +
                        ", sign='" + sign + '\'' +
                        ", level=" + level +
                        ", gender=" + gender +
                        '}';
            }
        }

        /**
         * Applicant record with int id, level, age and gender; declaring a constructor removes the
         * implicit no-arg one, so new ApplyUserBean() does not compile and every instance comes
         * from the eight-argument form.
         */
        public static class ApplyUserBean {

            public int id;
            public String nickname;
            public String avatar;
            public String no;
            public String sign;
            public int level;
            /**
             * A plain int defaulting to 0; nothing checks that it is positive.
             */
            public int age;
            public int gender;

            /**
             * Arguments are stored in the order id, nickname, avatar, no, sign, level, age,
             * gender; age comes before gender here but after it in OnlineUserBean's constructor,
             * and since both are int, swapping them still compiles.
             */
            public ApplyUserBean(int id, String nickname, String avatar, String no, String sign, int level, int age, int gender) {
                this.id = id;
                this.nickname = nickname;
                this.avatar = avatar;
                this.no = no;
                this.sign = sign;
                this.level = level;
                this.age = age;
                this.gender = gender;
            }

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNo() {
                return no;
            }

            public String getSign() {
                return sign;
            }

            public int getLevel() {
                return level;
            }

            public int getAge() {
                return age;
            }

            public int getGender() {
                return gender;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }


        }


        /**
         * Online-user record that stores every field as a String, including id, level, gender and
         * age, unlike ApplyUserBean's int fields, so comparisons on these values are textual: "10"
         * sorts before "9".
         */
        public static class OnlineUserBean {

            /**
             * Holds the id as text, so matching it against an int id such as ApplyUserBean.id
             * needs parsing or formatting first.
             */
            public String id;
            public String nickname;
            public String avatar;
            public String no;
            public String sign;
            public String level;
            public String gender;
            public String age;
            /**
             * Starts as "1" on every instance because the constructor never assigns it; only
             * setIs_people or a direct field write changes it.
             */
            public String is_people = "1";
            public String sort;
            /**
             * Kept as a String, like gift_total in the enclosing DataBean.
             */
            public String gift_total;

            /**
             * Takes ten values in the order id, nickname, avatar, no, sign, level, gender, age,
             * sort, gift_total; is_people is not a parameter. All are Strings, so passing them in
             * the wrong order, for example gender and age swapped, still compiles.
             */
            public OnlineUserBean(String id, String nickname, String avatar, String no, String sign, String level, String gender, String age, String sort, String gift_total) {
                this.id = id;
                this.nickname = nickname;
                this.avatar = avatar;
                this.no = no;
                this.sign = sign;
                this.level = level;
                this.gender = gender;
                this.age = age;
                this.sort = sort;
                this.gift_total = gift_total;
            }

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNo() {
                return no;
            }

            public String getSign() {
                return sign;
            }

            public String getLevel() {
                return level;
            }

            public String getGender() {
                return gender;
            }

            public String getAge() {
                return age;
            }

            /**
             * Returns sort as stored text; nothing here reads it or orders by it.
             */
            public String getSort() {
                return sort;
            }

            /**
             * Returns "1" unless it was changed after construction.
             */
            public String getIs_people() {
                return is_people;
            }

            public String getGift_total() {
                return gift_total;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setIs_people(String is_people) {
                this.is_people = is_people;
            }

            public void setGift_total(String gift_total) {
                this.gift_total = gift_total;
            }
        }
    }
}
