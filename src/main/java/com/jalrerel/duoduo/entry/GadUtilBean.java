package com.jalrerel.duoduo.entry;

/**
 * One tile of the master's skill grid: a skill (type "1") with its game, price, unit and order
 * status ("1" takes orders), or the trailing "add a skill" tile (type "2").
 */
public class GadUtilBean {
    public String icon;
    public String gameName;
    public String coin;
    public String unit;
    public String type;
    public String status;
    /** The user_game_id of the skill. */
    public String userId;
    public String gameId;

    public GadUtilBean(String icon, String gameName, String coin, String unit, String type, String status, String userId, String gameId) {
        this.icon = icon;
        this.gameName = gameName;
        this.coin = coin;
        this.unit = unit;
        this.type = type;
        this.status = status;
        this.userId = userId;
        this.gameId = gameId;
    }

    public String getIcon() {
        return icon;
    }

    public String getGameName() {
        return gameName;
    }

    public String getCoin() {
        return coin;
    }

    public String getUnit() {
        return unit;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public String getGameId() {
        return gameId;
    }
}
