// Stand-in for the cmgame SDK (com.cmcm.cmgame.gamedata.bean.GameInfo), not served by any registry.
package com.cmcm.cmgame.gamedata.bean;

public class GameInfo {

    private final String gameId;
    private final String name;
    private final String iconUrl;

    public GameInfo(String gameId, String name, String iconUrl) {
        this.gameId = gameId;
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public String getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
