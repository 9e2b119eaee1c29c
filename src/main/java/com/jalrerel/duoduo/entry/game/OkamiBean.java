package com.jalrerel.duoduo.entry.game;

import java.util.List;

/**
 * The games one may apply to be a master for, in groups: each group has a title, a key ("forbid"
 * when the user is banned) and its games with the user's application state.
 */
public class OkamiBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String type_name;
        public String key;
        public List<GamesBean> games;

        public String getType_name() {
            return type_name;
        }

        public String getKey() {
            return key;
        }

        public List<GamesBean> getGames() {
            return games;
        }

        public static class GamesBean {
            public int game_id;
            public String game_name;
            public String icon;
            /** 0 the application is being checked, 1 already a master, any other value: not applied. */
            public int is_apply;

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
        }
    }
}
