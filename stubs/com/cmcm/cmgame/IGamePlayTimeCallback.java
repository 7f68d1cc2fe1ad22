// Stand-in for the cmgame SDK (com.cmcm.cmgame.IGamePlayTimeCallback), not served by any registry.
package com.cmcm.cmgame;

public interface IGamePlayTimeCallback {

    void gamePlayTimeCallback(String gameId, int playTimeInSeconds);
}
