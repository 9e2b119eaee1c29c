/*
 * Holds all games grouped by type. Each DataBean is one group with its type name and a GamesBean
 * list of id, name and icon, so callers walk the groups first and then each group's games.
 */
package com.jalrerel.duoduo.entry.game;

import java.util.List;

/**
 * All games, grouped by type (手游, 端游).
 */
public class GamesListBean {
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
            public int game_id;
            public String game_name;
            public String icon;

            public int getGame_id() {
                return game_id;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
