package com.jalrerel.duoduo.entry;

import java.util.List;

/**
 * The games a user can mark as favourites ("引力签"), in groups with a title.
 */
public class GravityTagBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String type_name;
        public List<GamesBean> games;

        public String getType_name() {
            return type_name;
        }

        public List<GamesBean> getGames() {
            return games;
        }

        public static class GamesBean {
            public String game_id;
            public String game_name;
            public String icon;
            /** "2" when the game is chosen; kept on the device, not sent by the server. */
            public String choose;

            public String getGame_id() {
                return game_id;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getIcon() {
                return icon;
            }

            public String getChoose() {
                return choose;
            }

            public void setChoose(String choose) {
                this.choose = choose;
            }
        }
    }
}
