/*
 * Holds the home page's game shortcuts, each a game id, name and icon. Its fields match
 * HomeTabRecommendGameBean.DataBean one for one, but the two are separate types.
 */
package com.jalrerel.duoduo.entry.home;

import java.util.List;

/**
 * The game shortcuts of the home page.
 */
public class HomeGameNavBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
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
