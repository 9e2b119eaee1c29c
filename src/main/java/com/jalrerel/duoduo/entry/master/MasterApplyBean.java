/*
 * Holds a message string and a list of groups, where each group has a key, a type name and its own
 * list of game entries. A caller walks data, then a group's games, to reach one entry. The classes
 * hold only public fields and matching accessors, with no checks. Every setter stores the exact
 * reference it receives, so a list passed in stays shared with the caller.
 */
package com.jalrerel.duoduo.entry.master;

import java.util.List;

public class MasterApplyBean {

    public String message;
    /**
     * Null until set, not an empty list, so callers iterating it must check for null first.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Static nested class, so it can be created without an enclosing MasterApplyBean instance.
     */
    public static class DataBean {
        public List<GamesBean> games;
        public String key;
        public String type_name;

        public List<GamesBean> getGames() {
            return games;
        }

        public String getKey() {
            return key;
        }

        public String getType_name() {
            return type_name;
        }

        public void setGames(List<GamesBean> games) {
            this.games = games;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }


        public static class GamesBean {
            public String apply_describe;
            public String apply_picture;
            public int game_id;
            public String game_name;
            public String icon;
            /**
             * A plain int, so an entry that never had it set reads as 0 and cannot be told apart
             * from a real 0.
             */
            public int is_apply;

            public String getApply_describe() {
                return apply_describe;
            }

            public String getApply_picture() {
                return apply_picture;
            }

            public int getGame_id() {
                return game_id;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getIcon() {
                return icon;
            }

            public int getIs_apply() {
                return is_apply;
            }

            public void setApply_describe(String apply_describe) {
                this.apply_describe = apply_describe;
            }

            public void setApply_picture(String apply_picture) {
                this.apply_picture = apply_picture;
            }

            public void setGame_id(int game_id) {
                this.game_id = game_id;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIs_apply(int is_apply) {
                this.is_apply = is_apply;
            }
        }
    }
}
