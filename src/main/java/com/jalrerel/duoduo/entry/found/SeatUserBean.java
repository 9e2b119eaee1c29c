/*
 * Flat holder of one user's values, with user_id and age as int and everything else, including
 * gender and the two has_ fields, as String; each field is public and also reachable through a
 * matching getter and setter.
 */
package com.jalrerel.duoduo.entry.found;

public class SeatUserBean {

    /**
     * Defaults to 0 when never set.
     */
    public int user_id;
    public String nickname;
    public String avatar;
    public String sign;
    public String no;
    public int age;
    /**
     * A String here while FoundSearchBean and ApplyUserBean hold gender as an int, so comparing
     * across them needs conversion.
     */
    public String gender;
    /**
     * Kept as text; nothing here parses or validates its value.
     */
    public String has_follow;
    public String has_seat;

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSign() {
        return sign;
    }

    public String getNo() {
        return no;
    }

    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getHas_follow() {
        return has_follow;
    }

    public String getHas_seat() {
        return has_seat;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHas_follow(String has_follow) {
        this.has_follow = has_follow;
    }

    public void setHas_seat(String has_seat) {
        this.has_seat = has_seat;
    }
}
