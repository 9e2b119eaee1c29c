/*
 * Carries one record in its data field, with ids, timestamps kept as text, an image string and a
 * check status and message. Only public fields and accessors are defined, with no validation, so
 * any value given to a setter is stored as is.
 */
package com.jalrerel.duoduo.entry.master;

/**
 * 申请段位之后
 */
public class MasterApplyResultBean {

    /**
     * Null until set; getData returns it unchanged, so callers must handle a missing record.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Typed as Object, so it may hold any value or null; callers must test its runtime type
         * before casting.
         */
        public Object check_message;
        /**
         * Primitive int, so an unset status reads as 0 and cannot be told apart from a real 0.
         */
        public int check_status;
        public String created_at;
        public int game_id;
        public int id;
        public String skill_image;
        public String updated_at;
        public int user_id;

        public Object getCheck_message() {
            return check_message;
        }

        public int getCheck_status() {
            return check_status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getGame_id() {
            return game_id;
        }

        public int getId() {
            return id;
        }

        public String getSkill_image() {
            return skill_image;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setCheck_message(Object check_message) {
            this.check_message = check_message;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSkill_image(String skill_image) {
            this.skill_image = skill_image;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
